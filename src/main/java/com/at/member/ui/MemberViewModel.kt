/*
 * Constructor-injected view model for the member screen. It starts from a state whose message is
 * empty, and handleEvent ignores every event.
 */
package com.at.member.ui

import android.app.Application
import com.at.common.mvi.BaseAndroidViewModel
import javax.inject.Inject

class MemberViewModel @Inject constructor(application: Application) : BaseAndroidViewModel<MemberState, MemberEvent, MemberEffect>(application) {

    override fun providerInitialState(): MemberState {
        return MemberState("")
    }


    override fun handleEvent(event: MemberEvent) {
    }
}

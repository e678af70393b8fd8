/*
 * Member tab fragment built on the shared MVI fragment base. It inflates its own view binding and
 * names MemberViewModel through getViewModelClass. Both the initialize and loadData hooks are left
 * empty.
 */
package com.at.member.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.mvi.BaseMviFragment
import com.at.member.databinding.MemberFragmentMemberBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 会员Tab页面
 */
@AndroidEntryPoint
class MemberFragment : BaseMviFragment<MemberFragmentMemberBinding, MemberViewModel>(){

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MemberFragmentMemberBinding {
        // attachToRoot is false, so the container only supplies layout params.
        return MemberFragmentMemberBinding.inflate(inflater,container,false)
    }

    override fun getViewModelClass(): Class<MemberViewModel> {
        return MemberViewModel::class.java
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {

    }

    override fun loadData() {
    }
}

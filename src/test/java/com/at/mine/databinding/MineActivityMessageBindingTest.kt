/*
 * Inflates the message screen's binding under the common theme and checks three things: its fields
 * are the very views the layout's ids resolve to, the state view starts in CONTENT, and the layout
 * keeps its resource entry name. The theme wrapper lets themed attributes resolve during
 * inflation.
 */
package com.at.mine.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.kennyc.view.MultiStateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's packaged resources, read through a committed binding, keep the committed ids. */
@RunWith(RobolectricTestRunner::class)
class MineActivityMessageBindingTest {

    @Test
    fun inflatesTheMessageScreenLayoutWithTheCommittedIds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.at.common.R.style.CommonTheme)
        val binding = MineActivityMessageBinding.inflate(LayoutInflater.from(context))

        // Ties the test to the exact packaged id value of msv_view.
        assertEquals(2131362335, binding.msvView.id)
        // assertSame rather than assertEquals, so the binding must hold the exact instances found
        // by id.
        assertSame(binding.msvView, binding.root.findViewById(com.at.mine.R.id.msv_view))
        assertSame(binding.vpViewPager, binding.root.findViewById(com.at.mine.R.id.vp_view_pager))
        assertEquals(MultiStateView.ViewState.CONTENT, binding.msvView.viewState)
        assertEquals("mine_activity_message",
            context.resources.getResourceEntryName(com.at.mine.R.layout.mine_activity_message))
    }
}

/*
 * Shows a titled RecyclerView of rules. In loadData, the string extra "bean" is sent to the view
 * model in an InitData event, with an empty string used when the extra is absent. The activity
 * then renders whatever list the state's data field holds.
 */
package com.at.member.ui.proxy.rule

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.at.common.setLightStatusBar
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.utils.LogUtils
import com.at.member.databinding.MemberActivityRuleBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RuleActivity : BaseMviActivity<MemberActivityRuleBinding, RuleViewModel>() {

    private var mAdapter = RuleAdapter()

    override fun getViewModelClass() = RuleViewModel::class.java

    override fun createViewBinding(): MemberActivityRuleBinding {
        return MemberActivityRuleBinding.inflate(layoutInflater)
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().setTitle("规则说明").addBackButton()
        val binding = requireBinding()
        binding.rvList.setHasFixedSize(true)
        // With no item animator, replacing the whole list happens without animation.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mAdapter

    }

    override fun loadData() {
        val bean = intent.getStringExtra("bean") ?: ""
        viewModel.sendEvent(RuleUiEvent.InitData(bean))
    }

    override fun observer() {
        // Collection runs only while the activity is resumed and pauses when it leaves the
        // foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(
                RuleUiState::data
            ) {
                LogUtils.v("it:$it")
                // This skips the initial empty state, but it also means an empty result leaves the
                // earlier items on screen.
                if (it.isEmpty()) return@collectState
                // The adapter receives a mutable copy, not the state's own list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }
}

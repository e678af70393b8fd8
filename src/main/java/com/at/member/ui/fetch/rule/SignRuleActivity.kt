/*
 * Shows the sign-in rules as a list. The activity sets up a binder-based adapter that draws each
 * SignTaskBean row through RuleBinder. It sends InitData to SignRuleViewModel to start loading.
 * While the activity is resumed, it replaces the adapter's rows whenever the data field of the
 * view model state changes.
 */
package com.at.member.ui.fetch.rule

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.member.databinding.MemberActivitySignRuleBinding
import com.at.member.entity.SignTaskBean
import com.at.member.ui.binder.RuleBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignRuleActivity : BaseMviActivity<MemberActivitySignRuleBinding, SignRuleViewModel>() {

    private val mAdapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("签到规则")
            addBackButton()
        }
        requireBinding().apply {
            rvList.run {
                setHasFixedSize(true)
                itemAnimator = null
                adapter = mAdapter
            }
            // Rows are matched to a binder by their class, so only SignTaskBean items have a
            // binder to draw them.
            mAdapter.addItemBinder(SignTaskBean::class.java, RuleBinder())
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun createViewBinding(): MemberActivitySignRuleBinding {
        return MemberActivitySignRuleBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<SignRuleViewModel> {
        return SignRuleViewModel::class.java
    }

    override fun observer() {
        // Collection pauses whenever the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(SignRuleUiState::data) {
                // The adapter gets a new mutable copy rather than the state's own list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun loadData() {
        viewModel.sendEvent(SignRuleEvent.InitData)
    }
}

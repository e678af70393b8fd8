/*
 * Shows the gold-earning screen, with a task list and a seven-column sign-in grid, both fed by
 * FetchGoldViewModel. At startup, loadData sends InitData. Clicks either send Sign or navigate
 * through Router, and a task's finish button opens the main screen. The view model replies through
 * two state fields, data for the tasks and signData for the sign-in panel, plus one-shot Toast
 * effects. Each of these is collected in its own coroutine, and the user's gold total is read from
 * IMineService.
 */
package com.at.member.ui.fetch

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.member.R
import com.at.member.databinding.MemberActivityFetchGoldBinding
import com.at.member.entity.TaskBean
import com.at.member.ui.binder.GoldTaskBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.altemex.router.api.launcher.Router
import com.altemex.widget.SupportTextView
import com.altemex.widget.shape.view.ShapeTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FetchGoldActivity : BaseMviActivity<MemberActivityFetchGoldBinding, FetchGoldViewModel>(),
    View.OnClickListener, OnItemChildClickListener {

    /**
     * Multi-type adapter whose rows are drawn by the binder registered for each item class. Only
     * TaskBean is registered.
     */
    private val mAdapter = BaseBinderAdapter()
    private val signAdapter = SignAdapter()

    override fun getViewModelClass() = FetchGoldViewModel::class.java

    override fun createViewBinding() = MemberActivityFetchGoldBinding.inflate(layoutInflater)

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("赚金币")
            addBackButton()
        }
        requireBinding().stvRule.setOnClickListener(this)
        // No item animator, so when setNewInstance replaces the list, the rows do not play change
        // animations.
        requireBinding().rvList.itemAnimator = null
        requireBinding().rvList.setHasFixedSize(true)
        requireBinding().rvList.adapter = mAdapter
        requireBinding().rvList.isNestedScrollingEnabled = true
        mAdapter.addItemBinder(TaskBean::class.java, GoldTaskBinder())
        // Only taps on stv_finish inside a task row reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.stv_finish)
        mAdapter.setOnItemChildClickListener(this)
        val recyclerView = requireViewById<RecyclerView>(R.id.gv_sign)
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
        // 7-column sign-in grid, laid out fully without vertical scrolling
        recyclerView.layoutManager = object : GridLayoutManager(this@FetchGoldActivity, 7) {
            override fun canScrollVertically(): Boolean = false
        }
        recyclerView.adapter = signAdapter
        requireViewById<ShapeTextView>(R.id.stv_sign_in).setOnClickListener(this)
    }

    override fun loadData() {
        viewModel.sendEvent(FetchGoldUiEvent.InitData)
    }

    override fun observer() {
        // launchWhenResumed pauses each collector while the screen is not resumed. Updates resume
        // when the user returns.
        lifecycleScope.launchWhenResumed {
            IMineService.getMineService().user.collect { user ->
                if (user != null) {
                    requireViewById<TextView>(R.id.tv_gold_num).text = user.userGold.toString()
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is FetchGoldUiEffect.Toast -> {
                        ToastUtils.show(effect.toast)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FetchGoldUiState::data) { list ->
                requireBinding().rvList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                requireBinding().flTaskTip.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                if (list.isNotEmpty()) {
                    mAdapter.setNewInstance(list.toMutableList())
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FetchGoldUiState::signData) { bean ->
                if (bean == null) return@collectState
                // Null or empty data keeps the grid's earlier days. The counters and button below
                // are updated in either case, with null counts shown as 0.
                bean.data?.let {
                    if (it.isNotEmpty()) {
                        signAdapter.setNewInstance(it.toMutableList())
                    }
                }
                requireViewById<SupportTextView>(R.id.stv_continue_check).text =
                    (bean.continuous ?: 0).toString()
                requireViewById<SupportTextView>(R.id.stv_total_check).text =
                    (bean.accumulate ?: 0).toString()
                requireViewById<ShapeTextView>(R.id.stv_sign_in).apply {
                    // Disabling the button once checked is true stops a second Sign event for the
                    // same day.
                    isEnabled = !bean.checked
                    text = if (bean.checked) {
                        "今日已签到，明天再来"
                    } else {
                        "立即签到"
                    }
                    setTextColor(Color.parseColor(if (bean.checked) "#666666" else "#FFFFFF"))
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_rule -> {
                Router.getInstance().build("/member/SignRuleActivity").navigation()
            }
            R.id.stv_sign_in -> {
                viewModel.sendEvent(FetchGoldUiEvent.Sign)
            }
            else -> {}
        }
    }

    /**
     * The position and adapter are ignored, so every task's finish button does the same thing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Back to the main screen and switch to its first tab
        Router.getInstance().build("/main/MainActivity").navigation()
        // The index is posted on the "tab_index" bus after navigation starts. The main screen must
        // be listening for this key for the tab to change.
        LiveEventBus.get("tab_index", Int::class.java).post(0)
    }
}

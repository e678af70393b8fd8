/*
 * Shows a grid of gold packages and lets the user either tap a package or type an amount that is
 * converted to gold at the current rate, then opens the payment screen with the chosen MemberBean.
 * loadData sends InitData, and observer renders each emitted package list, switching between the
 * empty placeholder and the content. Item taps and text changes both write selectedItem and the
 * adapter's highlighted index, and the pay button reads selectedItem.
 */
package com.at.member.ui.buy.gold

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.utils.ToastUtils
import com.at.common.widget.decoration.IntervalDecoration
import com.at.member.R
import com.at.member.databinding.MemberActivityBuyGoldBinding
import com.at.member.entity.MemberBean
import com.altemex.router.api.launcher.Router
import com.altemex.utils.KeyBoardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyGoldActivity : BaseMviActivity<MemberActivityBuyGoldBinding, BuyGoldViewModel>(),
    TextWatcher,
    View.OnClickListener {

    val mAdapter = BuyGoldAdapter()
    /**
     * Last explicit choice, from a tapped package or a typed amount. While it is null, the pay
     * button falls back to the adapter's highlighted item.
     */
    private var selectedItem: MemberBean? = null

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().setTitle("购买金币")
        requireTitleBar().addBackButton()

        requireBinding().apply {
            rvList.layoutManager = GridLayoutManager(this@BuyGoldActivity, 3)
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.addItemDecoration(IntervalDecoration())
            rvList.adapter = mAdapter
            stvPay.setOnClickListener(this@BuyGoldActivity)
            cetGold.addTextChangedListener(this@BuyGoldActivity)
        }

        // Clearing the text triggers onTextChanged with zero, which only resets the gold label.
        // selectedItem is assigned afterwards, so it ends up holding the tapped package.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            requireBinding().cetGold.setText("")
            (adapter as? BuyGoldAdapter)?.setIndex(position)
            selectedItem = adapter.getItem(position) as? MemberBean
            KeyBoardUtils.closeKeyboard(requireBinding().root)
        }
    }


    override fun observer() {
        // Collection pauses while the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(BuyGoldUiState::data) {
                val binding = requireBinding()
                binding.flEmpty.isVisible = it.isEmpty()
                binding.llContent.isGone = it.isEmpty()
                // The adapter gets its own mutable copy rather than the state's list.
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        viewModel.sendEvent(BuyGoldUiEvent.InitData)
    }

    override fun createViewBinding(): MemberActivityBuyGoldBinding {
        return MemberActivityBuyGoldBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass() = BuyGoldViewModel::class.java

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_pay -> {
                // This guard keeps the fallback getItem() from indexing into an empty list.
                if (mAdapter.data.isNotEmpty()) {
                    Router.getInstance().build("/member/PayActivity")
                        .withSerializable(
                            "bean",
                            selectedItem ?: mAdapter.getItem()
                        )
                        .navigation()
                } else {
                    ToastUtils.show("暂无套餐")
                }
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the current state snapshot. If no rate has loaded yet, typing only resets the
        // label.
        val state = viewModel.state.value
        val rate = state.rate
        // Input that is not a number (e.g. a lone ".") counts as zero
        val gold = s?.trim()?.toString()?.let {
            it.takeIf { str -> str.isNotEmpty() }?.toFloatOrNull() ?: 0f
        } ?: 0f
        if (gold <= 0f) {
            requireBinding().tvGoldNum.text = "0金币"
        }
        // Example: if rate.gold is 10 and the input is "5", then cnyGold is 50 and price is 500,
        // which the adapter would display as ￥5.0.
        if (rate != null && gold > 0f) {
            val cnyGold = (rate.gold ?: 0) * gold.toInt()
            requireBinding().tvGoldNum.text = "${cnyGold}金币"
            selectedItem = MemberBean(number = cnyGold, price = gold * 100)
            // An index of -1 removes the package highlight, so the custom amount is the only
            // visible choice.
            mAdapter.setIndex(-1)
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }
}

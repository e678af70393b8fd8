/*
 * Screen for withdrawing commission: the user types an amount, picks an address from a bottom
 * sheet and confirms in a code dialog, and each action goes to CommissionWithdrawViewModel as an
 * event. Four state slices (info, calculateValue, address, curAddress) are each collected on their
 * own and written into the binding. One-off effects fill in the full amount, show the confirm
 * dialog and close the screen. A global layout listener lifts the content by the keyboard height.
 * loadData's InitData starts the flow.
 */
package com.at.member.ui.proxy.commisssion2widthdraw

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.at.common.global.Constants
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.export.mine.IToken
import com.at.export_main.IMainService
import com.at.member.R
import com.at.member.databinding.MemberActivityCommissionWithdrawBinding
import com.at.member.entity.CommissionAddressBean
import com.at.member.ui.Object2String
import com.at.member.ui.proxy.dialog.BottomAddressDialog
import com.at.member.ui.proxy.dialog.CommissionDialog
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DensityUtils
import com.altemex.utils.KeyBoardUtils
import com.altemex.widget.VerifyEditText
import dagger.hilt.android.AndroidEntryPoint

/**
 * desc   :佣金提现
 */
@AndroidEntryPoint
class CommissionWithdrawActivity : BaseMviActivity<MemberActivityCommissionWithdrawBinding, CommissionWithdrawViewModel>(),
    View.OnClickListener,
    TextWatcher {
    /**
     * Created when a ShowWithDrawDialog effect arrives; its own input listener reads it, and
     * WithDrawFinish uses it to close the keyboard and dismiss it.
     */
    internal var commissionDialog: CommissionDialog? = null

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("提现")
            addBackButton()
        }

        requireBinding().apply {
            llExchangeRate.setOnClickListener(this@CommissionWithdrawActivity)
            stvSubmit.setOnClickListener(this@CommissionWithdrawActivity)
            tvBalanceAll.setOnClickListener(this@CommissionWithdrawActivity)
            llAddress.setOnClickListener(this@CommissionWithdrawActivity)
            cetBalance.addTextChangedListener(this@CommissionWithdrawActivity)
        }
        // Must run after the binding exists, because it reads llParent's layout params.
        handleSoftInput()
    }

    private fun handleSoftInput() {
        // The cast needs llParent's params to be FrameLayout.LayoutParams; any other type throws
        // ClassCastException here.
        layoutParams = requireBinding().llParent.layoutParams as FrameLayout.LayoutParams
        // 获取到activity的View
        val decorView = window.decorView

        // 监听View的变化
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass, including the one set off by requestLayout below, so
            // currentHeight is checked first to stop it re-laying out forever.
            val r = Rect()

            // 界面可见区域
            decorView.getWindowVisibleDisplayFrame(r)

            // 最小高度
            val fixSoftHidin = DensityUtils.dp2px(this@CommissionWithdrawActivity, 100f)

            // 是否显示了NavigationBar
            val barHidin = hasNavigationBar(decorView)

            // 屏幕高度
            val screenHeight = if (barHidin) resources.displayMetrics.heightPixels else decorView.height

            // 键盘高度
            val keyboardHeight = screenHeight - if (barHidin) r.height() else r.bottom
            // Example: screenHeight 2400, visible bottom 1500 gives a keyboardHeight of 900, which
            // is over the 100dp threshold, so the bottom margin becomes 900. When the keyboard
            // closes, the height falls under the threshold and the margin resets to 0. A height
            // exactly equal to the threshold changes nothing.
            if (currentHeight != keyboardHeight && keyboardHeight > fixSoftHidin) {
                currentHeight = keyboardHeight;
                // 键盘弹出时将底部边距设为键盘高度
                layoutParams.bottomMargin = currentHeight
                requireBinding().llParent.requestLayout()
            } else if (currentHeight != keyboardHeight && keyboardHeight < fixSoftHidin) {
                currentHeight = 0
                layoutParams.bottomMargin = currentHeight
                requireBinding().llParent.requestLayout()
            }
        }
    }

    /**
     * Returns false when root insets are unavailable, for example before the view is attached.
     */
    private fun hasNavigationBar(view: View) = ViewCompat.getRootWindowInsets(view.findViewById(android.R.id.content))?.let {
        it.isVisible(WindowInsetsCompat.Type.navigationBars()) && it.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0
    } ?: false

    override fun observer() {
        // launchWhenResumed suspends each collector while the screen is not resumed, so the UI is
        // only touched while visible.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionWithdrawUiState::info) {
                requireBinding().apply {
                    // Shows the sum of the two rates, so exchangeRate 7.0 and handleFeeRate 0.5
                    // display as "7.5CNY". Missing info counts as 0.0.
                    tvRateValue.text = "${(it?.exchangeRate ?: 0.0) + (it?.handleFeeRate ?: 0.0)}CNY"
                    exView.setContentView(it)
                    stvCommissionRemainder.text = ((it?.times) ?: 0).toString()
                    stvCommissionAvailable.text = ((it?.totalAmount) ?: 0).toString()
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionWithdrawUiState::calculateValue) {
                requireBinding().tvCommissionValue.text = "${(it?.result ?: 0)} U"
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionWithdrawUiState::address) {
                // Each new address list replaces the dialog. Picking an item sends
                // SelectedAddress, which comes back through curAddress, then closes the sheet.
                dialog = BottomAddressDialog(it).apply {
                    this.addListener { adapter, view, position ->
                        val bean = adapter.getItem(position)
                        LogUtils.v("${adapter.getItem(position)}")
                        // Items that are not CommissionAddressBean are ignored and the sheet stays
                        // open.
                        if (bean is CommissionAddressBean) {
                            viewModel.sendEvent(CommissionWithdrawUiEvent.SelectedAddress(bean))
                            this@CommissionWithdrawActivity.dialog?.dismiss()
                        }

                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(CommissionWithdrawUiState::curAddress) {
                requireBinding().tvAddressContent.text = (it?.address) ?: ""
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                if (it is CommissionWithdrawUiEffect.CommissionWithAll) {
                    requireBinding().cetBalance.apply {
                        // toInt drops the fraction, so 12.9 becomes "12". Setting the text also
                        // triggers afterTextChanged, which sends a new WithDrawCalculate.
                        setText("${it.total.toInt()}")
                        // Moves the cursor to the end of the filled text.
                        setSelection(length())
                    }
                } else if (it is CommissionWithdrawUiEffect.InitTip) {
                    requireBinding().tvTip.text = "${it.able}"
                } else if (it is CommissionWithdrawUiEffect.ShowWithDrawDialog) {
                    commissionDialog = CommissionDialog(object : VerifyEditText.InputCompleteListener {
                        override fun complete(content: String?) {
                            LogUtils.v("complete:" + content);
                            // WithDrawNow is sent only while the dialog's view exists and the code
                            // has at least 6 characters.
                            commissionDialog?.requireView()?.let { view ->
                                if (content != null && content.length >= 6) {
                                    viewModel.sendEvent(CommissionWithdrawUiEvent.WithDrawNow(content));
                                }
                            }
                        }
                    }, it.value, it.rate
                    )
                    commissionDialog?.show(supportFragmentManager, null)
                } else if (it is CommissionWithdrawUiEffect.WithDrawFinish) {
                    commissionDialog?.apply {
                        view?.apply {
                            KeyBoardUtils.closeKeyboard(this)
                        }
                        dismiss()
                    }
                    // If customer service is off in the system config, or the result carries no
                    // data, the screen just closes.
                    if (!IMainService.mainService.getSysConfig().customerOpen) {
                        finish()
                        return@collect
                    }
                    if (it.data == null) {
                        finish()
                        return@collect
                    }
                    // Otherwise it opens the customer page in the web view, with the user token in
                    // the query and the withdrawal data as text, then closes the screen.
                    val token: IToken? = IMineService.mineService.token.value
                    val userToken = token?.userToken
                    LogUtils.v("客服地址：" + Constants.BASE_URL + "customer")
                    Router.getInstance().build("/webview/WebViewActivity")
                        .withString("key_data", Constants.BASE_URL + "customer?token=" + userToken)
                        .withString("content", Object2String.withDraw(it.data))
                        .navigation()
                    finish()
                }
            }
        }
    }

    /**
     * Address bottom sheet. It stays null until the address state arrives, so tapping the address
     * row before then does nothing.
     */
    var dialog: BottomAddressDialog? = null


    override fun loadData() {
        viewModel.sendEvent(CommissionWithdrawUiEvent.InitData)
    }

    /**
     * Assigned in handleSoftInput and used only inside its layout listener.
     */
    private lateinit var layoutParams: FrameLayout.LayoutParams
    /**
     * Last bottom margin applied, in pixels; 0 while the keyboard is hidden.
     */
    private var currentHeight = 0

    override fun createViewBinding() = MemberActivityCommissionWithdrawBinding.inflate(layoutInflater)

    override fun getViewModelClass() = CommissionWithdrawViewModel::class.java

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Toggles the expandable rate view and rotates the arrow between 0 and 90 degrees to
            // match.
            R.id.ll_exchange_rate -> requireBinding().apply {
                if (exView.isExpand) {
                    ivRight.rotation = 0f
                    exView.collapse()
                } else {
                    exView.expand()
                    ivRight.rotation = 90f
                }
            }

            R.id.ll_address -> {
                dialog?.show(supportFragmentManager, null)
            }

            // Asks the view model for the full amount, which returns as a CommissionWithAll
            // effect.
            R.id.tv_balance_all -> viewModel.sendEvent(CommissionWithdrawUiEvent.Withdraw)
            // The confirm dialog opens only when a ShowWithDrawDialog effect comes back.
            R.id.stv_submit -> viewModel.sendEvent(CommissionWithdrawUiEvent.CheckWithDraw)
            else -> {}
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // A lone "." counts as empty, so it parses as 0 instead of failing.
        val p = (p0?.trim()?.toString() ?: "").let {
            if (it == ".") {
                ""
            } else {
                it
            }
        }
        // Text that cannot be parsed, such as "1.2.3", is logged and treated as 0.0.
        val value = try {
            (p.ifEmpty { "0" }).toDouble()
        } catch (e: Exception) {
            LogUtils.e("e:${e}");
            0.0
        }
        // A zero or negative amount clears the result text at once, but the calculate event is
        // still sent.
        if (value <= 0) {
            requireBinding().tvCommissionValue.text = "0 U"
        }
        viewModel.sendEvent(CommissionWithdrawUiEvent.WithDrawCalculate(value))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 110 with RESULT_OK shows an "added" toast and reloads the data through
        // InitData.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            ToastUtils.show("添加成功")
            viewModel.sendEvent(CommissionWithdrawUiEvent.InitData)
        }
    }
}

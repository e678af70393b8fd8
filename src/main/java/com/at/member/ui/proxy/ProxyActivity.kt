/*
 * Renders the agent dashboard. The avatar and name come from the user flow of IMineService. The
 * level, commission figures, invite code and a QR code come from the agentInfo in ProxyViewModel's
 * state. Each onResume sends InitData to the view model, and the screen draws whatever agentInfo
 * the state then holds. The agentInfo collector stores the invite code in `visit`, which the copy
 * actions and the QR long-press read later. Clicks are routed by view id either to clipboard
 * helpers or to Router path navigation.
 */
package com.at.member.ui.proxy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.ImageConfig
import com.at.common.load
import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.common.global.Constants
import com.at.common.mvi.collectState
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.member.R
import com.at.member.databinding.MemberActivityProxyBinding
import com.at.member.ui.checkImgUrl
import com.altemex.router.api.launcher.Router
import com.altemex.utils.ClipboardUtils
import com.altemex.utils.DensityUtils
import com.altemex.utils.zxing.EncodingUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProxyActivity : BaseMviActivity<MemberActivityProxyBinding, ProxyViewModel>(),
    View.OnClickListener {
    /**
     * Invite code cached from the latest agentInfo, with null stored as empty; copy actions made
     * before any state arrives use whatever value is held at that moment.
     */
    private var visit = ""
    /**
     * Appended to Constants.BASE_URL and followed by the invite code, e.g. an invite code "AB12"
     * gives BASE_URL + "member?share=AB12".
     */
    private val visitSuffix = "member?share="
    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitle("代理中心")
            addBackButton()
        }
        requireBinding().run {
            stvWithdrawMoney.setOnClickListener(this@ProxyActivity)
            tvWithdrawMoney.setOnClickListener(this@ProxyActivity)
            tvCommissionRecord.setOnClickListener(this@ProxyActivity)
            tvTeam.setOnClickListener(this@ProxyActivity)
            tvRule.setOnClickListener(this@ProxyActivity)
            stvCopyContent.setOnClickListener(this@ProxyActivity)
            stvCopyLink.setOnClickListener(this@ProxyActivity)
            llTotalCommission.setOnClickListener(this@ProxyActivity)
            llTeamMember.setOnClickListener(this@ProxyActivity)
            llWithdraw.setOnClickListener(this@ProxyActivity)
            // The long-press copies the same full share link as copyLink, and returning true
            // consumes the press.
            divInvocationPic.setOnLongClickListener {
                ToastUtils.show("已复制推广链接")
                ClipboardUtils.copyText(this@ProxyActivity, Constants.BASE_URL + visitSuffix + visit)
                true
            }
        }
    }

    override fun observer() {
        // Both collectors run only while the activity is resumed, so binding updates are suspended
        // whenever the screen is in the background.
        lifecycleScope.launchWhenResumed {
            IMineService.mineService.getUser().collect {
                // Null user emissions are ignored, so the previously shown avatar and name stay in
                // place.
                it?.let { user->
                    requireBinding().run {
                        divHead.load(
                            ImageConfig(
                                url = user.userAvatar.checkImgUrl(),
                                placeholder = com.at.member.R.drawable.mine_ic_default_header
                            )
                        )
                        tvUsername.text = user.userName
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(ProxyUiState::agentInfo) {
                it?.let { bean ->
                    visit = bean.inviteCode ?: ""
                    requireBinding().run {
                        stvLevel.text = bean.levelName
                        // A null value counts as 0.0, which selects the top-level message. For
                        // example, 500.0 shows the next level name and the required performance,
                        // while 0.0 or null shows the highest-level text.
                        val upgradeNextPerformance = (bean.upgradeNextPerformance ?: 0.0)
                        val size = if (upgradeNextPerformance > 0.0) {
                            "距升级到${bean.upgradeNextLevelName}所需要的业绩为：${bean.upgradeNextPerformance}"
                        } else {
                            "已经升至最高等级代理"
                        }
                        tvLevelNum.text = size
                        tvTotalCommission.text = "￥${bean.brokerageTotalHistory}"
                        tvTeamMember.text = bean.teamMember.toString()
                        tvWithdraw.text = "￥${bean.brokerageCashed}"
                        tvTotalPerformance.text = "￥${bean.performanceTotal}"
                        tvRecharge.text = "￥${bean.rechargeTotal}"
                        tvWithdrawAble.text = "可提现：${bean.brokerageUsable}"
                        tvFroze.text = "冻结中：${bean.brokerageFreeze}"
                        tvInvitationCode.text = bean.inviteCode

                        // The QR code encodes the same link the copy actions produce. The
                        // generated result is passed as the ImageConfig url, and its two sizes are
                        // 220 dp and 200 dp converted to pixels for this activity.
                        val invocation = Constants.BASE_URL + visitSuffix + bean.inviteCode
                        divInvocationPic.load(
                            ImageConfig(
                                url = EncodingUtils.createQRCode(
                                    invocation,
                                    DensityUtils.dp2px(this@ProxyActivity, 220f),
                                    DensityUtils.dp2px(this@ProxyActivity, 200f),
                                    null
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    override fun immersiveBar() {
        super.immersiveBar()
        // Sets light status-bar styling after the base immersive setup has run.
        setLightStatusBar(this, true)
    }


    override fun createViewBinding() = MemberActivityProxyBinding.inflate(layoutInflater)

    override fun getViewModelClass() = ProxyViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Fires on every return to the foreground, not only on first creation, so the view model
        // is asked for data each time the screen resumes.
        viewModel.sendEvent(ProxyUiEvent.InitData)
    }

    override fun loadData() {
    }

    override fun onClick(v: View) {
        // A text label and its enclosing row share a branch, so either one opens the same screen;
        // unmatched ids do nothing.
        when (v.id) {
            R.id.stv_withdraw_money -> {
                withDrawMoney()
            }
            R.id.tv_withdraw_money, R.id.ll_withdraw -> {
                withDrawList()
            }
            R.id.tv_commission_record, R.id.ll_total_commission -> {
                commissionRecord()
            }
            R.id.tv_team, R.id.ll_team_member -> {
                team()
            }
            R.id.tv_rule -> {
                rule()
            }
            R.id.stv_copy_content -> {
                copyContent()
            }
            R.id.stv_copy_link -> {
                copyLink()
            }
        }
    }

    private fun functionExc() {
        ToastUtils.show("功能切换")
    }

    private fun copyLink() {
        // Copies the full share link, built from the cached code.
        ClipboardUtils.copyText(this, Constants.BASE_URL + visitSuffix + visit)
        ToastUtils.show("已复制链接")
    }

    private fun copyContent() {
        // Copies only the bare invite code, without the base URL.
        ClipboardUtils.copyText(this, visit)
        ToastUtils.show("已复制内容")
    }

    private fun rule() {
        // Reads the level directly from the current state value, falling back to 1 when no
        // agentInfo has loaded yet.
        Router.getInstance().build("/proxy/IllustrateActivity")
            .withInt("level", viewModel.state.value.agentInfo?.level ?: 1).navigation()
    }

    private fun team() {
        Router.getInstance().build("/proxy/TeamActivity").navigation()
    }

    private fun commissionRecord() {
        Router.getInstance().build("/proxy/CommissionActivity").navigation()
    }

    private fun withDrawList() {
        Router.getInstance().build("/proxy/WithDrawActivity").navigation()
    }

    private fun withDrawMoney() {
        Router.getInstance().build("/proxy/CommissionWithdrawActivity").navigation()
    }


}

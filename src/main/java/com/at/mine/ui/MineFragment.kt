/*
 * Renders the profile page: it wires click listeners on the binding's views, sends each click to a
 * screen path through Router, and fills the avatar, name, VIP and gold fields from UserManager's
 * userFlow. View-model state slices (his, open, agent) and the effect stream are each collected in
 * their own coroutine on the view lifecycle. The open state decides whether user info is requested
 * at all. The agent flow runs in order: AgentDialog sends an Agent event, a CheckInviteCode effect
 * shows ConfirmAgentDialog, its callback sends CheckVisitSuccess, and a Success effect dismisses
 * that dialog and opens the proxy screen.
 */
package com.at.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.ImageConfig
import com.at.common.global.Constants
import com.at.common.load
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.utils.LogUtils
import com.at.export.mine.IMineService
import com.at.export_main.IMainService
import com.at.mine.R
import com.at.mine.checkImgUrl
import com.at.mine.databinding.MineFragmentMineBinding
import com.at.mine.entity.HistoryBean
import com.at.mine.manager.UserManager
import com.at.mine.ui.history.MineHisAdapter
import com.at.mine.ui.setting.dialog.AboutDialog
import com.at.mine.ui.setting.dialog.AgentDialog
import com.at.mine.ui.setting.dialog.ConfirmAgentDialog
import com.at.mine.ui.util.DateUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DateUtils
import com.altemex.utils.getVersionName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Implements View.OnClickListener so that one onClick, dispatching on view id, serves most of the
 * page's buttons.
 */
@AndroidEntryPoint
class MineFragment : BaseMviFragment<MineFragmentMineBinding, MineViewModel>(), View.OnClickListener {

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to
     * rvWatchHis in each initialize; setNewInstance replaces its whole list.
     */
    private val mAdapter = MineHisAdapter()
    /**
     * Keeps the last confirm dialog so a later Success effect can dismiss it; stays null until the
     * first CheckInviteCode effect.
     */
    private var confirmAgentDialog: ConfirmAgentDialog? = null

    /**
     * Recomputed in onResume only while the page is open; true when the current user has a userId.
     */
    private var loginStatus = false

    /**
     * Tells BaseMviFragment which view model class backs viewModel.
     */
    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineFragmentMineBinding = MineFragmentMineBinding.inflate(inflater, container, false)

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        with(requireBinding()) {
            //切换到第一个标签页
            stvBtn.setOnClickListener {
                LiveEventBus.get("tab_index", Int::class.java).post(0)
            }
            // Many binding views are nullable, so each listener is set only when the view exists;
            // all of them go to onClick, which picks the action by id.
            if (stvLogout != null) stvLogout.setOnClickListener(this@MineFragment)
            if (tvWatchHisMore != null) tvWatchHisMore.setOnClickListener(this@MineFragment)
            divHeader.setOnClickListener(this@MineFragment)
            stvName.setOnClickListener(this@MineFragment)
            if (stvVipTag != null) stvVipTag.setOnClickListener(this@MineFragment)
            if (stvSignIn != null) stvSignIn.setOnClickListener(this@MineFragment)
            if (tvSignIn != null) tvSignIn.setOnClickListener(this@MineFragment)
            if (sclVip != null) sclVip.setOnClickListener(this@MineFragment)
            if (sclGold != null) sclGold.setOnClickListener(this@MineFragment)
            if (divProxyPeople != null) divProxyPeople.setOnClickListener(this@MineFragment)
            if (tvGold != null) tvGold.setOnClickListener(this@MineFragment)
            if (tvOrder != null) tvOrder.setOnClickListener(this@MineFragment)
            if (tvDemand != null) tvDemand.setOnClickListener(this@MineFragment)
            if (tvMessage != null) tvMessage.setOnClickListener(this@MineFragment)
            if (tvSetting != null) tvSetting.setOnClickListener(this@MineFragment)
            if (tvService != null) tvService.setOnClickListener(this@MineFragment)
            if (tvAbout != null) tvAbout.setOnClickListener(this@MineFragment)
            // The version name is read from the context, so it is only set while the fragment is
            // attached.
            if (tvVersionName != null) tvVersionName.text =
                "当前版本：" + context?.getVersionName()

            //读取数据
            val customerOpen = IMainService.getMainService().sysConfig.customerOpen
            // The customer service entry is hidden unless the system config's customerOpen flag is
            // set.
            tvService?.isVisible = customerOpen
            rvWatchHis?.apply {
                setHasFixedSize(true)
                // With no item animator, replacing the list through setNewInstance redraws the
                // items without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = mAdapter
            }

            // Opens the player with the clicked video's id; if the item is not a HistoryBean or
            // has no videoInfo, -1 is sent as key_data.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as? HistoryBean
                Router.getInstance().build("/player/PlayerActivity")
                    .withInt("key_data", bean?.videoInfo?.id ?: -1)
                    .navigation()
                LogUtils.v("bean:$bean")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Nothing is refreshed while the page is in its not-open state. When it is open, a user
        // with a userId gets a UserInfo refresh; otherwise the badge is hidden.
        if (viewModel.state.value.open) {
            loginStatus = IMineService.getMineService().user.value?.userId != null
            if (loginStatus) {
                viewModel.sendEvent(MineEvent.UserInfo) //刷新用户信息
            } else {
                requireBinding().badge?.isVisible = false
            }
        }
    }

    override fun loadData() {
        // Starts the view model's initial load; the history, open and agent slices below are
        // filled from its state.
        viewModel.sendEvent(MineEvent.InitData)
    }

    override fun observer() {
        // launchWhenResumed pauses collection while the fragment is not resumed, and the view
        // lifecycle scope stops it when the view is destroyed, so requireBinding is only reached
        // with a live view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(MineState::his) { his ->
                LogUtils.v("observer his:$his")
                // The history list is copied into a mutable list before it is handed to the
                // adapter, because setNewInstance takes a MutableList.
                mAdapter.setNewInstance(his.toMutableList())
            }
        }
        //开放状态
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Switches between the not-open placeholder and the open content; becoming open also
            // requests UserInfo, so both onResume and this collector can send that event.
            viewModel.state.collectState(MineState::open) {
                with(requireBinding()) {
                    cslNotOpen?.isVisible = !it
                    llOpen?.isVisible = it
                    if (it) viewModel.sendEvent(MineEvent.UserInfo)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // A null user means logged out; every emission redraws the header and VIP area, so a
            // logout resets values left over from the previous user.
            UserManager.getInstance().userFlow.collect {
                with(requireBinding()) {
                    // The button label has three cases: no user shows login, a tourist shows
                    // account pending activation, and any other user shows log out; onClick
                    // branches on the same cases.
                    stvLogout?.text = when (it) {
                        null -> "登录"
                        else -> if (it.isTourists)"账号待激活" else "退出登录"
                    }
                }
                when {
                    it != null -> {
                        LogUtils.v("IMineService")
                        // Backslashes in the avatar path are turned into forward slashes before
                        // checkImgUrl; the default header is used both while loading and on error.
                        val avatar = it.userAvatar.replace("\\", "/")
                        LogUtils.v("avatar:$avatar")
                        with(requireBinding()) {
                            divHeader.load(ImageConfig(avatar.checkImgUrl(), placeholder = R.drawable.mine_ic_default_header, error = R.drawable.mine_ic_default_header))
                            stvName.text =
                                if (it.isTourists) "游客" else it.userNickname.ifEmpty { it.userName }
                            // Only group 2 counts as VIP: it shows stvVipTag with the day text and
                            // hides tvVipTag, while every other group shows it the other way
                            // round.
                            stvVipTag?.isVisible = if (it.group == 2) true else false
                            stvVipTag?.text = DateUtil.getDay(it.userExpirationTime)
                            tvVipTag?.isVisible = if (it.group != 2) true else false
                            tvVipTag?.text = if (it.isTourists) "待激活" else "暂未开通"
                            tvVipRenewal?.text = if (it.group == 2) "VIP会员续费" else "开通会员"
                            // userExpirationTime is treated as seconds and scaled to milliseconds
                            // for formatting, e.g. 1000 becomes 1000000.
                            tvVipTime?.text =
                                if (it.group == 2) "${
                                    DateUtils.format(
                                        it.userExpirationTime * 1000L,
                                        "yyyy-MM-dd"
                                    )
                                }到期" else "会员折扣，速来！"
                            tvGoldNum?.text = it.userGold.toString()
                            stvSpendCoins?.text = "累计消费金币${it.userConsumption}"
                            LogUtils.v("user===it:$it")
                        }
                    }
                    else -> {
                        // Logged-out defaults: the default avatar, zero gold and the
                        // open-membership prompt.
                        with(requireBinding()) {
                            divHeader.load(ImageConfig(R.drawable.mine_ic_default_header))
                            stvName.text = "未登录"
                            stvVipTag?.isVisible = false
                            tvVipTag?.isVisible = true
                            tvVipRenewal?.text = "开通会员"
                            tvVipTime?.text = "会员折扣，速来！"
                            tvGoldNum?.text = "0"
                            stvSpendCoins?.text = "累积消费金币0"
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(MineState::agent) {
                with(requireBinding()) {
                    // The promotion center entry is shown only when the agent flag in state is
                    // true.
                    divProxyPeople?.isVisible = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Effects are one-shot events, handled in the order they arrive while the fragment is
            // resumed.
            viewModel.effect.collect {
                when (it) {
                    is MineEffect.CheckInviteCode -> {
                        // A new dialog is built for each effect and shown in the parent fragment
                        // manager; confirming it sends CheckVisitSuccess.
                        confirmAgentDialog =
                            ConfirmAgentDialog(it.info).setCallBack {
                                viewModel.sendEvent(MineEvent.CheckVisitSuccess)
                            }.also { it.show(parentFragmentManager, null) }
                    }
                    is MineEffect.Success -> {//代理成功
                        // Dismisses the confirm dialog, if one was shown, before opening the proxy
                        // screen.
                        if (confirmAgentDialog != null) confirmAgentDialog?.dismiss()
                        Router.getInstance().build("/proxy/ProxyActivity").navigation()
                    }
                }
            }
        }
    }

    /**
     * Returns true; page record points are instead sent from onHiddenChanged.
     */
    override fun ignorePageRecord(): Boolean = true

    override fun onClick(v: View) {
        when (v.id) {
            //登录
            R.id.stv_logout -> {
                // A tourist is sent to registration. Anyone else is sent to login, and a logged-in
                // user's info is cleared right after that navigation starts, with any exception
                // from clearInfo swallowed.
                when(UserManager.getInstance().userFlow.value?.isTourists){
                    true -> Router.getInstance().build("/mine/RegisterActivity").navigation()
                    else -> {
                        Router.getInstance().build("/mine/LoginActivity").navigation()
                        if (UserManager.getInstance().userFlow.value != null) {
                            try {
                                UserManager.getInstance().clearInfo()
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }
            }
            //签到
            R.id.stv_sign_in, R.id.tv_sign_in -> Router.getInstance().build("/member/FetchGoldActivity").navigation()
            //开通会员
            R.id.scl_vip -> Router.getInstance().build("/member/BuyMemberActivity").navigation()
            //金币兑换
            R.id.scl_gold -> Router.getInstance().build("/transaction/GoldTransactionActivity").navigation()
            //浏览记录
            R.id.tv_watch_his_more -> Router.getInstance().build("/mine/HistoryActivity").navigation()
            //推广中心
            R.id.div_proxy_people -> {
                // Checks run in order: no user goes to login, a tourist goes to registration, an
                // existing agent goes straight to the proxy screen. Only the remaining users see
                // AgentDialog, whose result is sent as an Agent event.
                if (UserManager.getInstance().userFlow.value == null) {
                    Router.getInstance().build("/mine/LoginActivity").navigation()
                    return
                } else if (UserManager.getInstance().userFlow.value?.isTourists == true) {
                    Router.getInstance().build("/mine/RegisterActivity").navigation()
                    return
                }
                if (UserManager.getInstance().userFlow.value?.isAgent == true) {
                    Router.getInstance().build("/proxy/ProxyActivity").navigation()
                    return
                }
                AgentDialog.showDialog(childFragmentManager, {
                    viewModel.sendEvent(MineEvent.Agent(it))
                })
            }
            //我的金币
            R.id.tv_gold -> Router.getInstance().build("/member/GoldActivity").navigation()
            //我的订单
            R.id.tv_order -> Router.getInstance().build("/member/MyOrderActivity").navigation()
            //片单记录
            R.id.tv_demand -> Router.getInstance().build("/mine/DemandRecordActivity").navigation()
            //消息中心
            R.id.tv_message -> Router.getInstance().build("/mine/MessageActivity").navigation()
            //设置
            R.id.tv_setting -> {
                // A tourist is sent to registration instead of settings.
                when(UserManager.getInstance().userFlow.value?.isTourists){
                    true -> Router.getInstance().build("/mine/RegisterActivity").navigation()
                    else -> Router.getInstance().build("/mine/SettingActivity").navigation()
                }
            }
            //客服中心
            R.id.tv_service -> {
                // Customer service needs a logged-in user. The URL carries the current token as a
                // query parameter, while the log line prints only the base address without it.
                if (UserManager.getInstance().userFlow.value == null) {
                    Router.getInstance().build("/mine/LoginActivity").navigation()
                    return
                }
                val url = "${Constants.BASE_URL}customer?token=${UserManager.getInstance().tokenFlow.value?.userToken}"
                LogUtils.v("客服地址：${Constants.BASE_URL}customer")
                Router.getInstance().build("/webview/WebViewActivity").withString("key_data", url).navigation()
            }
            //关于我们
            R.id.tv_about -> AboutDialog.showDialog(childFragmentManager)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment ends the page record and showing it starts a new one.
        if (hidden) pageEndRecordPoint() else pageStartRecordPoint()
    }
}

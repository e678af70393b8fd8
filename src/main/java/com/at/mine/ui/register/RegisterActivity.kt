/*
 * Hosts a registration or account-activation screen that forwards user actions to
 * RegisterViewModel as RegisterUiEvent values and reacts to its state and one-shot effects.
 * initialize sets the labels and listeners and asks for the initial page data. observer collects
 * pageDatas to build the tab-driven ViewPager2, and collects effects for loading, toasts, the
 * invite-code dialog and finishing. Page selection, the agreement checkbox and loadData all report
 * to the view model through HeartData events. The isTourists flag, fixed at creation, switches the
 * labels and where the login link leads.
 */
package com.at.mine.ui.register

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.at.common.adapter.FragmentAdapter
import com.at.common.adapter.PagerData
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.common.utils.LoadingUtil
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.mine.R
import com.at.mine.databinding.MineActivityRegisterBinding
import com.at.mine.entity.LoginRegisterPageData
import com.at.mine.manager.UserManager
import com.at.mine.other.AgreementSpan
import com.at.mine.ui.setting.dialog.ConfirmAgentDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.loper7.tab_expand.indicator.LinearIndicator
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity : BaseMviActivity<MineActivityRegisterBinding, RegisterViewModel>(),
    View.OnClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned only in initViewPager, so both stay uninitialized until a non-empty pageDatas list
     * arrives.
     */
    private lateinit var mViewPagerAdapter: FragmentAdapter
    private lateinit var mMediator: TabLayoutMediator
    /**
     * Read once when the activity is created; no signed-in user counts as not a tourist.
     * Later changes to userFlow do not retitle the screen.
     */
    private val isTourists = UserManager.getInstance().userFlow.value?.isTourists ?: false
    /**
     * Kept so the Finish effect can dismiss the invite-code dialog before the activity closes;
     * replaced each time a CheckInviteCode effect arrives.
     */
    var confirmAgentDialog: ConfirmAgentDialog? = null


    override fun getViewModelClass() = RegisterViewModel::class.java

    override fun createViewBinding() = MineActivityRegisterBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitleColor(Color.parseColor("#333333"))
            setTitle(if (isTourists) "激活账号" else "注册")
            addBackButton()
        }
        // Requests the page list whose arrival, through observer, builds the tabs.
        viewModel.sendEvent(RegisterUiEvent.InitHeartData)

        requireBinding().run {
            // The checkbox label carries the clickable agreement spans built by agreement().
            pcbCheck.text = agreement()
            pcbCheck.setOnCheckedChangeListener(this@RegisterActivity)
            stvToLogin.setOnClickListener(this@RegisterActivity)
            stvRegister.setOnClickListener(this@RegisterActivity)
            stvRegister.text = if (isTourists) "激活" else "注册"
        }

    }

    override fun observer() {
        // launchWhenResumed suspends collection while the activity is not resumed, so the pager is
        // only built while it is in the foreground.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::pageDatas) {
                // Null or empty lists are ignored, and each non-empty emission builds a new
                // adapter and mediator.
                if (it?.isNotEmpty() == true) {
                    initViewPager(it)
                }
            }
        }

        //  监听 UI 效果
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    is RegisterUiEffect.Loading -> LoadingUtil.showLoading(this@RegisterActivity)
                    is RegisterUiEffect.Toast -> ToastUtils.show(it.toast)
                    is RegisterUiEffect.Dismiss -> LoadingUtil.dismiss()
                    is RegisterUiEffect.Finish -> {
                        confirmAgentDialog?.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    is RegisterUiEffect.CheckInviteCode -> {
                        // Confirming in the dialog sends CheckVisitSuccess back to the view model;
                        // the dialog is then shown without a tag.
                        confirmAgentDialog = ConfirmAgentDialog(it.info).setCallBack {
                            viewModel.sendEvent(RegisterUiEvent.CheckVisitSuccess)
                        }
                        confirmAgentDialog?.show(supportFragmentManager,null)
                    }

                }
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }


    private fun initViewPager(titleDatas: List<LoginRegisterPageData>) {
        val binding = requireBinding()
        mViewPagerAdapter = FragmentAdapter(this)
        for ((i, page) in titleDatas.withIndex()) {
            mViewPagerAdapter.add(PagerData(page.path, i.toLong(), null))
        }

        binding.viewPager.run {
            // Swiping is turned off, so pages change only when a tab is tapped.
            isUserInputEnabled = false
            adapter = mViewPagerAdapter
        }

        mMediator = binding.run {
            // autoRefresh true retitles the tabs when the adapter's data changes, and smoothScroll
            // false jumps straight to the chosen page; the titles come from onConfigureTab.
            TabLayoutMediator(tlTab, viewPager, true, false, this@RegisterActivity)
        }

        binding.tlTab.run {
            LinearIndicator::class.java.newInstance().apply {
                bindTabLayout(this@run)
                setHeight(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_4))
                setWidth(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_30))
            }.bind()
        }

        // Each selected page reports its index to the view model as HeartData.
        binding.viewPager.registerOnPageChangeCallback(ViewPagerCallback())

        // attach comes last because TabLayoutMediator requires the ViewPager2 adapter to be set
        // already.
        mMediator.attach()

    }


    private inner class ViewPagerCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            LogUtils.v("pos:" + position)
            viewModel.sendEvent(RegisterUiEvent.HeartData(position))
        }
    }


    override fun loadData() {
        // The initial load reports page 0 together with the checkbox's current state.
        viewModel.sendEvent(RegisterUiEvent.HeartData(0, requireBinding().pcbCheck.isChecked))
    }


    private fun agreement(): SpannableStringBuilder {
        // 同意 takes indices 0–1, 《个人信息保护政策》 takes 2–11 and 《服务协议》 takes 12–17, so the spans [2,12)
        // and [12,18) each cover one bracketed title including its brackets; any change to this
        // text means recomputing these offsets.
        val s = "同意《个人信息保护政策》《服务协议》"
        val ss = SpannableStringBuilder(s)
        ss.setSpan(
            AgreementSpan("个人信息保护政策", "个人信息保护政策"),
            2,
            12,
            SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            AgreementSpan("服务协议", "服务协议"),
            12,
            18,
            SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_to_login -> {
                // Tourists open the login screen through the router while this activity stays
                // open; everyone else leaves through onBack.
                if (isTourists) {
                    Router.getInstance().build("/mine/LoginActivity").navigation()
                } else {
                    onBack()
                }

            }
            R.id.stv_register -> {
                viewModel.sendEvent(RegisterUiEvent.Register)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        try {
            // Reads titles from the current view-model state, not from the list passed to
            // initViewPager; a null list leaves the tab blank, and an out-of-range index throws,
            // is swallowed, and also leaves it blank.
            tab.text = viewModel.state.value.pageDatas?.get(position)?.title
        } catch (e: Exception) {
        }

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unlike page selection, this event carries no position, only the checkbox state.
        viewModel.sendEvent(RegisterUiEvent.HeartData(null, isChecked))
    }


}

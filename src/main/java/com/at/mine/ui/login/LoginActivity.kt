/*
 * Runs the login screen: a title bar, an agreement checkbox whose text holds two clickable spans,
 * and a tab-linked ViewPager2 that is built once the view model publishes page data. User actions
 * (tab change, checkbox toggle, login tap) go to LoginViewModel as LoginUiEvent messages. Results
 * come back as a page-list state and as one-shot effects, both collected only while the screen is
 * resumed. A Finish effect picks the next screen from the "path" extra or from comBind. Guest
 * status is read from UserManager once at construction and again on every resume.
 */
package com.at.mine.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.at.mine.databinding.MineActivityLoginBinding
import com.at.mine.entity.LoginRegisterPageData
import com.at.mine.manager.UserManager
import com.at.mine.other.AgreementSpan
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.loper7.tab_expand.indicator.LinearIndicator
import com.altemex.router.api.facade.Postcard
import com.altemex.router.api.facade.callback.NavigationCallback
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class LoginActivity : BaseMviActivity<MineActivityLoginBinding, LoginViewModel>(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Assigned only in initViewPager, so it must not be read before a non-empty page list has
     * arrived.
     */
    private lateinit var mMediator: TabLayoutMediator
    private lateinit var mViewPagerAdapter: FragmentAdapter

    /**
     * 以游客身份进入时为 true，登录完成后跳转主页
     */
    var comBind = false

    private val isTourists: Boolean

    /**
     * Read once when the activity object is constructed, and a null user counts as not a guest.
     * The value then fixes the register button's label and click behaviour for this instance.
     */
    init {
        val value=UserManager.getInstance().userFlow.value
        this.isTourists = value?.isTourists ?: false
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        requireTitleBar().apply {
            setTitleColor(Color.parseColor("#333333"))
            setTitle("登录")
            addBackButton()
        }
        // The page list that answers this event arrives through state in observer, not as a return
        // value.
        viewModel.sendEvent(LoginUiEvent.InitHeartData)
        requireBinding().apply {
            pcbCheck.text = agreement()
            stvToRegister.setOnClickListener(this@LoginActivity)
            stvLogin.setOnClickListener(this@LoginActivity)
            pcbCheck.setOnCheckedChangeListener(this@LoginActivity)
            // A guest sees "激活", and tapping it goes back instead of opening registration (see
            // onClick).
            stvToRegister.text = if (isTourists) "激活" else "注册"
        }
    }

    private fun initViewPager(data: List<LoginRegisterPageData>) {
        requireBinding().apply {
            mViewPagerAdapter = FragmentAdapter(this@LoginActivity).apply {
                data.forEachIndexed { index, loginRegisterPageData ->
                    this.add(PagerData(component = loginRegisterPageData.path, id = index.toLong(), null))
                }
            }
            // Swiping is off, so pages change only through tab taps, and each change is reported
            // by ViewPagerCallback.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = mViewPagerAdapter
            // autoRefresh is true and smoothScroll is false; tab titles come from onConfigureTab.
            mMediator = TabLayoutMediator(tlTab, viewPager, true, false, this@LoginActivity)
            // The indicator is bound to tlTab first, then sized from the dp_4 height and dp_30
            // width resources before bind() applies it.
            LinearIndicator::class.java.newInstance()
                .apply {
                    bindTabLayout(tlTab)
                }.apply {
                    setHeight(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_4))
                        .setWidth(resources.getDimensionPixelOffset(com.at.common.R.dimen.dp_30))
                        .bind()
                }
            viewPager.registerOnPageChangeCallback(ViewPagerCallback())
            // attach() comes after the adapter is set, because TabLayoutMediator throws if the
            // ViewPager2 has no adapter.
            mMediator.attach()
        }
    }

    override fun loadData() {
        val value = UserManager.getInstance().userFlow.value
        // A signed-in non-guest user's info is cleared on entering login, while a guest's info is
        // kept.
        if (value == null || !value.isTourists) {
            //非游客时清除当前用户信息
            UserManager.getInstance().clearInfo()
        }
        // Sends the starting page (style 0, the first tab) together with the current checkbox
        // state.
        viewModel.sendEvent(
            LoginUiEvent.HeartData(
                style = 0,
                checked = requireBinding().pcbCheck.isChecked
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val value = UserManager.getInstance().userFlow.value
        // Recomputed on every resume so that a Finish effect uses the guest status current at that
        // moment.
        comBind = value != null && value.isTourists
    }

    override fun observer() {
        // launchWhenResumed suspends collection whenever the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            // Only a non-null, non-empty page list builds the pager.
            viewModel.state.collectState(LoginUiState::pageDatas) {
                if (!it.isNullOrEmpty()) {
                    initViewPager(it)
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect(EffectCollector())
        }
    }

    private fun agreement(): SpannableStringBuilder {
        val legal = "同意《个人信息保护政策》《服务协议》"
        val ssb = SpannableStringBuilder(legal)
        // The offsets are character indices into legal: "同意" is 0–1, the first bracketed title (10
        // chars) is 2–11, and the second (6 chars) is 12–17, giving a total length of 18. Any
        // change to the text must move these numbers too.
        ssb.setSpan(
            AgreementSpan(
                "个人信息保护政策",
                "个人信息保护政策"
            ), 2, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            AgreementSpan(
                "服务协议",
                "服务协议"
            ), 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    override fun createViewBinding() = MineActivityLoginBinding.inflate(layoutInflater)

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun onClick(v: View) {
        when (v.id) {
            // A guest leaves through onBack. Everyone else gets registration with request code
            // 10010, whose result is handled in onActivityResult.
            R.id.stv_to_register -> {
                if (isTourists) {
                    onBack()
                } else {
                    Router.getInstance().build("/mine/RegisterActivity").navigation(
                        this, 10010
                    )
                }
            }
            R.id.stv_login -> {
                // The loading, toast and finish results of login arrive as effects in
                // EffectCollector.
                viewModel.sendEvent(LoginUiEvent.Login)
            }
            else -> {}
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        LogUtils.v("checked:$isChecked")
        // Only checked is passed here, so the page style keeps whatever default HeartData
        // declares.
        viewModel.sendEvent(
            LoginUiEvent.HeartData(
                checked = requireBinding().pcbCheck.isChecked
            )
        )
    }

    private inner class ViewPagerCallback : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            viewModel.sendEvent(LoginUiEvent.HeartData(style = position))
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        try {
            // A null page list gives a null title. An index past the list's end throws, and the
            // catch leaves the tab text unchanged.
            tab.text = viewModel.state.value.pageDatas?.get(position)?.title
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful registration started from onClick also closes the login screen.
        if (requestCode == 10010 && resultCode == Activity.RESULT_OK) {
            LogUtils.v("onActivityResult")
            finish()
        }
    }

    private inner class EffectCollector : FlowCollector<LoginUiEffect> {

        override suspend fun emit(effect: LoginUiEffect) {
            when (effect) {
                is LoginUiEffect.Loading -> LoadingUtil.showLoading(this@LoginActivity)
                is LoginUiEffect.Toast -> ToastUtils.show(effect.toast)
                is LoginUiEffect.Dismiss -> LoadingUtil.dismiss()
                is LoginUiEffect.Finish -> {
                    // With no path, a guest (comBind) opens the main screen without finishing this
                    // one, and anyone else just finishes.
                    val path = intent.getStringExtra("path")
                    if (path.isNullOrEmpty()) {
                        if (comBind) {
                            Router.getInstance().build("/main/MainActivity").navigation()
                        } else finish()
                    } else {
                        // A non-empty "path" extra means extras exist here. "path" is removed so
                        // the target receives only the remaining extras.
                        val bundle = intent.extras!!
                        bundle.remove("path")
                        Router.getInstance().build(path).with(bundle).navigation(
                            null,
                            object : NavigationCallback {
                                override fun onFound(postcard: Postcard) {
                                }

                                override fun onLost(postcard: Postcard) {
                                }

                                override fun onArrival(postcard: Postcard) {
                                    // With a path, this screen closes only after the route
                                    // arrives; a lost or interrupted route leaves it open.
                                    finish()
                                }

                                override fun onInterrupt(postcard: Postcard) {
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

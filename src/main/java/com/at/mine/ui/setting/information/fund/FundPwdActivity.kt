/*
 * Lets the user set a fund password, change it, or change the login password, chosen by the style
 * string that Router injects from the launch intent. initialize reads style to set the title,
 * labels, hints and keyboard types, then registers the activity as text watcher and click listener
 * for its inputs and buttons. Clicks become FundPwdUiEvent messages for FundPwdViewModel, while
 * observer collects slices of FundPwdUiState to draw the captcha image and three
 * password-visibility toggles, and closes the screen on a Finish effect. Text edits only decide
 * whether the submit button is enabled.
 */
package com.at.mine.ui.setting.information.fund

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.mine.R
import com.at.mine.databinding.MineActivityFundPwdBinding
import com.at.mine.loadBase64Str
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundPwdActivity : BaseMviActivity<MineActivityFundPwdBinding, FundPwdViewModel>(),
    View.OnClickListener, TextWatcher {

    /**
     * Launch mode from the "style" extra: "init" sets a fund password, "modify" changes it and
     * also asks for the old one, "pwd" changes the login password. Reading it before Router
     * injection assigns it throws UninitializedPropertyAccessException, so the inject call must
     * stay first in initialize.
     */
    lateinit var style: String

    override fun initialize(savedInstanceState: Bundle?) {
        Router.getInstance().inject(this)

        // Any style other than init or modify, including pwd, gets the login-password title.
        requireTitleBar().apply {
            setTitle(
                when (style) {
                    "init" -> "设置资金密码"
                    "modify" -> "修改资金密码"
                    else -> "修改登录密码"
                }
            )
            addBackButton()
        }

        requireBinding().run {
            // Only modify asks for the old password; onTextChanged applies the same rule when
            // enabling the submit button.
            llFundOld.isVisible = style == "modify"
            when (style) {
                "init" -> {
                    tvFundPwdTitleNew.text = "资金密码"
                    cetFundPwdNew.hint = "请输入资金密码"
                    tvFundPwdTitleAgain.text = "确认资金密码"
                    cetFundPwdAgain.hint = "请再次输入资金密码"
                    // Fund password fields use the numeric password keyboard; the pwd branch below
                    // uses a text password keyboard instead.
                    cetFundPwdNew.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    cetFundPwdAgain.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }

                "modify" -> {
                    tvFundPwdTitleNew.text = "新资金密码"
                    cetFundPwdNew.hint = "请输入新资金密码"
                    tvFundPwdTitleAgain.text = "确认资金密码"
                    cetFundPwdAgain.hint = "请再次输入新资金密码"
                    cetFundPwdNew.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    cetFundPwdAgain.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }

                "pwd" -> {
                    tvFundPwdTitleNew.text = "新密码"
                    cetFundPwdNew.hint = "请输入新密码"
                    tvFundPwdTitleAgain.text = "确认新密码"
                    cetFundPwdAgain.hint = "请再次确认新密码"
                    cetFundPwdNew.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    cetFundPwdAgain.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
            // The activity itself watches all four inputs, so any edit re-runs onTextChanged and
            // re-evaluates the submit button.
            cetFundPwdOld.addTextChangedListener(this@FundPwdActivity)
            cetFundPwdNew.addTextChangedListener(this@FundPwdActivity)
            cetFundPwdAgain.addTextChangedListener(this@FundPwdActivity)
            cetVerify.addTextChangedListener(this@FundPwdActivity)

            stvModify.setOnClickListener(this@FundPwdActivity)
            tvVerifyBtn.setOnClickListener(this@FundPwdActivity)
            ivOldVisible.setOnClickListener(this@FundPwdActivity)
            ivPasswordVisible.setOnClickListener(this@FundPwdActivity)
            ivAgainVisible.setOnClickListener(this@FundPwdActivity)
        }
    }

    override fun observer() {

        // Each collector runs only while the activity is resumed and is suspended otherwise; every
        // state slice gets its own coroutine so the captcha and the eye toggles update
        // independently.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FundPwdUiState::captcha) {
                // An empty captcha string is skipped, leaving the current image in place rather
                // than loading nothing.
                if (it.isEmpty().not()) requireBinding().run {
                    ivChapter.loadBase64Str(it)
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FundPwdUiState::oldVisible) {
                requireBinding().run {
                    ivOldVisible.setImageResource(
                        if (it) {
                            R.drawable.mine_ic_password_visible
                        } else {
                            R.drawable.mine_ic_password_invisible
                        }
                    )
                    // HideReturnsTransformationMethod shows the plain text and
                    // PasswordTransformationMethod masks it; the old, new and again fields each
                    // follow their own flag from the state.
                    cetFundPwdOld.transformationMethod = if (it) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    cetFundPwdOld.setSelection(cetFundPwdOld.length())
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FundPwdUiState::newVisible) {
                requireBinding().run {
                    ivPasswordVisible.setImageResource(
                        if (it) {
                            R.drawable.mine_ic_password_visible
                        } else {
                            R.drawable.mine_ic_password_invisible
                        }
                    )
                    cetFundPwdNew.transformationMethod = if (it) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    cetFundPwdNew.setSelection(cetFundPwdNew.length())
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(FundPwdUiState::againVisible) {
                requireBinding().run {
                    ivAgainVisible.setImageResource(
                        if (it) {
                            R.drawable.mine_ic_password_visible
                        } else {
                            R.drawable.mine_ic_password_invisible
                        }
                    )
                    cetFundPwdAgain.transformationMethod = if (it) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    cetFundPwdAgain.setSelection(cetFundPwdAgain.length())
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // Finish is the only effect handled; it closes the screen.
            viewModel.effect.collect {
                when (it) {
                    is FundPwdUiEffect.Finish -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        // The style chosen at launch is passed to the view model when data loading starts.
        viewModel.sendEvent(FundPwdUiEvent.InitData(style))
    }

    override fun createViewBinding(): MineActivityFundPwdBinding =
        MineActivityFundPwdBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<FundPwdViewModel> = FundPwdViewModel::class.java

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_modify -> {
                requireBinding().run {
                    // All four fields are trimmed and sent together; outside modify the hidden old
                    // field is still read and sent with whatever it holds.
                    val oldPwd = cetFundPwdOld.text?.trim().toString()
                    val newPwd = cetFundPwdNew.text?.trim().toString()
                    val againPwd = cetFundPwdAgain.text?.trim().toString()
                    val verify = cetVerify.text?.trim().toString()
                    viewModel.sendEvent(
                        FundPwdUiEvent.Setting(
                            oldPwd,
                            newPwd,
                            againPwd,
                            verify
                        )
                    )
                }
            }

            R.id.tv_verify_btn -> {
                // Only a refresh is requested here; the new image arrives through the captcha
                // state collected in observer.
                viewModel.sendEvent(FundPwdUiEvent.ExchangeVerify)
            }

            R.id.iv_old_visible -> {
                // The eye icons only send toggle events; the icon and masking change once the view
                // model's state comes back through observer.
                viewModel.sendEvent(FundPwdUiEvent.ExchangeOldVisible)
            }

            R.id.iv_password_visible -> {
                viewModel.sendEvent(FundPwdUiEvent.ExchangeNewVisible)
            }

            R.id.iv_again_visible -> {
                viewModel.sendEvent(FundPwdUiEvent.ExchangeAgainVisible)
            }
        }
    }

    /**
     * Left empty because the button state is recomputed in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        requireBinding().run {
            // Submit is enabled only when new, again and verify are non-blank after trimming, plus
            // old in modify. Example: style init with new "1234", again "1234" and verify empty
            // stays disabled; typing one verify character enables it.
            stvModify.isEnabled = cetFundPwdNew.text?.trim().toString().isNotEmpty()
                    && cetFundPwdAgain.text?.trim().toString().isNotEmpty()
                    && cetVerify.text?.trim().toString().isNotEmpty()
                    && if (style == "modify") {
                cetFundPwdOld.text?.trim().toString().isNotEmpty()
            } else true
        }
    }
}

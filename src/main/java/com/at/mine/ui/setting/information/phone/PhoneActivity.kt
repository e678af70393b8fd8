/*
 * Screen for changing the phone number or the email, chosen by the style string the router
 * injects. initialize adapts the title, hint and keyboard to style, then wires both input fields
 * to onTextChanged. That method enables the buttons and pushes the trimmed texts to the view model
 * as Content. Button clicks send SendCode or Modify with no arguments, so the view model must rely
 * on the last Content it received. Effects from the view model start the verify timer or close the
 * screen.
 */
package com.at.mine.ui.setting.information.phone

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.mine.R
import com.at.mine.databinding.MineActivityPhoneBinding
import com.altemex.router.api.launcher.Router

import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改手机号码或邮箱
 *
 * @constructor
 */
@AndroidEntryPoint
class PhoneActivity : BaseMviActivity<MineActivityPhoneBinding, PhoneViewModel>(), View.OnClickListener, TextWatcher {

    /**
     * 二选一：手机号、邮箱
     */
    lateinit var style: String

    /**
     * Runs on every edit of either field. Modify needs both trimmed fields non-empty, while the
     * verify controls need only the top field. For example, a top field of two spaces trims to
     * empty, so all of them stay disabled.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // 动态校验
        requireBinding().stvModify.isEnabled =
            requireBinding().cetTop.text?.trim()?.isNotEmpty() == true && requireBinding().cetVerify.text?.trim()
                ?.isNotEmpty() == true
        requireBinding().ttvVerify.isEnabled = requireBinding().cetTop.text?.trim()?.isNotEmpty() == true
        requireBinding().sflVerify.isEnabled = requireBinding().cetTop.text?.trim()?.isNotEmpty() == true
        viewModel.sendEvent(
            event = PhoneUiEvent.Content(
                requireBinding().cetTop.text?.trim().toString(),
                requireBinding().cetVerify.text?.trim().toString()
            )
        )
    }

    override fun getViewModelClass(): Class<PhoneViewModel> {
        return PhoneViewModel::class.java
    }

    override fun createViewBinding(): MineActivityPhoneBinding {
        return MineActivityPhoneBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // Must run first: it fills style from the intent extras, which every line below reads.
        Router.getInstance().inject(this)
        // Any value other than exactly "phone" falls through to the email texts.
        requireTitleBar().setTitle("修改${if (style == "phone") "手机号" else "邮箱"}")
        requireTitleBar().addBackButton()
        requireBinding().tvTitle.text = if (style == "phone") {
            "新手机号"
        } else {
            "新邮箱地址"
        }
        requireBinding().cetTop.hint = if (style == "phone") {
            "请输入新手机号"
        } else {
            "请输入新邮箱地址"
        }
        requireBinding().cetTop.inputType =
            if (style == "phone") InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        requireBinding().cetTop.addTextChangedListener(this)
        requireBinding().cetVerify.addTextChangedListener(this)
        requireBinding().stvModify.setOnClickListener(this)
        requireBinding().ttvVerify.setOnClickListener(this)
        // Clearing both fields fires onTextChanged, so the buttons start in the right state and an
        // empty Content reaches the view model.
        requireBinding().cetTop.setText("")
        requireBinding().cetVerify.setText("")
    }

    override fun observer() {
        // Effects are collected only while the screen is resumed, so the timer start and finish
        // are never applied to a paused screen.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    is PhoneUiEffect.VerifySuccess -> {
                        // 验证码发送成功
                        requireBinding().ttvVerify.startTimer()
                    }
                    is PhoneUiEffect.Finish -> {
                        // 结束
                        finish()
                    }
                }
            }
        }
    }

    override fun loadData() {
        viewModel.sendEvent(PhoneUiEvent.InitData(style))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ttv_verify -> {
                sendCode()
            }
            R.id.stv_modify -> {
                modify()
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    /**
     * 修改
     *
     */
    private fun modify() {
        viewModel.sendEvent(PhoneUiEvent.Modify)
    }

    /**
     * 发送验证码
     *
     */
    private fun sendCode() {
        viewModel.sendEvent(PhoneUiEvent.SendCode)
    }


}

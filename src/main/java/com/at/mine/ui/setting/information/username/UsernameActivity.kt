/*
 * Edits a text value in one of two modes, chosen by the "key_data" extra: "username" shows the tip
 * and the username title and hint, and any other value uses the alternate texts. loadData sends
 * the mode to the view model as InitData, and tapping stv_modify sends the trimmed input as
 * ModifyUserName. Effects either show a toast, or show a success toast and close the screen.
 */
package com.at.mine.ui.setting.information.username

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.common.utils.ToastUtils
import com.at.mine.R
import com.at.mine.databinding.MineActivityUsernameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsernameActivity : BaseMviActivity<MineActivityUsernameBinding, UsernameViewModel>(),
    TextWatcher, View.OnClickListener {

    /**
     * Empty when the extra is missing, which selects the non-username texts. loadData reads it, so
     * initialize must run first.
     */
    var style: String = ""

    override fun initialize(savedInstanceState: Bundle?) {
        style = intent.getStringExtra("key_data") ?: ""
        requireTitleBar().apply {
            setTitle(if (style.contentEquals("username")) "修改用户名" else "修改昵称")
            addBackButton()
        }
        requireBinding().apply {
            stvModify.setOnClickListener(this@UsernameActivity)
            cetUsername.addTextChangedListener(this@UsernameActivity)
            // This fires onTextChanged with empty text after the listener is attached, so the
            // button starts disabled.
            cetUsername.setText("")
            tvTip.visibility =
                if (style.contentEquals("username")) View.VISIBLE else View.INVISIBLE
            cetUsername.hint = if (style.contentEquals("username")) "输入用户名" else "输入昵称"
        }

    }

    override fun observer() {
        // Collection pauses while the screen is not resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    is UsernameUiEffect.Toast -> ToastUtils.show(it.msg)
                    is UsernameUiEffect.Finish -> {
                        ToastUtils.show("修改成功")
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
        viewModel.sendEvent(UsernameUiEvent.InitData(style))
    }

    override fun createViewBinding() = MineActivityUsernameBinding.inflate(layoutInflater)

    override fun getViewModelClass() = UsernameViewModel::class.java

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_modify -> {
                // Trimming means whitespace-only input, which enables the button, is sent as an
                // empty string.
                requireBinding().cetUsername.text?.toString()?.trim()?.let { text ->
                    viewModel.sendEvent(UsernameUiEvent.ModifyUserName(text))
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Checks the untrimmed text.
        requireBinding().stvModify.isEnabled = !s.isNullOrEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}

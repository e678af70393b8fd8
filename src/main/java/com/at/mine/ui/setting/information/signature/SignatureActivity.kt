/*
 * Lets the user edit a signature. The field is prefilled from the cached user, and the submit
 * button is enabled only for non-blank text. Submitting sends a trimmed Signature event to the
 * view model, and the activity closes when the view model emits Finish, which is collected only
 * while resumed.
 */
package com.at.mine.ui.setting.information.signature

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.mine.R
import com.at.mine.databinding.MineActivitySignatureBinding
import com.at.mine.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignatureActivity : BaseMviActivity<MineActivitySignatureBinding, SignatureViewModel>(), View.OnClickListener, TextWatcher {

    override fun getViewModelClass(): Class<SignatureViewModel> = SignatureViewModel::class.java

    override fun createViewBinding(): MineActivitySignatureBinding = MineActivitySignatureBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        val titleBar = requireTitleBar()
        titleBar.setTitle("修改签名")
        titleBar.addBackButton()

        val binding = requireBinding()
        binding.stvModify.setOnClickListener(this@SignatureActivity)

        // The watcher is attached before the prefill below, so that setText also runs
        // onTextChanged and sets the button state for the loaded text.
        binding.cetSignature.addTextChangedListener(this)

        // A null or empty intro falls back to "", so setSelection gets 0; a stored "hi" puts the
        // cursor at 2, the end of the text.
        val signature = UserManager.getInstance().userFlow.value?.intro.takeIf { !it.isNullOrEmpty() } ?: ""
        binding.cetSignature.setText(signature)
        binding.cetSignature.setSelection(signature.length)

        binding.ivClear.setOnClickListener(this@SignatureActivity)
    }

    override fun loadData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_modify -> {
                val text = requireBinding().cetSignature.text
                text?.let {
                    // Only trimmed text is sent; onTextChanged already keeps the button disabled
                    // when trimming leaves nothing.
                    viewModel.sendEvent(SignatureUiEvent.Signature(it.toString().trim()))
                }
            }
            R.id.iv_clear -> {
                requireBinding().cetSignature.apply {
                    // Clearing fires onTextChanged, which disables the submit button.
                    setText("")
                    setSelection(length())
                }
            }
        }
    }

    override fun observer() {
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    SignatureUiEffect.Finish -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input such as "  " trims to empty and disables the button.
        requireBinding().stvModify.isEnabled = s != null && s.trim().isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}

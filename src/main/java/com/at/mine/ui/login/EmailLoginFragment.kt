/*
 * Email login screen. Two text watchers send each edit of the email field and the
 * verification-code field to the activity-scoped LoginViewModel as SaveData events, and a click on
 * the verify button sends GetVerify. In the other direction, four coroutines tied to the view
 * lifecycle each collect one property of LoginUiState. They set the two tip texts, start the
 * button's timer, or send the current code back when style equals 2.
 */
package com.at.mine.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.common.utils.LogUtils
import com.at.mine.R
import com.at.mine.databinding.MineFragmentEmailLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailLoginFragment : BaseMviFragment<MineFragmentEmailLoginBinding, LoginViewModel>(),
    View.OnClickListener {
    override fun getViewModelClass() = LoginViewModel::class.java

    /**
     * Returning the activity scopes the ViewModel to it, so its state outlives this fragment's
     * view.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().cetEmail.addTextChangedListener(EmailWatcher())
        requireBinding().cetVerify.addTextChangedListener(VerifyWatcher())
        requireBinding().ttvVerify.setOnClickListener(this)
    }

    override fun observer() {
        // launchWhenResumed pauses collection while the view is not resumed, and
        // viewLifecycleOwner cancels the block when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::emailTip) {
                requireBinding().tvEmailTip.setText(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::style) { style ->
                if (style == 2) {
                    // The field's trimmed text is sent directly here, apart from VerifyWatcher, so
                    // the ViewModel gets the code even if no edit happened.
                    viewModel.sendEvent(
                        LoginUiEvent.SaveData(verifyCode = requireBinding().cetVerify.text?.trim().toString())
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::verifyCodeTip) {
                requireBinding().tvVerifyTip.setText(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::startTimer) {
                // Only the value 2 starts the countdown, and other values leave the button as it
                // is.
                if (it == 2) {
                    requireBinding().ttvVerify.startTimer()
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.v("onHiddenChanged 2")
        super.onHiddenChanged(hidden)
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = MineFragmentEmailLoginBinding.inflate(inflater, container, false)

    override fun onClick(v: View) {
        // Only ttv_verify is registered with this listener in initialize.
        if (v.id == R.id.ttv_verify) {
            viewModel.sendEvent(LoginUiEvent.GetVerify)
        }
    }

    private inner class EmailWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This runs on every keystroke and sends the whole trimmed text, not the change;
            // typing " a@b " sends "a@b".
            viewModel.sendEvent(LoginUiEvent.SaveData(email = s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private inner class VerifyWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This works like EmailWatcher but sets only verifyCode.
            viewModel.sendEvent(LoginUiEvent.SaveData(verifyCode = s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}

/*
 * Drives an SMS login form. Two text watchers send each edit of the phone and verify-code fields
 * to a LoginViewModel as SaveData events, and tapping the verify control sends GetVerify. The
 * ViewModel is scoped to the host activity, so its state is shared with other users of that
 * activity's ViewModel. Four collectors started in observer write the phone and code tips into
 * their labels, start the verify control's countdown, and re-send the typed code when style
 * becomes 1.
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
import com.at.mine.databinding.MineFragmentSmsLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmsLoginFragment : BaseMviFragment<MineFragmentSmsLoginBinding, LoginViewModel>(), View.OnClickListener {

    /**
     * Using the activity as owner scopes LoginViewModel to the activity rather than this fragment,
     * so the same instance and its state are shared with other fragments of that activity that ask
     * for it the same way.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineFragmentSmsLoginBinding {
        return MineFragmentSmsLoginBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()
        binding.cetPhone.addTextChangedListener(PhoneWatcher())
        binding.cetVerify.addTextChangedListener(VerifyWatcher())
        // Only ttvVerify gets this fragment as its click listener, which is why onClick checks for
        // that single id.
        binding.ttvVerify.setOnClickListener(this)
    }

    override fun loadData() {

    }

    override fun observer() {
        // Each collector here runs only while the fragment is at least resumed and is suspended
        // otherwise, so the views are updated only while the page is in front.
        lifecycleScope.launchWhenResumed {
            viewModel.state
                .collectState(LoginUiState::phoneTip) { tip ->
                    requireBinding().tvPhoneTip.setText(tip)
                }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state
                .collectState(LoginUiState::style) { style ->
                    // Re-submit the current verify code when this page becomes the active style
                    if (style == 1) {
                        viewModel.sendEvent(LoginUiEvent.SaveData(verifyCode = requireBinding().cetVerify.text?.trim().toString()))
                    }
                }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state
                .collectState(LoginUiState::verifyCodeTip) { tip ->
                    requireBinding().tvVerifyTip.setText(tip)
                }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.state
                .collectState(LoginUiState::startTimer) { startTimer ->
                    if (startTimer == 1) {
                        requireBinding().ttvVerify.startTimer()
                    }
                }
        }
    }

    private inner class PhoneWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This runs on every keystroke, so the ViewModel receives the trimmed phone text after
            // each change, with only the phone argument set.
            viewModel.sendEvent(LoginUiEvent.SaveData(phone = s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    private inner class VerifyWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Same pattern as the phone watcher, but only the verifyCode argument is set.
            viewModel.sendEvent(LoginUiEvent.SaveData(verifyCode = s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ttv_verify -> viewModel.sendEvent(LoginUiEvent.GetVerify)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Logs the visibility change and then leaves the handling to the base class.
        LogUtils.v("pos:onHiddenChanged 1")

        super.onHiddenChanged(hidden)
    }
}

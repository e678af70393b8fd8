/*
 * Connects the account-login form to LoginViewModel in a one-way loop, where the views send events
 * and render state but hold none themselves. Typing in either field sends a SaveData event on each
 * text change, and tapping the eye icon sends PwdVisible. Three coroutines each watch one slice of
 * LoginUiState (pwdTip, accountTip, pwdVisible) and write it back into the views. The view model
 * comes from the host activity rather than this fragment.
 */
package com.at.mine.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviFragment
import com.at.common.mvi.collectState
import com.at.mine.R
import com.at.mine.databinding.MineFragmentAccountLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountLoginFragment :
    BaseMviFragment<MineFragmentAccountLoginBinding, LoginViewModel>(),
    View.OnClickListener {

    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MineFragmentAccountLoginBinding {
        return MineFragmentAccountLoginBinding.inflate(inflater, container, false)
    }

    /**
     * The fragment is the click listener, so every click it registers is routed through onClick by
     * view id.
     */
    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            ivPasswordVisible.setOnClickListener(this@AccountLoginFragment)
            cetAccount.addTextChangedListener(AccountWatcher())
            cetPwd.addTextChangedListener(PwdWatcher())
        }
    }

    override fun observer() {
        // Collecting a flow suspends without returning, so each state field needs its own launched
        // coroutine; launchWhenResumed pauses collection while the view is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::pwdTip) {
                requireBinding().apply {
                    tvPwdTip.setText(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::accountTip) {
                requireBinding().apply {
                    tvAccountTip.setText(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(LoginUiState::pwdVisible) {
                requireBinding().apply {
                    // HideReturnsTransformationMethod shows the password as plain text, and
                    // PasswordTransformationMethod masks it.
                    cetPwd.transformationMethod = if (it) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                    ivPasswordVisible.setImageResource(if (it) R.drawable.mine_ic_password_visible else R.drawable.mine_ic_password_invisible)
                    // Keep the cursor at the end after switching the transformation
                    cetPwd.setSelection(cetPwd.length())
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Nothing changes locally here; the view model owns the visibility flag, and the new
            // value comes back through the pwdVisible collector above.
            R.id.iv_password_visible -> viewModel.sendEvent(LoginUiEvent.PwdVisible)
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // The activity is the store owner, so fragments in the same activity that use this class
        // get the same LoginViewModel.
        return requireActivity()
    }

    private inner class AccountWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the account argument is passed, once per change, with surrounding whitespace
            // trimmed, so "  ab " is sent as "ab".
            viewModel.sendEvent(LoginUiEvent.SaveData(account = s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    private inner class PwdWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Same pattern as the account watcher, but only the pwd argument is passed.
            viewModel.sendEvent(LoginUiEvent.SaveData(pwd = s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

}

/*
 * Runs an account registration form whose four text fields push their trimmed contents to
 * RegisterViewModel on every edit, while the two visibility icons send toggle events. The fragment
 * keeps no form state of its own. observer starts one coroutine per RegisterUiState field, and
 * each coroutine rewrites the views for that field, so masking, icons and tip texts follow
 * whatever the view model publishes. initialize wires the listeners, and each collector runs only
 * while the view is resumed. The view model comes from the hosting activity's store rather than
 * this fragment's.
 */
package com.at.mine.ui.register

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
import com.at.mine.databinding.MineFragmentAccountRegisterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountRegisterFragment :
    BaseMviFragment<MineFragmentAccountRegisterBinding, RegisterViewModel>(),
    View.OnClickListener {

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): MineFragmentAccountRegisterBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return MineFragmentAccountRegisterBinding.inflate(inflater, container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            ivPasswordVisible.setOnClickListener(this@AccountRegisterFragment)
            ivConfirmVisible.setOnClickListener(this@AccountRegisterFragment)
            // Each field gets its own watcher class, so every event carries only that field's
            // value.
            cetAccount.addTextChangedListener(AccountWatcher())
            cetPwd.addTextChangedListener(PwdWatcher())
            cetPwdAgain.addTextChangedListener(PwdAgainWatcher())
            cetVisit.addTextChangedListener(VisitWatcher())
        }
    }

    override fun observer() {
        // launchWhenResumed suspends this collector whenever the view lifecycle drops below
        // RESUMED and cancels it when the view is destroyed, so the binding is only touched while
        // the view exists.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::pwdVisible) { visible ->
                requireBinding().apply {
                    // HideReturnsTransformationMethod shows the plain text, while
                    // PasswordTransformationMethod masks each character.
                    cetPwd.transformationMethod =
                        if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                    ivPasswordVisible.setImageResource(
                        if (visible) R.drawable.mine_ic_password_visible else R.drawable.mine_ic_password_invisible
                    )
                    // Swapping the transformation method re-renders the text and can move the
                    // caret, so the caret is put back after the last character.
                    cetPwd.setSelection(cetPwd.length())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::confirmPwdVisible) { visible ->
                requireBinding().apply {
                    cetPwdAgain.transformationMethod =
                        if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                    ivConfirmVisible.setImageResource(
                        if (visible) R.drawable.mine_ic_password_visible else R.drawable.mine_ic_password_invisible
                    )
                    cetPwdAgain.setSelection(cetPwdAgain.length())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::accountTip) {
                requireBinding().apply { tvAccountTip.text = it }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // A null style does nothing, and any value other than 0 is also ignored here.
            viewModel.state.collectState(RegisterUiState::style) { style ->
                style?.let {
                    // Style 0: resend the current visit text to the view model
                    if (style == 0) {
                        requireBinding().apply {
                            // Reads the field directly instead of relying on VisitWatcher, so the
                            // view model receives the visit text even if no edit has happened
                            // since the style changed.
                            val visit = cetVisit.text?.trim().toString()
                            viewModel.sendEvent(
                                RegisterUiEvent.SaveData(visit = visit)
                            )
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::pwdTip) {
                requireBinding().apply { tvPwdTip.text = it }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::confirmPwdTip) {
                requireBinding().apply { tvPwdAgainTip.text = it }
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Only the two visibility icons are registered with this listener. The icon image and the
     * masking change later, when observer collects the matching state field.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_password_visible -> {
                viewModel.sendEvent(RegisterUiEvent.PwdVisible)
            }
            R.id.iv_confirm_visible -> {
                viewModel.sendEvent(RegisterUiEvent.ConfirmPwdVisible)
            }
        }
    }

    private inner class AccountWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * This fires on every edit, including pastes and deletions. Because the text is trimmed,
         * leading and trailing spaces never reach the view model.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.sendEvent(
                RegisterUiEvent.SaveData(account = s?.trim().toString())
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Follows the same pattern as AccountWatcher, filling only the pwd argument of SaveData.
     */
    private inner class PwdWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.sendEvent(
                RegisterUiEvent.SaveData(pwd = s?.trim().toString())
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private inner class PwdAgainWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.sendEvent(
                RegisterUiEvent.SaveData(pwdAgain = s?.trim().toString())
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private inner class VisitWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.sendEvent(
                RegisterUiEvent.SaveData(visit = s?.trim().toString())
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    /**
     * Returning the hosting activity as the store owner means that a view model obtained from it
     * lives as long as the activity, not just this fragment.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()
}

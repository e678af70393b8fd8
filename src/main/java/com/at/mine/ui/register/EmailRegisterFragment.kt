/*
 * Collects an email address, a verification code and a visit value, and forwards each change to a
 * RegisterViewModel whose store owner is the host activity. Three text watchers send SaveData
 * events holding the trimmed text of one field. The observer collects separate slices of the view
 * model's state: it shows the two tip texts, starts the verify button's timer, and resaves both
 * non-email fields together when style reaches 2. Tapping the verify button sends GetVerifyCode.
 */
package com.at.mine.ui.register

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
import com.at.mine.R
import com.at.mine.databinding.MineFragmentEmailRegisterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailRegisterFragment :
    BaseMviFragment<MineFragmentEmailRegisterBinding, RegisterViewModel>(),
    View.OnClickListener {

    override fun loadData() {}

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()
        binding.cetEmail.addTextChangedListener(EmailWatcher())
        binding.cetVerify.addTextChangedListener(VerifyWatcher())
        binding.cetVisit.addTextChangedListener(VisitWatcher())
        // Only the verify button is wired to this listener, so onClick only has to dispatch that
        // one id.
        binding.ttvVerify.setOnClickListener(this)
    }

    /**
     * Returning the activity scopes the view model to the activity rather than to this fragment.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun observer() {
        // Collection pauses whenever the owner leaves the resumed state. Since the owner is the
        // fragment's view, collection ends when that view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::emailTip) {
                requireBinding().tvEmailTip.text = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::style) {
                // Style 2 makes the fragment read the verify and visit fields straight from the
                // views and send them in one event; the email is not part of it.
                if (it == 2) {
                    val binding = requireBinding()
                    viewModel.sendEvent(
                        RegisterUiEvent.SaveData(
                            verifyCode = binding.cetVerify.text?.trim().toString(),
                            visit = binding.cetVisit.text?.trim().toString()
                        )
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::verifyCodeTip) {
                requireBinding().tvVerifyTip.text = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::startTimer) {
                // Only a startTimer value of 2 starts the countdown; any other value leaves the
                // button as it is.
                if (it == 2) {
                    requireBinding().ttvVerify.startTimer()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ttv_verify -> {
                // The fragment only signals the request; any result returns through the state
                // collected in observer.
                viewModel.sendEvent(RegisterUiEvent.GetVerifyCode)
            }
        }
    }

    private inner class EmailWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This fires on every keystroke with only the email argument set; a null s becomes the
            // string "null", because toString is called on the nullable result of trim.
            viewModel.sendEvent(RegisterUiEvent.SaveData(email = s?.trim().toString()))
        }
    }

    private inner class VerifyWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The same per-keystroke save as the email watcher, but for the verification code.
            viewModel.sendEvent(RegisterUiEvent.SaveData(verifyCode = s?.trim().toString()))
        }
    }

    private inner class VisitWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The same per-keystroke save, for the visit field.
            viewModel.sendEvent(RegisterUiEvent.SaveData(visit = s?.trim().toString()))
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = MineFragmentEmailRegisterBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java
}

/*
 * Binds the phone, code and invite fields of the SMS register page to the view model owned by the
 * register activity. Every edit is sent at once as a SaveData holding only that field, and the
 * code button asks for a code. Four collectors read state while the view is resumed: two copy tip
 * texts under the fields, one pushes this page's fields again when style becomes 1, and one starts
 * the countdown when startTimer becomes 1.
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
import com.at.mine.databinding.MineFragmentSmsRegisterBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * SMS page of the register screen; it shares the activity's RegisterViewModel like the account and
 * email pages.
 */
@AndroidEntryPoint
class SmsRegisterFragment :
    BaseMviFragment<MineFragmentSmsRegisterBinding, RegisterViewModel>(),
    View.OnClickListener {

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = MineFragmentSmsRegisterBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<RegisterViewModel> = RegisterViewModel::class.java

    /**
     * Scoping to the activity gives this page the same view model instance as the other register
     * pages, so saved fields and tips are shared across them.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()
        // Each watcher fills only its own field of SaveData, so an edit here never overwrites
        // fields saved from other inputs or pages.
        binding.cetPhone.addTextChangedListener(Watcher { RegisterUiEvent.SaveData(phone = it) })
        binding.cetVerify.addTextChangedListener(Watcher { RegisterUiEvent.SaveData(verifyCode = it) })
        binding.cetVisit.addTextChangedListener(Watcher { RegisterUiEvent.SaveData(visit = it) })
        binding.ttvVerify.setOnClickListener(this)
    }

    override fun loadData() {}

    override fun observer() {
        // Each collector runs in its own coroutine tied to the view's lifecycle, so it ends with
        // the view and is suspended while the page is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::phoneTip) {
                requireBinding().tvPhoneTip.text = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(RegisterUiState::verifyCodeTip) {
                requireBinding().tvVerifyTip.text = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Style 1 (a code was sent for this page): push the current code and invite code.
            viewModel.state.collectState(RegisterUiState::style) {
                if (it == 1) {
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
            viewModel.state.collectState(RegisterUiState::startTimer) {
                // Only the value 1 starts the countdown; any other value, including null, leaves
                // the button as it is.
                if (it == 1) {
                    requireBinding().ttvVerify.startTimer()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // ttvVerify is the only view given this listener here, so no other id arrives.
            R.id.ttv_verify -> viewModel.sendEvent(RegisterUiEvent.GetVerifyCode)
        }
    }

    /**
     * Sends the trimmed text on every edit.
     */
    private inner class Watcher(private val event: (String) -> RegisterUiEvent) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on every change, including text set from code, so the view model holds the
            // latest trimmed text.
            viewModel.sendEvent(event(s?.trim().toString()))
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}

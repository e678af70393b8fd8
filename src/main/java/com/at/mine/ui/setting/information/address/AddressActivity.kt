/*
 * Lets the user edit their saved address or enter a new one, choosing the mode from the injected
 * style value: "address" means edit, and any other value means add. In edit mode the field starts
 * with the current user's address. The submit button is enabled only while the trimmed text is
 * non-empty, and a click sends that text to AddressViewModel as an Address event. InitData from
 * loadData must reach the view model before a click so it knows which request to send. When Finish
 * arrives, the activity returns RESULT_OK and closes.
 */
package com.at.mine.ui.setting.information.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.common.utils.LogUtils
import com.at.mine.R
import com.at.mine.databinding.MineActivityAddressBinding
import com.at.mine.manager.UserManager
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressActivity : BaseMviActivity<MineActivityAddressBinding, AddressViewModel>(),
    View.OnClickListener, TextWatcher {
    /**
     * The launching intent must carry a string extra named "style", because the router's inject
     * only assigns it when that extra is present and every later read needs a value.
     */
    lateinit var style: String

    override fun initialize(savedInstanceState: Bundle?) {
        // Must run before anything reads style, since the title, the button text and the prefill
        // all depend on it.
        Router.getInstance().inject(this)
        requireTitleBar().apply {
            setTitle(if (style.contentEquals("address")) "修改地址" else "新增地址")
            addBackButton()
        }
        LogUtils.v("style:$style")
        requireBinding().apply {
            stvModify.text = if (style.contentEquals("address")) "修改" else "新增"
            stvModify.setOnClickListener(this@AddressActivity)
            cetAddress.addTextChangedListener(this@AddressActivity)
            if (style == "address") {
                val address =
                    UserManager.getInstance().userFlow.value?.getUserAddress()?.ifEmpty { "" } ?: ""
                // The text watcher is already attached here, so a non-empty prefilled address
                // enables the button at once.
                cetAddress.setText(address)
                // Puts the cursor after the last character; for example, a 12-character address
                // gives selection 12.
                cetAddress.setSelection(address.length)
            }
        }
    }

    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun loadData() {
        // Hands the mode to the view model, which uses it to pick the add or modify request.
        viewModel.sendEvent(AddressUiEvent.InitData(style))
    }

    override fun observer() {
        // Effects are collected only while the activity is resumed; collection pauses while it is
        // not.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect { effect ->
                when (effect) {
                    is AddressUiEffect.Finish -> {
                        // The caller gets RESULT_OK only after the server reports success.
                        setResult(RESULT_OK)
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getViewModelClass(): Class<AddressViewModel> = AddressViewModel::class.java

    override fun createViewBinding(): MineActivityAddressBinding {
        return MineActivityAddressBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_modify -> {
                // The value is trimmed again here, so surrounding spaces are never sent.
                val address = requireBinding().cetAddress.text?.toString()?.trim() ?: return
                viewModel.sendEvent(AddressUiEvent.Address(address))
            }
            else -> {}
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input such as "  " trims to empty and disables the button.
        requireBinding().apply { stvModify.isEnabled = s?.toString()?.trim()?.isNotEmpty() == true }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

package com.at.common.mvi

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import com.at.common.binding.BaseBindingActivity

abstract class BaseMviActivity<VIEW: ViewBinding, VM: BaseAndroidViewModel<out IUiState, out IUiEvent, out IUiEffect>> : BaseBindingActivity<VIEW>() {
    protected abstract val viewModelClass: Class<VM>

    protected open val viewModelKey: String? = null

    protected open val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    override fun observer() {}

    /**
     * Lazy, so subclass overrides of owner, key and class are read only on first access, after
     * construction.
     */
    private val mViewModel by lazy {
        val vsProvider = ViewModelProvider(
            viewModelStoreOwner
        )
        val key = viewModelKey
        // A null or empty key uses the provider's default per-class key; a non-empty key gives a
        // separate instance.
        if (key.isNullOrEmpty()) vsProvider[viewModelClass] else vsProvider[key, viewModelClass]
    }
    /**
     * get 必须重写,不然 VM是这个类无法获取到 VM
     */
    val viewModel: VM
        get() = mViewModel
}

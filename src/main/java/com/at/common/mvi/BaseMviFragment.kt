/*
 * Fragment counterpart of the activity base: resolves a view model of the class the subclass
 * gives, lazily on the first read of viewModel, from an overridable store owner and key.
 */
package com.at.common.mvi

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

import com.at.common.binding.BaseBindingFragment

abstract class BaseMviFragment<VIEW: ViewBinding, VM: BaseAndroidViewModel<out IUiState, out IUiEvent, out IUiEffect>> : BaseBindingFragment<VIEW>() {
    protected abstract fun getViewModelClass(): Class<VM>

    protected open fun getViewModelKey(): String? = null

    /**
     * Returning the host activity's owner here shares one view model instance with it instead of
     * scoping it to this fragment.
     */
    protected open fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    private val mViewModel by lazy {
        val vsProvider = ViewModelProvider(
            getViewModelStoreOwner()
        )
        val key = getViewModelKey()
        if (key.isNullOrEmpty()) vsProvider[getViewModelClass()] else vsProvider[key, getViewModelClass()]
    }
    /**
     * get 必须重写,不然 VM是这个类无法获取到 VM
     */
    val viewModel: VM
        get() = mViewModel
}

/*
 * Dialog fragment that uses a subclass's binding as its view and sizes and places its window. The
 * hooks run in fragment order: theme and cancel flag in onCreate, the binding in onCreateView,
 * initialize and then loadData once the view exists, window size and gravity in onStart. The
 * binding is dropped again in onDestroyView.
 */
package com.at.common.binding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog whose view is a [ViewBinding]; theme and cancelability apply on create, gravity and size
 * on start (so they may use the context).
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    private var binding: VB? = null

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun initialize(view: View, savedInstanceState: Bundle?)

    abstract fun loadData()

    open fun getCustomTheme(): Int = 0

    open fun getCancelable(): Boolean = true

    open fun getGravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is built in onCreateDialog; a theme of 0 keeps the
        // default dialog theme.
        setStyle(STYLE_NO_TITLE, getCustomTheme())
        isCancelable = getCancelable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = createViewBinding(inflater, container, savedInstanceState)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view, savedInstanceState)
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when no dialog is shown, and then nothing is set.
        dialog?.window?.run {
            setLayout(getWidth(), getHeight())
            setGravity(getGravity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws before onCreateView and after onDestroyView.
     */
    fun requireBinding(): VB = binding ?: throw IllegalStateException("$this has no view binding now")
}

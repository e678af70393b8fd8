/*
 * Fragment that uses a subclass's binding as its view, runs setup hooks when the view is made and
 * loads its data once, on resume. isLoaded lives on the fragment rather than on the view. A view
 * rebuilt from the back stack therefore runs initialize and observer again but does not load
 * again. The binding is released together with the view.
 */
package com.at.common.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is a [ViewBinding]. initialize and observer run when the view is created;
 * loadData runs on the first resume (pages of a pager load when first shown). Page start and end
 * are recorded on resume and pause unless [ignorePageRecord] says the subclass records them.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var binding: VB? = null
    private var isLoaded = false

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun initialize(view: View, savedInstanceState: Bundle?)

    abstract fun loadData()

    open fun observer() {}

    open fun ignorePageRecord(): Boolean = false

    open fun pageStartRecordPoint() {}

    open fun pageEndRecordPoint() {}

    /**
     * True until the data has been loaded once.
     */
    open fun isShouldLoadData(): Boolean = !isLoaded

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = createViewBinding(inflater, container, savedInstanceState)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view, savedInstanceState)
        observer()
    }

    override fun onResume() {
        super.onResume()
        if (isShouldLoadData()) {
            // Set before the call, so a loadData that throws is not tried again on the next
            // resume; overriding isShouldLoadData can make every resume load.
            isLoaded = true
            loadData()
        }
        // Recorded after the load has started, on every resume, and paired with the end record in
        // onPause.
        if (!ignorePageRecord()) pageStartRecordPoint()
    }

    override fun onPause() {
        super.onPause()
        if (!ignorePageRecord()) pageEndRecordPoint()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun requireBinding(): VB = binding ?: throw IllegalStateException("$this has no view binding now")

    /**
     * Throws if the view is not created yet, or if it holds no view with this id.
     */
    fun <T : View> requireViewById(id: Int): T = ViewCompat.requireViewById(requireView(), id)
}

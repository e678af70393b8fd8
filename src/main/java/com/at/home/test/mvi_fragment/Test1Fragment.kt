/*
 * Hilt-enabled MVI fragment that pairs its view binding with this package's Test1ViewModel, whose
 * class the base class obtains through getViewModelClass; initialize and loadData are empty.
 */
package com.at.home.test.mvi_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.mvi.BaseMviFragment
import com.at.home.databinding.FragmentTest1Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Test1Fragment : BaseMviFragment<FragmentTest1Binding, Test1ViewModel>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentTest1Binding {
        // Passing false leaves attaching the view to the fragment host, so it is not added to
        // container here.
        return FragmentTest1Binding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<Test1ViewModel> {
        return Test1ViewModel::class.java
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }
}

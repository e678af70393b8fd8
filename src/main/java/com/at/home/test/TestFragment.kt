/*
 * Hilt-enabled fragment that hands its view-binding layout to the base class and leaves its
 * initialize and loadData hooks empty.
 */
package com.at.home.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.at.common.binding.BaseBindingFragment
import com.at.home.databinding.FragmentTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestFragment : BaseBindingFragment<FragmentTestBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentTestBinding {
        // Passing false leaves attaching the view to the fragment host, so it is not added to
        // container here.
        return FragmentTestBinding.inflate(inflater, container, false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }
}

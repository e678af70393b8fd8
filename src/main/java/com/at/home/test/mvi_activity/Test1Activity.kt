/*
 * Hilt-enabled MVI activity that pairs its view binding with Test1ViewModel, whose class the base
 * class obtains through getViewModelClass; initialize and loadData are empty.
 */
package com.at.home.test.mvi_activity

import android.os.Bundle
import com.at.common.mvi.BaseMviActivity
import com.at.home.databinding.ActivityTest1Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Test1Activity : BaseMviActivity<ActivityTest1Binding, Test1ViewModel>() {
    override fun createViewBinding(): ActivityTest1Binding {
        return ActivityTest1Binding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<Test1ViewModel>  = Test1ViewModel::class.java

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }
}

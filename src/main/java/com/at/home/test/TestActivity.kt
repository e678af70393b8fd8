/*
 * Hilt-enabled activity that inflates its layout through view binding and leaves its initialize
 * and loadData hooks empty.
 */
package com.at.home.test

import android.os.Bundle
import com.at.common.binding.BaseBindingActivity
import com.at.home.databinding.ActivityTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity : BaseBindingActivity<ActivityTestBinding>() {
    override fun createViewBinding(): ActivityTestBinding =
        ActivityTestBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun loadData() {

    }
}

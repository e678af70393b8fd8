/*
 * Shows the user's arrival addresses in a list backed by ArrivalAddressViewModel. Each resume
 * sends InitData to the view model. The observer collects the state's data field and swaps it into
 * the adapter. Rows report taps to the same view model through the adapter. The add button opens
 * the address route in add mode.
 */
package com.at.mine.ui.setting.information.address

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviActivity
import com.at.common.mvi.collectState
import com.at.common.setLightStatusBar
import com.at.mine.R
import com.at.mine.databinding.MineActivityArrivalAddressBinding
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArrivalAddressActivity :
    BaseMviActivity<MineActivityArrivalAddressBinding, ArrivalAddressViewModel>(),
    View.OnClickListener {
    private var mAdapter: ArrivalAddressAdapter? = null
    override fun immersiveBar() {
        super.immersiveBar()
        setLightStatusBar(this, true)
    }

    override fun createViewBinding(): MineActivityArrivalAddressBinding {
        return MineActivityArrivalAddressBinding.inflate(layoutInflater)
    }

    override fun loadData() {
    }

    override fun observer() {
        // Collection suspends while the activity is not resumed, so list updates apply only while
        // it is visible.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collectState(ArrivalAddressUiState::data) {
                mAdapter?.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The adapter gets the view model so rows can send Delete and DefaultAddress events
        // directly.
        mAdapter = ArrivalAddressAdapter(viewModel)
        val titleBar = requireTitleBar()
        titleBar.title = "到账地址"
        titleBar.addBackButton()
        requireBinding().stvAddAddress.setOnClickListener(this)
        // Without an item animator, rows do not flash when the list is replaced.
        requireBinding().rvList.itemAnimator = null
        requireBinding().rvList.setHasFixedSize(true)
        requireBinding().rvList.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list reloads after returning from the add-address
        // screen.
        viewModel.sendEvent(ArrivalAddressUiEvent.InitData)
    }

    override fun getViewModelClass(): Class<ArrivalAddressViewModel> {
        return ArrivalAddressViewModel::class.java
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_add_address -> {
                Router.getInstance().build("/information/AddressActivity").withString("style","add_address").navigation()
            }
        }
    }
}

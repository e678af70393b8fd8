/*
 * Bottom sheet that lists the addresses given to the constructor and marks one as chosen.
 * initialize builds the adapter, hands it a copy of data and marks row 0. Tapping a row moves the
 * mark in the adapter and then passes the tap to the listener set by addListener, and the sheet
 * stays open. The add-address and cancel buttons both close the sheet, and the add-address button
 * first opens the address screen. The index field and the adapter's own index move together only
 * through onItemClick.
 */
package com.at.member.ui.proxy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.at.common.binding.BaseBindingDialogFragment
import com.at.member.R
import com.at.member.databinding.MemberDialogBottomAddressBinding
import com.at.member.entity.CommissionAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DensityUtils

/**
 * 功能：底部地址选择弹窗
 */
class BottomAddressDialog(val data: List<CommissionAddressBean> = emptyList()) : BaseBindingDialogFragment<MemberDialogBottomAddressBinding>(), View.OnClickListener, OnItemClickListener {
    /** 公共适配器 */
    private var mAdapter: BottomAddressAdapter? = null

    private var listener: OnItemClickListener? = null

    /**
     * Starts at 0, so the first address is marked as chosen when the sheet opens, before any tap.
     */
    private var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the device turned, or the process came back) without the
        // addresses and listener it was opened with: it closes before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        mAdapter = BottomAddressAdapter()

        requireBinding().apply {
            // With no item animator, notifyItemChanged from setIndex redraws the two rows at once
            // instead of cross-fading them.
            rvList.itemAnimator = null
            rvList.setHasFixedSize(true)
            rvList.layoutManager = LinearLayoutManager(requireContext())
            rvList.adapter = mAdapter

            // Any list longer than 6 rows gets a fixed height of 250dp and scrolls. With 6 or
            // fewer rows, the height from the layout file stays.
            val params = rvList.layoutParams
            if (data.size > 6) params.height = DensityUtils.dp2px(requireContext(), 250f)
            rvList.layoutParams = params

            //单机事件
            tvAddAddress.setOnClickListener(this@BottomAddressDialog)
            tvCancel.setOnClickListener(this@BottomAddressDialog)

            // The adapter holds its own mutable copy, so changes to it do not reach data.
            mAdapter?.setNewInstance(data.toMutableList())
            mAdapter?.setOnItemClickListener(this@BottomAddressDialog)
            // Must run after setNewInstance, because notifyItemChanged needs rows that already
            // exist.
            mAdapter?.setIndex(index)
        }
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MemberDialogBottomAddressBinding = MemberDialogBottomAddressBinding.inflate(inflater, container, false)

    override fun loadData() {
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add_address -> {
                // Starts the screen from the host activity with request code 110, so the result
                // goes to the activity and not to this fragment.
                Router.getInstance().build("/information/AddressActivity")
                    .withString("style", "add_address")
                    .navigation(requireActivity(), 110)
            }
            R.id.tv_cancel -> {

            }
        }
        // Every handled click ends here, so adding an address also closes the sheet.
        dismiss()
    }

    /**
     * Only one outside listener is kept. addListener replaces any listener set earlier, and if
     * none was set, a tap only moves the mark.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        index = position
        mAdapter?.setIndex(index)

        listener?.onItemClick(adapter, view, position)
    }

    fun addListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getCancelable(): Boolean = false

}

/*
 * Centred dialog that cannot be cancelled and shows a team member's name and a QR code of the
 * member login link carrying the invite code. The code image is made in initialize from the member
 * given to the constructor, and the close icon dismisses the dialog.
 */
package com.at.member.ui.proxy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.at.common.ImageConfig
import com.at.common.binding.BaseBindingDialogFragment
import com.at.common.global.Constants
import com.at.common.load
import com.at.member.R
import com.at.member.databinding.MemberDialogQrcodeBinding
import com.at.member.entity.TeamBean
import com.altemex.utils.DensityUtils
import com.altemex.utils.zxing.EncodingUtils

class QrCodeDialog(
    val bean: TeamBean? = null
) : BaseBindingDialogFragment<MemberDialogQrcodeBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MemberDialogQrcodeBinding = MemberDialogQrcodeBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the device turned, or the process came back) without the
        // member it was opened with: it closes before it is shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            tvName.text = bean?.memberName
            ivClose.setOnClickListener { dismiss() }
            // Encodes the QR bitmap at 220dp by 200dp converted to pixels, e.g. 660 by 600 at
            // density 3, and hands it to the image loader wrapped in ImageConfig.
            ivQr.load(ImageConfig(
                EncodingUtils.createQRCode(
                    "${Constants.BASE_URL}member/login.html?share=${bean?.inviteCode}",
                    DensityUtils.dp2px(requireContext(), 220F),
                    DensityUtils.dp2px(requireContext(), 200F),
                    null
                )
            ))
        }
    }


    override fun getCustomTheme(): Int = R.style.DialogTheme

    override fun getCancelable(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    override fun loadData() {

    }

    /**
     * The dialog wraps its content instead of taking a fixed width.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}

/*
 * Bubble popup with an arrow that offers three actions on one team member's invite code: copy the
 * code, copy a share link built from the base URL, or hand the member to qrListener to show a QR
 * code. The bubble is styled in onCreate before the buttons are wired, and each action dismisses
 * the popup.
 */
package com.at.member.ui.proxy.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.at.common.global.Constants
import com.at.common.utils.ToastUtils
import com.at.member.R
import com.at.member.entity.TeamBean
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.altemex.utils.ClipboardUtils

/**
 * 自定义附着类型弹窗，带小箭头
 */
@SuppressLint("ViewConstructor")
class CustomAttachPopup(
    context: Context,
    private val bean: TeamBean?,
    private val qrListener: ((TeamBean?) -> Unit)?,
) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.member_custom_attach_popup

    override fun onCreate() {
        super.onCreate()
        //气泡内容的背景色
        setBubbleBgColor(Color.WHITE)
        //气泡阴影大小
        setBubbleShadowSize(XPopupUtils.dp2px(context, 6f))
        //气泡阴影颜色
        setBubbleShadowColor(Color.GRAY)
        //箭头宽度
        setArrowWidth(XPopupUtils.dp2px(context, 8F))
        //箭头高度
        setArrowHeight(XPopupUtils.dp2px(context, 6F))
        //箭头圆角
        setArrowRadius(XPopupUtils.dp2px(context, 2F))
        // The views are looked up in onCreate, after the layout from getImplLayoutId has been
        // inflated.
        val tvCopy = findViewById<TextView>(R.id.tv_copy)
        val tvLink = findViewById<TextView>(R.id.tv_link)
        val tvQrCode = findViewById<TextView>(R.id.tv_qrcode)
        tvCopy.setOnClickListener {
            // A null member copies an empty string, and the link then ends with an empty share
            // value.
            ClipboardUtils.copyText(context, bean?.inviteCode ?: "")
            ToastUtils.show("已复制内容")
            dismiss()
        }
        tvLink.setOnClickListener {
            ClipboardUtils.copyText(context, "${Constants.BASE_URL}member?share=${bean?.inviteCode ?: ""}")
            ToastUtils.show("已复制链接")
            dismiss()
        }
        tvQrCode.setOnClickListener {
            // The member is passed on as it was given, which may be null.
            qrListener?.invoke(bean)
            dismiss()
        }
    }

}

/*
 * A dialog that asks for a password and passes the trimmed text to a callback supplied by the
 * caller when submit is tapped. The callback must be set through setCallBack or showDialog; if
 * none is set, submit does nothing. The submit button is enabled only while the trimmed input is
 * non-empty. An eye icon switches the field between masked and plain text and swaps its own image
 * to match.
 */
package com.at.member.ui.order.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.at.common.binding.BaseBindingDialogFragment
import com.at.member.R
import com.at.member.databinding.MemberDialogOrderDelBinding
import kotlin.jvm.JvmStatic

class DelOrderDialog : BaseBindingDialogFragment<MemberDialogOrderDelBinding>(), View.OnClickListener{
    /**
     * False means the password is shown masked. The value flips on every tap of the eye icon and
     * decides both the transformation and the icon image.
     */
    private var isVisiblePwd: Boolean = false
    private var mCallback:((String)->Unit)? = null

    override fun getCustomTheme() = R.style.DialogTheme

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.CENTER

    /**
     * Returns this so the call can be chained, as showDialog does with show.
     */
    fun setCallBack(callback:((String)->Unit)):DelOrderDialog{
        mCallback = callback
        return this
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MemberDialogOrderDelBinding {
        return MemberDialogOrderDelBinding.inflate(inflater,container,false)
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            stvCancel.setOnClickListener(this@DelOrderDialog)
            stvSubmit.setOnClickListener(this@DelOrderDialog)
            ivPasswordVisible.setOnClickListener(this@DelOrderDialog)
            cetPwd.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Whitespace-only input counts as empty. For example, three spaces trim to an
                    // empty string and keep submit disabled.
                    stvSubmit.isEnabled = p0?.trim().toString().isNotEmpty()
                }
            })
        }
    }

    override fun loadData() {
    }

    override fun getCancelable() = false

    override fun onClick(v: View) {
        when(v.id){
            // Within this class, only the cancel button calls dismiss.
            R.id.stv_cancel -> dismiss()
            R.id.stv_submit -> {
                // Submit does not close the dialog. It only hands over the trimmed text, so
                // whatever happens next is up to the callback.
                mCallback?.invoke(requireBinding().cetPwd.text?.trim().toString())
            }
            R.id.iv_password_visible ->{
                requireBinding().apply {
                    isVisiblePwd = !isVisiblePwd
                    cetPwd.transformationMethod = if(isVisiblePwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                    ivPasswordVisible.setImageResource(if(isVisiblePwd) R.drawable.member_ic_password_visible else R.drawable.member_ic_password_invisible)
                    // Keeps the cursor at the end of the text after the display mode is switched.
                    cetPwd.setSelection(cetPwd.length())
                }
            }
        }
    }

    companion object{
        @JvmStatic
        @JvmOverloads
        fun showDialog(ft:FragmentManager, callback:((String)->Unit), tag: String? = null) {
            DelOrderDialog().setCallBack(callback).show(ft,tag)
        }
    }
}

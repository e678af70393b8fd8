/*
 * Account security screen that mirrors the current user from UserManager.userFlow into its rows
 * and sends each of four buttons to an edit screen. initialize wires the click listener, loadData
 * sends InitData to the ViewModel, and observer collects the user flow. For each row, observer
 * shows either a masked value with "修改" or an unbound or unset prompt. The fund password button
 * reads the flow's current value at click time to choose its style.
 */
package com.at.mine.ui.setting.safe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviFragment
import com.at.mine.R
import com.at.mine.databinding.MineFragmentSafeBinding
import com.at.mine.formatToMaskMid
import com.at.mine.manager.UserManager
import com.altemex.router.api.launcher.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SafeFragment : BaseMviFragment<MineFragmentSafeBinding, SafeViewModel>(),
        View.OnClickListener {

    override fun getViewModelClass() = SafeViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().stvModifyPwd.setOnClickListener(this)
        requireBinding().stvModifyPhone.setOnClickListener(this)
        requireBinding().stvModifyEmail.setOnClickListener(this)
        requireBinding().stvModifyFundPwd.setOnClickListener(this)
    }

    override fun loadData() {
        viewModel.sendEvent(SafeUiEvent.InitData)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            MineFragmentSafeBinding.inflate(inflater, container, false)


    override fun observer() {
        // Collection is tied to the view lifecycle and pauses while the fragment is below RESUMED,
        // so changes made on the edit screens are applied once the user returns.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            UserManager.instance.userFlow.collect {
                // A null user and an empty number both count as unbound.
                if (!it?.userPhoneNumber.isNullOrEmpty()) {
                    requireBinding().tvPhoneTip.text = it?.userPhoneNumber?.let { phone -> phone.formatToMaskMid() }
                    requireBinding().stvModifyPhone.text = "修改"
                } else {
                    requireBinding().tvPhoneTip.text = "未绑定"
                    requireBinding().stvModifyPhone.text = "去绑定"
                }

                if (!it?.userEmail.isNullOrEmpty()) {
                    // The !! runs only after the isNullOrEmpty check has passed, so the email is
                    // non-null here.
                    requireBinding().tvEmailTip.text = it?.userEmail!!.formatToMaskMid()
                    requireBinding().stvModifyEmail.text = "修改"
                } else {
                    requireBinding().tvEmailTip.text = "未绑定"
                    requireBinding().stvModifyEmail.text = "去绑定"
                }

                // Only an explicit true counts as set; a null user or false shows "去设置".
                if (it?.isPayPassWord == true) {
                    requireBinding().stvModifyFundPwd.text = "修改"
                } else {
                    requireBinding().stvModifyFundPwd.text = "去设置"
                }
            }
        }
    }

    /**
     * Password and fund password share FundPwdActivity, and phone and email share PhoneActivity;
     * the "style" extra tells the target which flow to show.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.stv_modify_pwd -> {
                Router.getInstance().build("/information/FundPwdActivity")
                        .withString("style", "pwd").navigation()
            }
            R.id.stv_modify_phone -> {
                Router.getInstance().build("/information/PhoneActivity")
                        .withString("style", "phone").navigation()
            }
            R.id.stv_modify_email -> {
                Router.getInstance().build("/information/PhoneActivity")
                        .withString("style", "email").navigation()
            }
            R.id.stv_modify_fund_pwd -> {
                // Matches the label set in observer: "modify" when a fund password exists,
                // otherwise "init", including when the user is null.
                Router.getInstance().build("/information/FundPwdActivity")
                        .withString("style", if (UserManager.instance.userFlow.value?.isPayPassWord == true) "modify" else "init").navigation()
            }
        }

    }
}

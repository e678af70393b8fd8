/*
 * Shows the app's icon, name and version name in a centred dialog, with the numeric version code
 * shown only in debug builds. The static helper makes a fresh instance and shows it without a tag.
 * initialize then reads every value from the view's context and fills the bound views once.
 */
package com.at.mine.ui.setting.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.at.common.ImageConfig
import com.at.common.binding.BaseBindingDialogFragment
import com.at.common.global.Constants
import com.at.common.load
import com.at.mine.R
import com.at.mine.databinding.MineDialogAboutViewBinding
import com.altemex.utils.getIcon
import com.altemex.utils.getName
import com.altemex.utils.getVersionCode
import com.altemex.utils.getVersionName

class AboutDialog : BaseBindingDialogFragment<MineDialogAboutViewBinding>() {

    companion object {
        @JvmStatic
        fun showDialog(ft: FragmentManager) {

            AboutDialog().show(ft, null)

        }
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        val versionName = getVersionName(context)
        val versionCode = getVersionCode(context)
        val icon = getIcon(context)
        requireBinding().apply {
            ivIcon.load(ImageConfig(icon))
            tvVersionName.text = "当前版本：$versionName"
            tvVersionCode.visibility = if (Constants.IS_DEBUG) View.VISIBLE else View.GONE //是否是debug模式
            // The version code text is filled in either way; only its visibility depends on the
            // debug flag.
            tvVersionCode.text = versionCode.toString()
            tvAppName.text = getName(context)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MineDialogAboutViewBinding {
        return MineDialogAboutViewBinding.inflate(inflater, container, false)
    }

    /**
     * Nothing is fetched, because every value comes from the context inside initialize.
     */
    override fun loadData() {}

    /**
     * Returns true, unlike the other dialogs in this package, which all return false.
     */
    override fun getCancelable(): Boolean {
        return true
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getCustomTheme(): Int {
        return R.style.DialogTheme
    }

}

/*
 * Shows and edits the user's profile. initialize wires every row to onClick, and each row either
 * opens another route with a style or key extra, opens a bottom dialog, or opens a date picker.
 * Changes are sent to the view model as InformationUiEvents. observer draws the shared user flow
 * through UserCollector and shows the view model's toasts through EffectCollector. Avatar changes
 * pass through activity results: a camera shot (request 100) or a gallery pick (101) goes to clip,
 * and the crop result (102) sends the file. mFile and mCropFile carry files between these steps,
 * so each result branch needs the step before it to have run.
 */
package com.at.mine.ui.setting.information

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.at.common.mvi.BaseMviFragment
import com.at.common.utils.ToastUtils
import com.at.export.mine.IMineService
import com.at.mine.R
import com.at.mine.databinding.MineFragmentInformationBinding
import com.at.mine.manager.UserManager
import com.at.mine.ui.setting.dialog.BottomGenderDialog
import com.at.mine.ui.setting.dialog.BottomHeadDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DensityUtils
import com.altemex.utils.FileUtils
import com.altemex.utils.MediaUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar

/**
 * 个人信息
 */
@AndroidEntryPoint
class InformationFragment : BaseMviFragment<MineFragmentInformationBinding, InformationViewModel>(),
    View.OnClickListener {

    /**
     * Built on first use and then kept, so the date range and start date chosen then apply to
     * every later opening.
     */
    private var mTimePicker: TimePickerView? = null
    /**
     * Camera output file created by takingPictures and read back when request 100 returns.
     */
    private var mFile: File? = null
    /**
     * Crop output file created by clip and sent as the avatar when request 102 returns.
     */
    private var mCropFile: File? = null
    override fun initialize(view: View, savedInstanceState: Bundle?) {
        requireBinding().apply {
            llAvatar.setOnClickListener(this@InformationFragment)
            llUsername.setOnClickListener(this@InformationFragment)
            llNickname.setOnClickListener(this@InformationFragment)
            llPwd.setOnClickListener(this@InformationFragment)
            llArrivalAddress.setOnClickListener(this@InformationFragment)
            llPhone.setOnClickListener(this@InformationFragment)
            llEmail.setOnClickListener(this@InformationFragment)
            llGender.setOnClickListener(this@InformationFragment)
            llBirthday.setOnClickListener(this@InformationFragment)
            llAddress.setOnClickListener(this@InformationFragment)
            llSignature.setOnClickListener(this@InformationFragment)
        }
    }

    override fun loadData() {
        viewModel.sendEvent(InformationUiEvent.InitData)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MineFragmentInformationBinding = MineFragmentInformationBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<InformationViewModel> = InformationViewModel::class.java

    override fun observer() {
        // Both collectors run in the view lifecycle scope and only while resumed, so collection
        // pauses below the resumed state and ends with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The binding is passed as a lambda, so each emission fetches the current binding
            // instead of holding one.
            UserManager.instance.userFlow.collect(UserCollector { requireBinding() })
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.effect.collect(EffectCollector)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_avatar -> setAvatar()
            R.id.ll_username -> setUserName()
            R.id.ll_nickname -> setNickName()
            R.id.ll_pwd -> setPwd()
            R.id.ll_arrival_address -> setArrivalAddress()
            R.id.ll_phone -> setPhone()
            R.id.ll_email -> setEmail()
            R.id.ll_gender -> setGender()
            R.id.ll_birthday -> setBirthday()
            R.id.ll_address -> setAddress()
            R.id.ll_signature -> setSignature()
        }
    }

    private fun setSignature() {
        Router.getInstance().build("/information/SignatureActivity").navigation()
    }

    private fun setAddress() {
        Router.getInstance().build("/information/AddressActivity")
            .withString("style", "address")
            .navigation()
    }

    private fun setArrivalAddress() {
        Router.getInstance().build("/information/ArrivalAddressActivity").navigation()
    }

    private fun setBirthday() {
        timePicker()
    }

    private fun timePicker() {
        if (mTimePicker == null) {
            // The tag is read as a birthday in seconds; a missing, non-Long or zero tag leaves the
            // picker on the current date.
            val birthday = requireBinding().tvBirthday.tag as? Long
            val selectedDate = Calendar.getInstance()
            if (birthday != null && birthday != 0L) {
                // Seconds become milliseconds, so a tag of 1000 gives 1,000,000 ms.
                selectedDate.timeInMillis = birthday * 1000
            }
            val startDate = Calendar.getInstance()
            // Months are zero-based, so this is January 1, 1900; the time of day keeps its current
            // value.
            startDate.set(1900, 0, 1)
            val endDate = Calendar.getInstance()
            endDate.timeInMillis = System.currentTimeMillis()
            // The chosen date is sent in seconds: a Date at 1,234,567 ms sends 1234, because
            // integer division drops the remainder.
            mTimePicker = TimePickerBuilder(requireActivity()) { date, _ ->
                viewModel.sendEvent(InformationUiEvent.Birthday(date.time / 1000))
            }.setLayoutRes(
                R.layout.mine_pickerview_custom_time
            ) { v ->
                run {
                    // Save calls returnData before dismiss, so the listener above gets the wheel's
                    // date and sends the Birthday event; cancel only dismisses and sends nothing.
                    v.findViewById<View>(R.id.tv_save).setOnClickListener {
                        mTimePicker?.returnData()
                        mTimePicker?.dismiss()
                    }
                    v.findViewById<View>(R.id.tv_cancel).setOnClickListener { mTimePicker?.dismiss() }
                }
            }.setContentTextSize(
                DensityUtils.px2sp(requireContext(), resources.getDimensionPixelSize(com.at.common.R.dimen.sp_14))
                    .toInt(),
            ).setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setLineSpacingMultiplier(3.5f).isCenterLabel(false)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(
                    ContextCompat.getColor(requireContext(), R.color.color_FFF1F3F7),
                ).setItemVisibleCount(3)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_FF333333,
                    ),
                )
                .setOutSideCancelable(false).build()
        }
        // On later taps the cached picker is shown again without reading the tag a second time.
        mTimePicker?.show()
    }

    private fun setGender() {
        // The value picked in the dialog is passed unchanged into the Gender event.
        BottomGenderDialog.showDialog(childFragmentManager, {
            viewModel.sendEvent(InformationUiEvent.Gender(it))
        })
    }

    private fun setEmail() {
        // Email and phone share one route; the style extra, "email" or "phone", tells it which
        // value is being edited.
        Router.getInstance().build("/information/PhoneActivity")
            .withString("style", "email")
            .navigation()
    }

    private fun setPhone() {
        Router.getInstance().build("/information/PhoneActivity")
            .withString("style", "phone")
            .navigation()
    }

    /**
     * The style is "modify" only when a loaded user already has a pay password; with no user or no
     * password it is "init".
     */
    private fun setPwd() {
        Router.getInstance().build("/information/FundPwdActivity")
            .withString("style", if (UserManager.instance.userFlow.value?.isPayPassWord == true) "modify" else "init")
            .navigation()
    }

    private fun setNickName() {
        Router.getInstance().build("/information/UserNameActivity")
            .withString("key_data", "nickname")
            .navigation()
    }

    private fun setUserName() {
        // without a loaded user the name counts as not editable
        val editName = IMineService.mineService.getUser().value?.editName ?: false
        // A false flag stops here with a toast saying the username may be changed only once, so
        // the route never opens.
        if (!editName) {
            ToastUtils.show("用户名只允许修改一次")
            return
        }
        Router.getInstance().build("/information/UserNameActivity")
            .withString("key_data", "username")
            .navigation()
    }

    private fun setAvatar() {
        BottomHeadDialog.showDialog(childFragmentManager, {
            // A value of 0 opens the file picker with request 101; any other value takes a photo
            // with request 100.
            if (it == 0) {
                MediaUtils.selectFile(
                    requireActivity(),
                    101,
                )
            } else {
                takingPictures()
            }
        })
    }

    private fun takingPictures() {
        try {
            // Any earlier capture is deleted first; a failure there is ignored, so a new photo can
            // still be taken.
            mFile?.delete()
            mFile = null
        } catch (_: Exception) {
        }
        // The first external cache dir is used, with the app's internal cache dir as the fallback
        // when the lookup returns null.
        val rootDir = FileUtils.getExternalCacheDirs(requireContext())?.get(0)
            ?: requireContext().cacheDir
        val fileName = "${System.currentTimeMillis()}.jpg"
        mFile = File(rootDir, fileName)
        // The camera writes into mFile through this Uri, and request 100 brings control back to
        // onActivityResult.
        MediaUtils.takingPictures(requireActivity(), 100,
            FileUtils.fileToUri(requireContext(), mFile!!)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result is dropped, and the current avatar and both file fields
        // stay as they are.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            100 -> { // 拍照
                // The camera result carries no data, so the photo is read back from mFile, which
                // takingPictures set.
                clip(FileUtils.fileToUri(requireContext(), mFile!!))
            }
            101 -> { // 从本地选择
                // A gallery result must carry a Uri in its data; that Uri becomes the crop source.
                val uri = data!!.data!!
                clip(uri)
            }
            102 -> { // 裁剪
                // The crop wrote into mCropFile, which clip created, so that file is sent as the
                // new avatar.
                viewModel.sendEvent(InformationUiEvent.Avatar(mCropFile!!))
            }

            else -> {

            }
        }
    }

    private fun clip(desUri: Uri) {
        // 裁剪指定宽高像素值
        try {
            // Deletes the previous crop output; errors are ignored, as in takingPictures.
            mCropFile?.delete()
            mCropFile = null
        } catch (_: Exception) {
        }
        val fileName = "${System.currentTimeMillis()}.jpg"
        val rootDir = FileUtils.getExternalCacheDirs(requireContext())?.get(0)
            ?: requireContext().cacheDir
        mCropFile = File(
            rootDir,
            fileName
        )
        // The empty file exists before the cropper runs, so a Uri can be made for it and written
        // to.
        if (!mCropFile!!.exists()) {
            mCropFile!!.createNewFile()
        }
        // On every version the cropper writes mCropFile through the manifest's FileProvider.
        val outPutUri = FileUtils.fileToUri(requireContext(), mCropFile!!)
        // Request code 102 sends the crop result to the crop branch of onActivityResult.
        MediaUtils.openPhotoClip(
            requireActivity(),
            desUri,
            outPutUri,
            1,
            1,
            200,
            200,
            true,
            Bitmap.CompressFormat.JPEG,
            false,
            102
        )
    }
}

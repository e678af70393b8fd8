/*
 * Draws one user onto the information screen's binding each time the user flow emits, and a null
 * user leaves the screen as it is. Each field falls back to placeholder text such as "-", 未设置 or
 * 未绑定 when its value is empty or unset.
 */
package com.at.mine.ui.setting.information

import com.at.common.ImageConfig
import com.at.common.load
import com.at.common.utils.LogUtils
import com.at.export.mine.IUser
import com.at.mine.R
import com.at.mine.checkImgUrl
import com.at.mine.databinding.MineFragmentInformationBinding
import com.at.mine.formatToMaskMid
import com.altemex.utils.DateUtils
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(private val requireBinding: () -> MineFragmentInformationBinding): FlowCollector<IUser?> {
    override suspend fun emit(user: IUser?) {
        user?: return
        val binding = requireBinding()
        LogUtils.v("img:${user.userAvatar.replace("\\", "/")}")
        // Backslashes in the avatar path become forward slashes before checkImgUrl; a pending or
        // failed load shows the default header image.
        binding.divAvatar.load(
            ImageConfig(
                url = user.userAvatar.replace("\\", "/").checkImgUrl(), // 地址里是反斜杠
                placeholder = R.drawable.mine_ic_default_header,
                error = R.drawable.mine_ic_default_header,
            ),
        )
        binding.tvUsername.text = user.userName
        binding.tvCardId.text = user.userId
        binding.tvNickname.text = if (user.userNickname.isEmpty()) "-" else user.userNickname
        // The screen shows only whether a pay password exists, never the password itself.
        binding.tvPwd.text = if (user.isPayPassWord) "******" else "未设置"
        // The phone may be null; a null or empty result shows 未绑定.
        val phone = user.userPhoneNumber?.formatToMaskMid()
        binding.tvPhone.text = if (phone.isNullOrEmpty()) "未绑定" else phone
        val email = user.userEmail.formatToMaskMid()!!
        binding.tvEmail.text = if (email.isEmpty()) "未绑定" else email
        // A value of 1 shows 男, 2 shows 女, and any other value shows 保密.
        binding.tvGender.text = if (user.userGender == 1) {
            "男"
        } else if (user.userGender == 2) {
            "女"
        } else {
            "保密"
        }
        // The birthday is stored in seconds: zero or less shows "-", while 86400 becomes
        // 86,400,000 ms and is then shown as a yyyy-MM-dd date.
        binding.tvBirthday.text = if (user.userBirthday <= 0) {
            "-"
        } else {
            DateUtils.format(user.userBirthday * 1000, "yyyy-MM-dd")
        }
        binding.tvAddress.text = if (user.userAddress.isEmpty()) "-" else user.userAddress
        binding.tvSignature.text = if (user.intro.isEmpty()) "-" else user.intro
    }
}

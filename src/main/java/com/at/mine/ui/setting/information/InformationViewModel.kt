package com.at.mine.ui.setting.information

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.at.common.global.Constants
import com.at.common.utils.LogUtils
import com.at.common.utils.ToastUtils
import com.at.common.mvi.BaseAndroidViewModel
import com.at.mine.entity.UploadFileBean
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.altemex.network.ApiFactory

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 个人信息页 ViewModel。
 *
 * ### 支持的事件
 * - [InformationUiEvent.InitData]：占位，当前无初始化逻辑。
 * - [InformationUiEvent.Avatar]：上传头像文件到服务器，成功后通过 [UserManager.updateUserParams]
 *   更新头像地址，并发出 [InformationUiEffect.Toast] 提示。
 * - [InformationUiEvent.Gender]：上传当前选择的性别，成功后更新本地缓存。
 * - [InformationUiEvent.Birthday]：上传生日时间戳，成功后更新本地缓存。
 *
 * ### 依赖注入
 * [application] 通过构造函数注入（用于父类 [BaseAndroidViewModel] 的 Application 引用）。
 */
class InformationViewModel @Inject constructor(
    application: Application,
) : BaseAndroidViewModel<InformationUiState, InformationUiEvent, InformationUiEffect>(application) {

    /**
     * 处理来自 View 层的事件，根据事件类型分发至对应的私有方法处理。
     *
     * @param event View 层发出的单次事件，类型为 [InformationUiEvent] 的子类之一。
     */
    override fun handleEvent(event: InformationUiEvent) {
        when (event) {
            is InformationUiEvent.InitData -> initData()
            is InformationUiEvent.Avatar -> avatar(event.avatar)
            is InformationUiEvent.Gender -> gender(event.gender)
            is InformationUiEvent.Birthday -> birthday(event.birthday)
        }
    }

    override fun providerInitialState() = InformationUiState()

    /** 保留的初始化方法占位符，方法体为空。 */
    private fun initData() {

    }

    /**
     * 更新用户生日。
     *
     * 流程：在 [viewModelScope] 中构造 `{ "birthday": <时间戳> }` 的 Map → 调用 [ApiService.modifyUser]。
     * 成功时调用 [UserManager.updateUserParams] 将本地生日缓存更新为传入时间戳，
     * 并发出成功 Toast；失败时 Toast 提示响应中的错误信息。
     * 出现异常时 Toast 提示"修改失败"。
     *
     * @param birthday 用户选择的生日时间戳
     */
    private fun birthday(birthday: Long) {
        LogUtils.v("birthday:$birthday")
        viewModelScope.launch {
            try {
                val map = mutableMapOf<String, Any>()
                map["birthday"] = birthday
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val response = apiService.modifyUser(map)
                if (response.success()) {
                    // The local cache changes only after the server reports success, so a failed
                    // request leaves the old value.
                    UserManager.getInstance().updateUserParams(birthday = birthday)
                    setEffect { InformationUiEffect.Toast("修改成功") }
                } else {
                    ToastUtils.show(response.msg ?: "")
                }
            } catch (_: Exception) {
                ToastUtils.show("修改失败")
            }
        }
    }

    /**
     * 更新用户性别。
     *
     * 流程：在 [viewModelScope] 中构造 `{ "sex": <性别值> }` 的 Map → 调用 [ApiService.modifyUser]。
     * 成功时调用 [UserManager.updateUserParams] 将本地性别缓存更新为传入值，并发出成功 Toast；
     * 失败时 Toast 提示响应中的错误信息。出现异常时 Toast 提示"修改失败"。
     *
     * @param gender 性别数值
     */
    private fun gender(gender: Int) {
        LogUtils.v("gender:$gender")
        viewModelScope.launch {
            try {
                val map = mutableMapOf<String, Any>()
                map["sex"] = gender
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val response = apiService.modifyUser(map)
                if (response.success()) {
                    UserManager.getInstance().updateUserParams(gender = gender)
                    setEffect { InformationUiEffect.Toast("修改成功") }
                } else {
                    ToastUtils.show(response.msg ?: "")
                }
            } catch (_: Exception) {
                ToastUtils.show("修改失败")
            }
        }
    }

    /**
     * 更新用户头像。
     *
     * 流程：在 [viewModelScope] 中启动 `Dispatchers.IO` 协程 →
     *   1. 将 [file] 包装为 multipart 表单字段并调用 [ApiService.uploadHead] 上传
     *   2. 从响应的 `data` 中获取 [UploadFileBean.path]，路径为空时直接结束，
     *      否则拼接 `System.currentTimeMillis()` 作为查询参数
     *   3. 若路径不以 "http" 开头，则拼接 [Constants.BASE_URL] 前缀
     *   4. 以 `{ "headImg": "<url>" }` 调用 [ApiService.modifyUser]，成功后调用
     *      [UserManager.updateUserParams] 同步本地头像缓存，发出成功 Toast；
     *      失败时发出错误提示 Toast
     *
     * 出现异常时记录日志并发出"修改失败"提示。
     *
     * @param file 头像图片文件
     */
    private fun avatar(file: File) {
        LogUtils.v("avatar:${file.absolutePath}")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With a null media type the part is sent without a Content-Type header; the file
                // is read when the request body is written.
                val body = file.asRequestBody(null)
                // 1. 上传头像文件到服务器，获取返回的 UploadFileBean
                val multipart = MultipartBody.Part.createFormData("file", file.name, body)
                val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                val response = apiService.uploadHead(multipart)
                if (response.success()) {
                    // If data is not an UploadFileBean, the cast throws and the catch below shows
                    // "修改失败".
                    val fileBean = response.data as UploadFileBean?
                    val path = fileBean?.path
                    // A successful upload with no data or an empty path ends here with no effect,
                    // so the user sees no Toast.
                    if (fileBean == null || path.isNullOrEmpty()) return@launch
                    // 2. 拼接时间戳作为查询参数
                    val headImg = path + "?time=" + System.currentTimeMillis()
                    // 3. 构建完整 URL（若不以 http 开头则拼接 BASE_URL 前缀）
                    val image =
                        if (headImg.startsWith("http")) headImg else Constants.BASE_URL + headImg
                    val map = mutableMapOf<String, Any>()
                    map["headImg"] = image
                    // 4. 将头像 URL 提交到用户信息接口
                    val apiService1 = ApiFactory.getInstance().create(ApiService::class.java)
                    val modify = apiService1.modifyUser(map)
                    if (modify.success()) {
                        // The local cache receives headImg, which is the path with the time query
                        // but without the BASE_URL prefix, while the server was sent image; for a
                        // relative path the two differ.
                        UserManager.getInstance().updateUserParams(avatar = headImg)
                        setEffect { InformationUiEffect.Toast("修改成功") }
                    } else {
                        // A null msg falls back to the generic failure text here, unlike the
                        // birthday and gender branches.
                        setEffect { InformationUiEffect.Toast(modify.msg ?: "修改失败") }
                    }
                }
            } catch (e: Exception) {
                // 记录异常并向用户展示通用修改失败提示
                LogUtils.v("e:$e")
                setEffect { InformationUiEffect.Toast("修改失败") }
            }
        }
    }
}

/*
 * Retrofit endpoint that POSTs one multipart image part to upload/img and returns a BaseBean of
 * UploadFileBean.
 */
package com.altemex.webview.http

import com.at.common.network.BaseBean
import com.at.mine.entity.UploadFileBean
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    @Multipart
    @POST("upload/img")
    suspend fun uploadImg(
        @Part part: MultipartBody.Part,
        @Header("Authorization") token: String? = null,
    ): BaseBean<UploadFileBean>
}

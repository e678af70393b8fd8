/*
 * Declares the member-account HTTP endpoints as a Retrofit interface of suspend functions, each
 * returning a BaseBean that wraps the payload type. Write calls pass a Map as the JSON-style body,
 * which Retrofit's converter serializes; list screens pass paging filters as a query map and get
 * back a PageBean of ReportBean or HistoryBean. Paths have no leading slash, so Retrofit resolves
 * them relative to the base URL's path. Logout is the only call that takes the Authorization token
 * as an argument. Deleting an agent address goes through @HTTP because Retrofit's @DELETE does not
 * allow a request body.
 */
package com.at.mine.http

import com.at.common.network.BaseBean
import com.at.common.network.PageBean
import com.at.mine.entity.AgentAddressBean
import com.at.mine.entity.CaptchaBean
import com.at.mine.entity.HistoryBean
import com.at.mine.entity.InviteCodeBean
import com.at.mine.entity.LoginInfo
import com.at.mine.entity.ReportBean
import com.at.mine.entity.UploadFileBean
import com.at.mine.entity.UserInfo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface ApiService {
    /**
     * 图形验证码
     */
    @GET("auth/captcha")
    suspend fun getCaptcha(): BaseBean<CaptchaBean>

    /**
     * 注册
     */
    @POST("member/register")
    suspend fun register(@Body map: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 验证登录
     */
    @POST("member/verify/login")
    suspend fun verifyLogin(@Body map: Map<String, Any?> = mutableMapOf()): BaseBean<LoginInfo>

    /**
     * 验证注册
     */
    @POST("member/verify/register")
    suspend fun verifyRegister(@Body map: Map<String, Any?> = mutableMapOf()): BaseBean<LoginInfo>

    /**
     * 登录
     */
    @POST("member/login")
    suspend fun login(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<LoginInfo>

    /**
     * 用户登出
     */
    @POST("users/logout")
    suspend fun logout(@Header(value = "Authorization") token: String): BaseBean<Any>

    /**
     * 心跳接口
     */
    @GET("users/lifecycle")
    suspend fun heartbeat(@Query(value = "channel") channel: Int = 1): BaseBean<Any>

    /**
     * 游客
     */
    @POST("member/tourists/register")
    suspend fun tourists(): BaseBean<Any>

    /**
     * 会员系统状态
     */
    @GET("member/open")
    suspend fun memberSystemStatus(): BaseBean<Boolean>

    /**
     * 获取用户金额
     */
    @GET("gold/info")
    suspend fun goldInfo(): BaseBean<UserInfo>

    /**
     * 获取用户账号信息
     */
    @GET("member/info")
    suspend fun memberInfo(): BaseBean<UserInfo>

    /**
     *修改会员帐号信息
     */
    @PUT("member/edit")
    suspend fun modifyUser(@Body map: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 发送短信验证码
     */
    @POST("sms/send_sms")
    suspend fun sendSms(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     *绑定手机
     */
    @POST("member/bind_phone")
    suspend fun bindPhone(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     *绑定邮箱
     */
    @POST("member/bind_email")
    suspend fun bindEmail(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     *发送邮箱
     */
    @POST("sms/send_email")
    suspend fun sendEmail(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 修改用户名称
     */
    @PUT("member/change_name")
    suspend fun modifyUserName(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 上传头像
     */
    @Multipart
    @POST("upload")
    suspend fun uploadHead(@Part file: MultipartBody.Part): BaseBean<UploadFileBean>

    /**
     * 修改密码
     */
    @PUT("member/change_password")
    suspend fun changePassword(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 修改资金密码
     */
    @POST("member/fund_password")
    suspend fun changeFundPassword(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 成为代理
     */
    @POST("member/become_agent")
    suspend fun becomeAgent(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 代理系统状态
     */
    @GET("member/agent/open")
    suspend fun agentStatus(): BaseBean<Boolean>

    /**
     * 通过推广码获取用户信息
     */
    @GET("member/agent/findInfoByCode")
    suspend fun getVisitCodeInfo(@Query("inviteCode") inviteCode: String): BaseBean<InviteCodeBean>

    /**
     * 获取代理地址
     */
    @GET("member/agent/address")
    suspend fun getAgentAddress(): BaseBean<List<AgentAddressBean>>

    /**
     * 添加代理地址
     */
    @POST("member/agent/address")
    suspend fun addAgentAddress(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 删除代理地址
     */
    @HTTP(method = "DELETE",path = "member/agent/address", hasBody = true)
    suspend fun deleteAddress(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 设置为默认地址
     */
    @PUT("member/agent/address/default")
    suspend fun defaultAddress(@Body params: Map<String, Any?> = mutableMapOf()): BaseBean<Any>

    /**
     * 举报列表
     */
    @GET("tipoffs/page")
    suspend fun getReports(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean<ReportBean>>

    /**
     * 删除举报
     */
    @DELETE("tipoffs/{id}")
    suspend fun deleteTipoffs(@Path("id") id: Int): BaseBean<Any>

    /**
     * 评论列表
     */
    @GET("member/comments/page")
    suspend fun getComments(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean<ReportBean>>

    /**
     * 删除评论
     */
    @DELETE("comments/{id}")
    suspend fun deleteComment(@Path("id") id: Int): BaseBean<Any>

    /**
     * 点播列表
     */
    @GET("video_on_demand/mobile/page")
    suspend fun getDemands(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean<HistoryBean>>

    /**
     * 反馈与建议
     */
    @GET("feedbacks/page")
    suspend fun getFeedbacks(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean<ReportBean>>

    /**
     * 公告列表
     */
    @GET("notices/page")
    suspend fun getNotices(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean<ReportBean>>

    /**
     * 获取游览记录
     */
    @GET("browse/mobile/page")
    suspend fun browse(@QueryMap map: Map<String, @JvmSuppressWildcards Any> = mutableMapOf()): BaseBean<PageBean<HistoryBean>>

}

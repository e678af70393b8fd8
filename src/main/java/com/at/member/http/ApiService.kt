/*
 * Declares the member module's HTTP endpoints as suspend functions that Retrofit implements. They
 * cover packages, agent commissions and withdrawals, payments and order status, gold records,
 * feedback, sign-in and tasks. Most calls return BaseBean wrapped around a typed entity, a
 * PageBean, or Any. agentWithDraw and agentBrokerage return a bare Any. POST calls send a map as a
 * JSON-style body, and paged GET calls send a map as query parameters. Each map parameter defaults
 * to a new empty map, so a call that leaves it out still sends an empty body or no extra query
 * parameters.
 */
package com.at.member.http

import com.at.common.network.BaseBean
import com.at.common.network.PageBean
import com.at.member.entity.AgentInfoBean
import com.at.member.entity.CommissionAddressBean
import com.at.member.entity.DataXBean
import com.at.member.entity.GoldRateBean
import com.at.member.entity.MemberBean
import com.at.member.entity.MemberRuleBean
import com.at.member.entity.OrderBean
import com.at.member.entity.PayOrderStatusBean
import com.at.member.entity.PayResultBean
import com.at.member.entity.PayResultBeanX
import com.at.member.entity.SignInBean
import com.at.member.entity.SignResultBean
import com.at.member.entity.SignRuleBean
import com.at.member.entity.TaskBean
import com.at.member.entity.TransactionBean
import com.at.member.entity.WithdrawCalculateBean
import com.at.member.entity.WithdrawInfoBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * All paths are relative, so they resolve against the Retrofit base URL. Without wildcards in the
 * Java signatures, so that Retrofit accepts the Map<String, Any> parameters.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * If the caller leaves out type, the request sends type=1.
     */
    @GET("pck/all")
    suspend fun getList(@Query("type") type: Int = 1): BaseBean<List<MemberBean>>

    @POST("member/agent/withdraw_calculate")
    suspend fun getWithdrawCalculate(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<WithdrawCalculateBean>

    @POST("member/agent/withdraw")
    suspend fun getWithDrawAgent(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<DataXBean>

    @GET("member/agent/address")
    suspend fun getAgentAddress(): BaseBean<List<CommissionAddressBean>>

    @GET("siteConfig/pay")
    suspend fun payMethod(): BaseBean<PayResultBean>

    @GET("siteConfig/goldRate")
    suspend fun goldRate(): BaseBean<GoldRateBean>

    @POST("pay/ant/h5_pay")
    suspend fun ailPayH5(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<PayResultBeanX>

    @POST("pay/wechat/h5_pay")
    suspend fun wechatH5(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<PayResultBeanX>

    @POST("pay/third_party/page_pay")
    suspend fun threePay(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<PayResultBeanX>

    /**
     * id is placed in the path, for example exchangeVip(5) requests pck/exchange/5.
     */
    @GET("pck/exchange/{id}")
    suspend fun exchangeVip(@Path("id") id: Int): BaseBean<Any>

    @GET("order/{id}")
    suspend fun getOrderStatus(@Path("id") id: String): BaseBean<PayOrderStatusBean>

    /**
     * Each map entry becomes one query parameter, using the value's string form. Retrofit throws
     * if the map or any of its values is null.
     */
    @GET("order/page")
    suspend fun getOrder(@QueryMap params: Map<String, Any>? = mutableMapOf()): BaseBean<PageBean<OrderBean>>

    @POST("order/del")
    suspend fun delOrder(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<Any>

    @GET("gold/page")
    suspend fun goldListInfo(@QueryMap params: Map<String, Any>? = mutableMapOf()): BaseBean<PageBean<TransactionBean>>

    @POST("feedbacks")
    suspend fun feedBack(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<Any>

    @GET("member/agent/level/pc")
    suspend fun agentLevel(): BaseBean<List<MemberRuleBean>>

    /**
     * Returns Any with no BaseBean wrapper, so the caller has to work out the response's structure
     * itself.
     */
    @GET("member/agent/withdraw/pc")
    suspend fun agentWithDraw(@QueryMap params: Map<String, Any>? = mutableMapOf()): Any

    @GET("member/agent/brokerage/pc")
    suspend fun agentBrokerage(@QueryMap params: Map<String, Any>? = mutableMapOf()): Any

    @GET("member/agent/team/pc")
    suspend fun agentTeam(@QueryMap params: Map<String, Any>? = mutableMapOf()): BaseBean<Any>

    @GET("member/agent/info/pc")
    suspend fun agentInfo(@QueryMap params: Map<String, Any>? = mutableMapOf()): BaseBean<AgentInfoBean>

    @GET("member/agent/withdraw_info")
    suspend fun agentWithDrawInfo(): BaseBean<WithdrawInfoBean>

    /**
     * This POST sends no body at all.
     */
    @POST("sign")
    suspend fun sign(): BaseBean<SignResultBean>

    @GET("sign/list")
    suspend fun signList(@QueryMap params: Map<String, Any>? = mutableMapOf()): BaseBean<SignInBean>

    @GET("sign/tasklist")
    suspend fun signTaskList(): BaseBean<SignRuleBean>

    @GET("task/list")
    suspend fun taskList(): BaseBean<List<TaskBean>>

    /**
     * Unlike getOrderStatus, which puts the id in the path, this status query sends its fields as
     * a POST body.
     */
    @POST("pay/order/status")
    suspend fun threePayQuery(@Body params: Map<String, Any>? = mutableMapOf()): BaseBean<Any>
}

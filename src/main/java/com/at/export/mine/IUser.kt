package com.at.export.mine

/**
 * 用户信息接口
 */
interface IUser {
    /**
     * 用户id
     */
    val userId: String


    /**
     * 用户账号
     */
    val userAccount: String


    /**
     * 用户昵称
     */
    val userNickname: String


    /**
     * 用户名称
     */
    val userName: String


    /**
     * 用户头像
     */
    val userAvatar: String


    /**
     * 用户性别
     */
    val userGender: Int


    /**
     * 用户邮箱
     */
    val userEmail: String?

    /**
     * 用户电话号码
     */
    val userPhoneNumber: String?


    /**
     * 用户过期时间
     */
    val userExpirationTime: Long


    /**
     * 用户地址(直接输出)
     */
    val userAddress: String?

    /**
     * 代理
     */
    fun isAgent() : Boolean

    /**
     * 游客
     */
    fun isTourists() : Boolean


    /**
     * 金币
     */
    val userGold: Long

    /**
     * 是否可修改名称
     */
    val editName: Boolean


    /**
     * 会员等级
     */
    val group:Int

    /**
     * 消费金币
     */
    val userConsumption:Int

    /**
     * 到期时间
     */
    val goldTag: Int

    /**
     * 是否设置支付密码
     */
    fun getIsPayPassWord() : Boolean

    /**
     * 生日
     */
    val userBirthday: Long

    /**
     * 个性签名
     */
    val intro: String?

    /**
     * 是否签名
     */
    fun getIsSign() : Boolean
}

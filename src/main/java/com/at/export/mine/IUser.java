package com.at.export.mine;

/**
 * 用户信息接口
 */
public interface IUser {
    /**
     * 用户id
     */
    String getUserId();
    /**
     * 用户账号
     */
    String getUserAccount();
    /**
     * 用户昵称
     */
    String getUserNickname();
    /**
     * 用户名称
     */
    String getUserName();
    /**
     * 用户头像
     */
    String getUserAvatar();
    /**
     * 用户性别
     */
    int getUserGender();
    /**
     * 用户邮箱
     */
    String getUserEmail();
    /**
     * 用户电话号码
     */
    String getUserPhoneNumber();
    /**
     * 用户过期时间
     */
    long getUserExpirationTime();
    /**
     * 用户地址(直接输出)
     */
    String getUserAddress();
    /**
     * 代理
     */
    boolean isAgent();
    /**
     * 游客
     */
    boolean isTourists();
    /**
     * 金币
     */
    long getUserGold();
    /**
     * 是否可修改名称
     */
    boolean getEditName();
    /**
     * 会员等级
     */
    int getGroup();
    /**
     * 消费金币
     */
    int getUserConsumption();
    /**
     * 到期时间
     */
    int getGoldTag();
    /**
     * 是否设置支付密码
     */
    boolean getIsPayPassWord();
    /**
     * 生日
     */
    long getUserBirthday();
    /**
     * 个性签名
     */
    String getIntro();
    /**
     * 是否签名
     */
    boolean getIsSign();
}

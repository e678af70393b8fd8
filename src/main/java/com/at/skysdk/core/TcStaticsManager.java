package com.at.skysdk.core;

import com.at.skysdk.bean.body.ViewPath;

import java.util.HashMap;

public interface TcStaticsManager {

    /**
     * 初始化元素属性信息
     *
     * @param path
     */
    void onInitEvent(ViewPath path);

    /**
     * 初始化元素参数 key 和 value
     * @param key
     * @param value
     */
    void onInitEvent(String key, String value);

    /**
     * Varargs, so callers may pass no strings at all.
     */
    void onInitPage(String ...params);

    void onEventParameter(String...params);

    void onPageParameter(String...params);

    /**
     * Accepts any Object, so the page's type is not checked at compile time.
     */
    void onRecordPageStart(Object o);

    /**
     * Declared as HashMap rather than Map, so a caller holding another Map type must copy it into
     * a HashMap first.
     */
    void onEvent(String event, HashMap<String, String> params);

    void onRecordPageEnd();

    void onRecordAppStart();

    void onRecordAppEnd();

    void onRecordAppBackGround();

    /**
     * 初始化 SDK
     * @param getLocationMode
     * @param serverKey
     * @param serverUrl
     * @return
     */
    boolean onInit(int getLocationMode, String serverKey, String serverUrl);

    /**
     * 注册用户身份
     * @param useId
     */
    void onRegister(String useId);

    /**
     * 存储用户行为数据
     */
    void onStore();

    /**
     * 立即发送数据
     */
    void onSend();

    /**
     * 释放 SDK 占用所有资源
     */
    void onRelease();

}

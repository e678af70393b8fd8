package com.at.skysdk.bean.body;

/**
 * Defines the app action type
 * App Start:1
 * App Exit:2
 * App Background:3
 * App Resume:4
 */
public interface AppActionType {
    /**
     * Codes passed to DataConstruct.storeAppAction. The crash handler also stores APPBACKGROUD.
     */
    int APPSTART = 1;
    int APPEXIT = 2;
    int APPBACKGROUD = 3;
    int APPRESUME = 4;
}

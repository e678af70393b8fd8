package com.at.skysdk.bean.body;

/**
 * Element path taken by TcStaticsManager.onInitEvent; nothing in the app builds one.
 */
public class ViewPath {
}

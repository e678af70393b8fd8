package com.at.export_main;

/**
 * The config part of IMainService. A Java getter, so that Kotlin callers may write sysConfig as
 * well as getSysConfig().
 */
public interface ISysConfigSource {
    /**
     * The site's App config; throws while none has been loaded or saved.
     */
    IConfig getSysConfig();
}

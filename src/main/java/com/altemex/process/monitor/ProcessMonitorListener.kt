/*
 * Both callbacks default to no-ops, so implementers override only the ones they need.
 */
package com.altemex.process.monitor

/**
 * 应用进程前后台切换监听器
 */
interface ProcessMonitorListener {
    fun onForeground() {}
    fun onBackground() {}
}

/*
 * Reads this app's own package data (version code and name, icon, label) and tells whether the
 * running process is the main one. The top-level functions pass straight through to AppUtils so
 * Kotlin callers can skip the object name.
 */
package com.altemex.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {

    /**
     * PackageInfoCompat joins versionCode with versionCodeMajor on newer APIs, so the result can
     * exceed the Int range.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Long = PackageInfoCompat.getLongVersionCode(packageInfo(context))

    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    /**
     * Whether this process is the app's main one, whose name is the package name.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        // Before API 28 the name is found by matching this pid among the running processes. A null
        // list or no match gives null, and so false, as does a secondary process such as
        // "pkg:web".
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return processName == context.packageName
    }

    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)
}

fun getVersionName(context: Context): String = AppUtils.getVersionName(context)

/**
 * Without this JVM name the extension would compile to the same static getVersionName(Context) as
 * the function above.
 */
@JvmName("versionName")
fun Context.getVersionName(): String = AppUtils.getVersionName(this)

fun getVersionCode(context: Context): Long = AppUtils.getVersionCode(context)

fun getIcon(context: Context): Drawable = context.packageManager.getApplicationIcon(context.applicationInfo)

fun getName(context: Context): CharSequence = context.packageManager.getApplicationLabel(context.applicationInfo)

/*
 * Opens system settings screens for the calling app, taking an Activity or Fragment typed as Any.
 * Each public entry first validates the caller with checkCallIntent, then builds an Intent,
 * usually carrying a package: URI for the app's own package, and sends it through
 * startActivityForResult, which dispatches to the Activity or Fragment overload. Where the
 * standard action is unavailable, either because of the API level or because the details screen
 * does not resolve, it branches on ROM checks or the manufacturer string to open explicit vendor
 * components. Several entries do nothing below their required API level, while goToWriteSettings
 * throws instead.
 */
package com.altemex.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * description: 跳转系统设置项
 */
object SystemSkipUtils {
    /**
     * 跳转到允许显示在其他应用上层页面
     */
    @JvmStatic
    @JvmOverloads
    fun goToCanDrawOverlays(any: Any, requestCode: Int = -1) {
        // Throws RuntimeException for anything other than an Activity or Fragment, so a plain
        // Context fails here even though getPackageName would accept one.
        checkCallIntent(any)
        // The first match wins. On API 23+ the standard overlay screen is always used, and the
        // vendor checks run only on older releases; if none of them matches, the call does
        // nothing.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                goToCanDrawOverlaysV23(any, requestCode)
            }
            DeviceUtils.isEmui() -> {  // 华为
                goToHuaweiPermission(any, requestCode)
            }
            DeviceUtils.isMiUi() -> {  // 小米
                goToXiaomiPermission(any, requestCode)
            }
            Build.MANUFACTURER.contains("OPPO", true) -> {  // OPPO
                goToOppoCanDrawOverlays(any, requestCode)
            }
            DeviceUtils.isFlyMe() -> {  // 魅族
                goToMeizuPermission(any, requestCode)
            }
            Build.MANUFACTURER.equals("QiKU", true) || Build.MANUFACTURER.contains("360", true) -> {  // 360
                goTo360Permission(any, requestCode)
            }
        }
    }

    private fun goToCanDrawOverlaysV23(any: Any, requestCode: Int) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // The package: URI scopes the screen to this app rather than to the list of all apps.
        intent.data = Uri.parse("package:${getPackageName(any)}")
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * 跳转到管理所有文件访问权限页面
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    @JvmOverloads
    fun goToExternalStorageManager(any: Any, requestCode: Int = -1) {
        checkCallIntent(any)
        // Below API 30 this returns without opening anything or reporting an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            intent.data = Uri.parse("package:${getPackageName(any)}")
            startActivityForResult(any, intent, requestCode)
        }
    }

    /**
     * 跳转到修改系统设置权限页面
     *
     * 当Build.VERSION.SDK_INT < M时抛出[NotImplementedError]
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    @JvmOverloads
    fun goToWriteSettings(any: Any, requestCode: Int = -1) {
        checkCallIntent(any)
        // The caller type is validated first, so a wrong argument surfaces as RuntimeException
        // even on pre-M devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < M")
        }
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:${getPackageName(any)}")
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * 跳转到定位服务设置页面
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    @JvmOverloads
    fun goToLocationService(any: Any, requestCode: Int = -1) {
        checkCallIntent(any)
        // No data URI is set, because the location source screen is device-wide.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * 跳转到安装未知来源应用权限页面
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    @JvmOverloads
    fun goToInstallSettings(any: Any, requestCode: Int = -1) {
        checkCallIntent(any)
        // Below API 26 the call is a silent no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            intent.data = Uri.parse("package:${getPackageName(any)}")
            startActivityForResult(any, intent, requestCode)
        }
    }

    /**
     * 跳转到notification
     *
     * 当Build.VERSION.SDK_INT < O时，跳转到[goToAppSettings]
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    @JvmOverloads
    fun goToNotification(any: Any, requestCode: Int = -1) {
        checkCallIntent(any)
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
            // This screen identifies the app through the EXTRA_APP_PACKAGE extra instead of a
            // package: data URI.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName(any));
            startActivityForResult(any, intent, requestCode)
        } else {
            goToAppSettings(any, requestCode)
        }
    }

    /**
     * 跳转到应用设置页面
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    fun goToAppSettings(any: Any, requestCode: Int = -1) {
        // It has @JvmStatic but no @JvmOverloads, so Java callers must pass requestCode
        // explicitly; the same holds for goToWhiteList and goToPictureInPicture.
        checkCallIntent(any)
        val packageName = getPackageName(any)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:${packageName}")
        // The details intent is resolved first. Only when no activity handles it does the code
        // fall back to vendor screens, matched by case-insensitive exact manufacturer name; when
        // nothing matches, no screen opens.
        if (getResolveInfo(any, intent) != null) {
            startActivityForResult(any, intent, requestCode)
        } else {
            if (Build.MANUFACTURER.equals("HUAWEI", true)) {
                goToHuaweiPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("XIAOMI", true)) {
                goToXiaomiPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("OPPO", true)) {
                goToOppoPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("MEIZU", true)) {
                goToMeizuPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("SONY", true)) {
                goToSonyPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("LG", true)) {
                goToLGPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("LETV", true)) {
                goToLeTvPermission(any, requestCode)
            } else if (Build.MANUFACTURER.equals("QiKU", true) || Build.MANUFACTURER.contains("360", true)) {  // 360
                goTo360Permission(any, requestCode)
            }
        }
    }

    /**
     * 跳转到忽略电池优化的白名单
     *
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    fun goToWhiteList(any: Any, requestCode: Int = -1) {
        // checkCallIntent sits inside the API guard, so below API 23 even an invalid argument type
        // returns silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkCallIntent(any)
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:${getPackageName(any)}")
            startActivityForResult(any, intent, requestCode)
        }
    }

    /**
     * 跳转到画中画设置页面
     * 
     * @param any                    可以是[Activity]或者[Fragment]
     * @param requestCode
     */
    @JvmStatic
    fun goToPictureInPicture(any: Any, requestCode: Int = -1) {
        checkCallIntent(any)
        // The action is a literal string and no resolve check is made, so on a device without this
        // screen startActivityForResult throws ActivityNotFoundException.
        val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
        intent.data = Uri.parse("package:${getPackageName(any)}")
        startActivityForResult(any, intent, requestCode)
    }


    /**
     * Only the runtime type is checked; a Fragment's attachment state is tested later, by
     * requireActivity in getPackageName.
     */
    private fun checkCallIntent(any: Any) {
        if (any !is Activity && any !is Fragment) {
            throw RuntimeException("It must be an Activity or Fragment")
        }
    }

    /**
     * For a Fragment, requireActivity throws IllegalStateException if it is not attached to an
     * Activity.
     */
    private fun getPackageName(any: Any): String {
        return when (any) {
            is Activity -> any.packageName
            is Fragment -> any.requireActivity().packageName
            is Context -> any.packageName
            else -> throw RuntimeException("It must be an Activity or Fragment or Context")
        }
    }

    /**
     * Delegates to SystemUtils.getResolveInfo with a Context; a null result is read by
     * goToAppSettings as "no activity handles this intent".
     */
    private fun getResolveInfo(any: Any, intent: Intent): ResolveInfo? {
        return when (any) {
            is Activity -> SystemUtils.getResolveInfo(any, intent)
            is Fragment -> SystemUtils.getResolveInfo(any.requireContext(), intent)
            is Context -> SystemUtils.getResolveInfo(any, intent)
            else -> throw RuntimeException("It must be an Activity or Fragment or Context")
        }
    }

    /**
     * For an Activity or Fragment the info is read from the Application object, and for a bare
     * Context directly from the Context.
     */
    private fun getApplicationInfo(any: Any): ApplicationInfo {
        return when (any) {
            is Activity -> any.application.applicationInfo
            is Fragment -> any.requireActivity().application.applicationInfo
            is Context -> any.applicationInfo
            else -> throw RuntimeException("It must be an Activity or Fragment or Context")
        }
    }

    /**
     * With the default requestCode of -1, a negative code, no result is delivered back to
     * onActivityResult, so the launch behaves like a plain startActivity.
     */
    private fun startActivityForResult(any: Any, intent: Intent, requestCode: Int) {
        when (any) {
            is Activity -> any.startActivityForResult(intent, requestCode)
            is Fragment -> any.startActivityForResult(intent, requestCode)
            else -> throw RuntimeException("It must be an Activity or Fragment")
        }
    }

    /**
     * A SecurityException from the first screen retries with a second component, and an
     * ActivityNotFoundException retries with a settings component. Any exception from a retry
     * propagates to the caller.
     */
    private fun goToHuaweiPermission(any: Any, requestCode: Int) {
        val intent = Intent()
        var comp: ComponentName?
        try {
            // The version is compared as an exact string, so a value such as "3.1.0" takes the
            // else branch.
            if (DeviceUtils.getEmUiVersion() == "3.1") {
                comp = ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity")//悬浮窗管理页面
                intent.component = comp
            } else {
                comp = ComponentName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity")
                intent.component = comp
            }
            startActivityForResult(any, intent, requestCode)
        } catch (e: SecurityException) {
            //进不去悬浮窗管理页面
            comp = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
            intent.component = comp
            startActivityForResult(any, intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            //华为权限管理
            comp = ComponentName("com.android.settings", "com.android.settings.permission.TabItem")
            intent.component = comp
            startActivityForResult(any, intent, requestCode)
        }
    }

    private fun goToXiaomiPermission(any: Any, requestCode: Int) {
        // The !! assertion throws NullPointerException when DeviceUtils.getMiUiVersion() returns
        // null.
        val miUiVersion = DeviceUtils.getMiUiVersion()!!
        val packageName = getPackageName(any)
        val intent = Intent()
        // "V5" uses the standard details action with a package URI, "V6" and "V7" use one editor
        // class, and every other value uses the other class.
        if ("V5" == miUiVersion) {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.parse("package:${packageName}")
        } else {
            intent.action = "miui.intent.action.APP_PERM_EDITOR"
            intent.putExtra("extra_pkgname", packageName)
            intent.setClassName("com.miui.securitycenter",
                    if ("V6" == miUiVersion || "V7" == miUiVersion)
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                    else
                        "com.miui.permcenter.permissions.PermissionsEditorActivity")
        }
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * No package extra is passed, so this opens a list of apps rather than this app's entry. There
     * is no catch, so ActivityNotFoundException reaches the caller.
     */
    private fun goToOppoCanDrawOverlays(any: Any, requestCode: Int) {
        val intent = Intent()
        intent.component = ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity")
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * The app is identified through the "packageName" extra on an explicit class.
     */
    private fun goToMeizuPermission(any: Any, requestCode: Int) {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
        intent.putExtra("packageName", getPackageName(any))
        startActivityForResult(any, intent, requestCode)
    }

    private fun goTo360Permission(any: Any, requestCode: Int) {
        // 360 无法直接到达允许显示在其他应用上层界面，需要手动操作
        val intent = Intent()
        // Any Exception from the first attempt, including ActivityNotFoundException, triggers the
        // second component; if that one also fails, its exception propagates.
        try {
            intent.setClassName("com.android.settings", "com.android.settings.Settings\$OverlaySettingsActivity")
            startActivityForResult(any, intent, requestCode)
        } catch (e1: Exception) {
            intent.setClassName("com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity")
            startActivityForResult(any, intent, requestCode)
        }
    }

    /**
     * Like the three helpers below, this passes the package as a "packageName" extra to an
     * explicit component without catching anything. It is reached only from the goToAppSettings
     * fallback.
     */
    private fun goToSonyPermission(any: Any, requestCode: Int) {
        val intent = Intent()
        intent.putExtra("packageName", getPackageName(any))
        intent.component = ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity")
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * This targets a different component from goToOppoCanDrawOverlays and is used only when the
     * details screen fails to resolve.
     */
    private fun goToOppoPermission(any: Any, requestCode: Int) {
        val intent = Intent()
        intent.putExtra("packageName", getPackageName(any))
        intent.component = ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity")
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * The component is inside the standard settings package, so the call depends on that inner
     * activity class existing.
     */
    private fun goToLGPermission(any: Any, requestCode: Int) {
        val intent = Intent()
        intent.putExtra("packageName", getPackageName(any))
        intent.component = ComponentName("com.android.settings", "com.android.settings.Settings\$AccessLockSummaryActivity")
        startActivityForResult(any, intent, requestCode)
    }

    /**
     * If the component is absent, ActivityNotFoundException propagates out of goToAppSettings.
     */
    private fun goToLeTvPermission(any: Any, requestCode: Int) {
        val intent = Intent()
        intent.putExtra("packageName", getPackageName(any))
        intent.component = ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps")
        startActivityForResult(any, intent, requestCode)
    }

}

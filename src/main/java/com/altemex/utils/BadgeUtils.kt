/*
 * Pushes an unread-count badge onto the app's home-screen launcher icon. setBadge reads the device
 * manufacturer and the app's launch component, then hands both to one launcher-specific routine.
 * Each routine sends a broadcast Intent, calls or inserts into a launcher content provider, or
 * posts a notification that carries the count through reflection. No state is kept between calls
 * and nothing is returned, so callers cannot tell whether a launcher accepted the count.
 */
package com.altemex.utils

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

/**
 * 桌面快捷键显示笔记数工具
 *
 */
class BadgeUtils {

    /**
     * Sends the count as a string extra, with SHOW_MESSAGE set to num > 0. So num = 0 sends
     * MESSAGE "0" with SHOW_MESSAGE false, and num = 3 sends "3" with true.
     */
    private fun setBadgeOfSony(cx: Context, componentName: ComponentName, num: Int) {
        val intent = Intent("com.sonyericsson.home.action.UPDATE_BADGE")
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", componentName.packageName)
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", componentName.className)
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", num.toString())
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", num > 0)
        cx.sendBroadcast(intent)
    }

    companion object {
        /**
         * Entry point: it derives the launch component once and dispatches on the manufacturer.
         * num is passed through unchanged, except that one routine maps 0 to -1.
         */
        fun setBadge(context: Context, num: Int) {
            val manufacturer = Build.MANUFACTURER
            // Requires the package to have a launch activity: getLaunchIntentForPackage returns
            // null otherwise, and the !! turns that into a NullPointerException before any branch
            // runs.
            val launcherClassName = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                    .component!!
            // Branches are tested in order with exact, case-insensitive equality. A manufacturer
            // string that differs only in letter case still matches, while any unlisted or longer
            // string falls through to the generic BADGE_COUNT_UPDATE broadcast.
            when {
                manufacturer.equals("HUAWEI", ignoreCase = true) -> setBadgeOfHuaWei(context, launcherClassName, num)
                manufacturer.equals("xiaomi", ignoreCase = true) -> setBadgeOfXiaoMi(context, num)
                manufacturer.equals("oppo", ignoreCase = true) -> setBadgeOfOppo(context, launcherClassName, num)
                manufacturer.equals("vivo", ignoreCase = true) -> setBadgeOfVivo(context, launcherClassName, num)
                manufacturer.equals("samsung", ignoreCase = true) -> setBadgeOfSAMSUNG(context, launcherClassName, num)
                manufacturer.equals("HTC", ignoreCase = true) -> setBadgeOfHtc(context, launcherClassName, num)
                else -> setBadgeOfDefault(context, launcherClassName, num)
            }
        }

        /**
         * Calls the launcher provider's change_badge method with package, class and count in a
         * Bundle; any exception, such as when no provider serves this URI, is printed and
         * swallowed.
         */
        private fun setBadgeOfHuaWei(cx: Context, componentName: ComponentName, num: Int) {
            try {
                val extra = Bundle()
                extra.putString("package", componentName.packageName)
                extra.putString("class", componentName.className)
                extra.putInt("badgenumber", num)
                cx.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Posts a notification whose vendor extraNotification object carries the count, set by
         * reflection.
         */
        private fun setBadgeOfXiaoMi(cx: Context, num: Int) {
            val localIntent = Intent(Intent.ACTION_MAIN)
            localIntent.addCategory(Intent.CATEGORY_HOME)
            // Resolves the default home activity only to borrow its icon resource as the
            // notification's small icon; a null result makes the !! below throw outside the try.
            val resolveInfo = cx.packageManager.resolveActivity(localIntent, PackageManager.MATCH_DEFAULT_ONLY)
            val localNotificationManager = cx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = ""
            val localBuilder = NotificationCompat.Builder(cx, channelId).setContentTitle("")
                    .setContentText("")
            val notification = localBuilder.setSmallIcon(resolveInfo!!.iconResource).build()
            try {
                // Reads the extraNotification field from the built Notification and invokes its
                // setMessageCount(int) with num. If the field or method is missing, the exception
                // is swallowed and nothing is posted.
                val miuiNotification = ReflectUtils.getFieldValue(Notification::class.java, "extraNotification", notification)
                ReflectUtils.getMethod(miuiNotification!!.javaClass, "setMessageCount", Int::class.javaPrimitiveType!!)
                        .invoke(miuiNotification, num)//反射调用setMessageCount方法
                // Uses the fixed notification id 0, so a later call replaces this app's earlier
                // id-0 notification instead of adding another.
                localNotificationManager.notify(0, notification)
            } catch (e: Exception) {
            }
        }

        /**
         * Overload that only writes the count into a caller-supplied notification and never posts
         * it, so the caller must notify it afterwards. It returns quietly when the field is absent
         * and swallows reflection failures.
         */
        private fun setBadgeOfXiaoMi(notification: Notification, count: Int) {
            try {
                val extraNotification = ReflectUtils.getFieldValue(notification.javaClass, "extraNotification", notification)
                        ?: return
                val method = ReflectUtils.getMethod(extraNotification.javaClass, "setMessageCount", Int::class.javaPrimitiveType!!)
                ReflectUtils.invoke(method, extraNotification, count)
            } catch (e: Exception) {
            }
        }

        /**
         * Sends the BADGE_COUNT_UPDATE broadcast naming package and activity class, with the same
         * extras as the default routine.
         */
        private fun setBadgeOfSAMSUNG(cx: Context, componentName: ComponentName, num: Int) {
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", num)
            intent.putExtra("badge_count_package_name", componentName.packageName)
            intent.putExtra("badge_count_class_name", componentName.className)
            cx.sendBroadcast(intent)
        }

        /**
         * Broadcast that identifies the app by package and class names, with the count carried as
         * notificationNum.
         */
        private fun setBadgeOfVivo(cx: Context, componentName: ComponentName, num: Int) {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.putExtra("packageName", componentName.packageName)
            intent.putExtra("className", componentName.className)
            intent.putExtra("notificationNum", num)
            cx.sendBroadcast(intent)
        }

        /**
         * Sends two broadcasts with the same count. The first names the component in short
         * flattened form (package/.Class when the class lies inside the package); the second names
         * only the package.
         */
        private fun setBadgeOfHtc(cx: Context, componentName: ComponentName, num: Int) {
            val intent1 = Intent("com.htc.launcher.action.SET_NOTIFICATION")
            intent1.putExtra("com.htc.launcher.extra.COMPONENT", componentName.flattenToShortString())
            intent1.putExtra("count", num)
            val intent2 = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
            intent2.putExtra("packagename", componentName.packageName)
            intent2.putExtra("count", num)
            cx.sendBroadcast(intent1)
            cx.sendBroadcast(intent2)
        }

        /**
         * Uses the full flattened component name, unlike the short form elsewhere; on SDK levels
         * below HONEYCOMB nothing is sent.
         */
        private fun setBadgeOfZTE(cx: Context, componentName: ComponentName, num: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                val extra = Bundle()
                extra.putInt("app_badge_count", num)
                extra.putString("app_badge_component_name", componentName.flattenToString())
                val uri = Uri.parse("content://com.android.launcher3.cornermark.unreadbadge")
                cx.contentResolver.call(uri, "setAppUnreadCount", null, extra)
            }
        }

        /**
         * The Bundle carries only the count, with no package or component name.
         */
        private fun setBadgeOfZuk(cx: Context, num: Int) {
            val extra = Bundle()
            extra.putInt("app_badge_count", num)
            val uri = Uri.parse("content://com.android.badge/badge")
            cx.contentResolver.call(uri, "setAppBadgeCount", null, extra)
        }

        private fun setBadgeOfOppo(cx: Context, componentName: ComponentName, num: Int) {
            // Shadows the parameter so that a zero count is sent as -1: num = 0 yields number =
            // upgradeNumber = -1, while num = 5 sends 5 in both extras.
            val num = if (num == 0) -1 else num
            val intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", componentName.packageName)
            intent.putExtra("number", num)
            intent.putExtra("upgradeNumber", num)
            cx.sendBroadcast(intent)
        }


        /**
         * Inserts a row rather than calling a provider method. The tag joins package and full
         * class name with a slash, e.g. com.example/com.example.Main.
         */
        private fun setBadgeOfNova(cx: Context, componentName: ComponentName, num: Int) {
            val contentValues = ContentValues()
            contentValues.put("tag", "${componentName.packageName}/${componentName.className}")
            contentValues.put("count", num)
            val uri = Uri.parse("content://com.teslacoilsw.notifier/unread_count")
            cx.contentResolver.insert(uri, contentValues)
        }

        /**
         * Payload is identical to the generic BADGE_COUNT_UPDATE broadcast.
         */
        private fun setBadgeOfLG(cx: Context, componentName: ComponentName, num: Int) {
            var intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", num)
            intent.putExtra("badge_count_package_name", componentName.packageName)
            intent.putExtra("badge_count_class_name", componentName.className)
            cx.sendBroadcast(intent)
        }

        /**
         * Broadcast with upper-case COUNT, PNAME and CNAME keys for count, package and class.
         */
        private fun setBadgeOfAdw(cx: Context, componentName: ComponentName, num: Int) {
            var intent = Intent("org.adw.launcher.counter.SEND")
            intent.putExtra("COUNT", num)
            intent.putExtra("PNAME", componentName.packageName)
            intent.putExtra("CNAME", componentName.className)
            cx.sendBroadcast(intent)
        }

        private fun setBadgeOfApex(cx: Context, componentName: ComponentName, num: Int) {
            var intent = Intent("com.anddoes.launcher.COUNTER_CHANGED")
            intent.putExtra("count", num)
            intent.putExtra("package", componentName.packageName)
            intent.putExtra("class", componentName.className)
            cx.sendBroadcast(intent)
        }

        /**
         * Generic BADGE_COUNT_UPDATE broadcast plus badge_vip_count fixed at 0.
         */
        private fun setBadgeOfAsus(cx: Context, componentName: ComponentName, num: Int) {
            var intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", num)
            intent.putExtra("badge_count_package_name", componentName.packageName)
            intent.putExtra("badge_count_class_name", componentName.className)
            intent.putExtra("badge_vip_count", 0)
            cx.sendBroadcast(intent)
        }

        /**
         * Writes package, activity class and count as one row through insert, with no exception
         * handling here.
         */
        private fun setBadgeOfEverythingMe(cx: Context, componentName: ComponentName, num: Int) {
            val contentValues = ContentValues()
            contentValues.put("package_name", componentName.packageName)
            contentValues.put("activity_name", componentName.className)
            contentValues.put("count", num)
            val uri = Uri.parse("content://me.everything.badger/apps")
            cx.contentResolver.insert(uri, contentValues)
        }

        /**
         * Fallback for every manufacturer that setBadge does not match. The broadcast is
         * fire-and-forget, with no check that any receiver handled it.
         */
        private fun setBadgeOfDefault(cx: Context, componentName: ComponentName, num: Int) {
            var intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", num)
            intent.putExtra("badge_count_package_name", componentName.packageName)
            intent.putExtra("badge_count_class_name", componentName.className)
            cx.sendBroadcast(intent)
        }

    }


}

package com.altemex.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

object ShareUtils {

    /**
     * 创建分享 Intent 并启动
     *
     * @param packageName 接收分享 Intent 的程序包名
     * @param clazzName 接收分享 Intent 的类名
     * @param title 分享标题
     * @param content 分享内容
     * @param images 分享图片
     */
    @JvmStatic
    @JvmOverloads
    fun share(
        context: Context,
        packageName: String,
        clazzName: String,
        title: String? = null,
        content: String? = null,
        images: ArrayList<Uri>? = null
    ) {
        val intent = Intent().apply {
            if (!images.isNullOrEmpty()) {
                // Any non-empty image list selects the multiple-send action with an image MIME
                // type; the images are always stored as a list.
                action = Intent.ACTION_SEND_MULTIPLE
                type = "image/*"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, images)
            } else {
                action = Intent.ACTION_SEND
                type = "text/plain"
            }
            if (!title.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_SUBJECT, title)
            }
            if (!content.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_TEXT, content)
            }
            // An explicit component sends the share to this class only; startActivity throws
            // ActivityNotFoundException if it cannot be resolved.
            component = ComponentName(packageName, clazzName)
            // 非 Activity 的 Context 启动 Activity 需要新任务栈
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }

    /**
     * 查询本机已安装的可接收分享 Intent 的程序
     */
    @JvmStatic
    @JvmOverloads
    fun getResolveInfo(
        context: Context,
        action: String = Intent.ACTION_SEND,
        type: String = "*/*"
    ): List<ResolveInfo> {
        val intent = Intent(action).apply {
            // Implicit starts add CATEGORY_DEFAULT, so the query matches the same activities a
            // real share would reach.
            addCategory(Intent.CATEGORY_DEFAULT)
            setType(type)
        }
        val packageManager: PackageManager = context.packageManager
        return packageManager.queryIntentActivities(intent, 0)
    }
}

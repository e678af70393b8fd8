/*
 * Starts the system package installer on an APK file.
 */
package com.at.video.update.utils

import android.content.Context
import android.content.Intent
import com.altemex.utils.FileUtils
import java.io.File

/**
 * Hands a downloaded APK to the system installer.
 */
object ApkInstallUtils {

    /**
     * Opens the installer for [file] through the app's FileProvider; a null file does nothing.
     */
    @JvmStatic
    fun install(context: Context, file: File?) {
        file ?: return
        // The APK MIME type sends the intent to the installer. FLAG_GRANT_READ_URI_PERMISSION lets
        // the installer read the content URI from FileUtils, and FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start it.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileUtils.fileToUri(context, file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}

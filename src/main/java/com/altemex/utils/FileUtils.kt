/*
 * Finds the app's external cache and files directories and turns a File into a Uri that can be
 * handed to another app.
 */
package com.altemex.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

object FileUtils {

    @JvmStatic
    fun getExternalCacheDirs(context: Context): Array<File?>? = ContextCompat.getExternalCacheDirs(context)

    /**
     * The app's external files directories of the given type; entries of unmounted volumes are left out.
     */
    @JvmStatic
    fun getExternalFilesDirs(context: Context, type: String): Array<File>? =
        ContextCompat.getExternalFilesDirs(context, type).filterNotNull().toTypedArray()

    /**
     * A Uri other apps may open: from Android N through the FileProvider "<package>.fileprovider".
     */
    @JvmStatic
    fun fileToUri(context: Context, file: File): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
}

/*
 * Starts the system activities for picking an image, taking a photo and cropping one. Each result
 * comes back to the activity's onActivityResult under the given requestCode.
 */
package com.altemex.utils

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

object MediaUtils {

    /**
     * Lets the user pick an image; the result's data is its Uri.
     */
    @JvmStatic
    fun selectFile(activity: Activity, requestCode: Int) {
        // CATEGORY_OPENABLE keeps to sources whose Uris can be opened as streams through the
        // ContentResolver.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the camera, which writes the picture to [output].
     */
    @JvmStatic
    fun takingPictures(activity: Activity, requestCode: Int, output: Uri) {
        // The grant flags let the camera app write to a content Uri, such as one from
        // FileUtils.fileToUri. With EXTRA_OUTPUT set, the full picture goes there instead of a
        // small bitmap in the result.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the system crop screen on [source]; the cropped picture is written to [output].
     */
    @JvmStatic
    fun openPhotoClip(
        activity: Activity,
        source: Uri,
        output: Uri,
        aspectX: Int,
        aspectY: Int,
        outputX: Int,
        outputY: Int,
        scale: Boolean,
        format: Bitmap.CompressFormat,
        returnData: Boolean,
        requestCode: Int
    ) {
        // These extras are read by whichever crop activity answers this action, not by the
        // platform. outputFormat gets the enum's name, such as "JPEG", and return-data also asks
        // for the bitmap in the result's extras.
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(source, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .putExtra("outputX", outputX)
            .putExtra("outputY", outputY)
            .putExtra("scale", scale)
            .putExtra("outputFormat", format.toString())
            .putExtra("return-data", returnData)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            // The grant flags reach the output only through the clip data.
            .apply { clipData = ClipData.newRawUri(null, output) }
        activity.startActivityForResult(intent, requestCode)
    }
}

/*
 * Loads images with Glide in two ways and turns server paths into full addresses. The ImageView
 * extension shows an ImageConfig with its placeholder, error and fallback images, while the
 * suspend load fetches the Drawable itself on the IO dispatcher.
 */
package com.at.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.at.common.global.Constants
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What to load and how: [url] is anything Glide reads (a URL or path String, a Int,
 * a File, a Bitmap or a Drawable); a resource of 0 means none.
 */
data class ImageConfig(
    val url: Any?,
    val placeholder: Int = 0,
    val error: Int = 0,
    val fallback: Int = 0,
    val centerInside: Boolean = false
)

fun ImageView.load(config: ImageConfig) {
    var request = Glide.with(this).load(config.url)
        .placeholder(config.placeholder)
        .error(config.error)
        .fallback(config.fallback)
    /**
     * Glide's request builder returns the changed request, so the result is kept in request.
     */
    if (config.centerInside) request = request.centerInside()
    request.into(this)
}

/**
 * Loads the image off the main thread; null when it cannot be loaded.
 */
suspend fun load(context: Context, config: ImageConfig): Drawable? = withContext(Dispatchers.IO) {
    try {
        // submit().get() blocks this IO thread until Glide has decoded the image; any exception
        // from the load or the wait gives null.
        Glide.with(context).load(config.url).submit().get()
    } catch (e: Exception) {
        null
    }
}

/**
 * A server address as a full URL: relative ones get [Constants.BASE_URL] in front, and doubled
 * slashes are made single; null or empty gives "".
 */
fun String?.imageUrl(): String {
    if (isNullOrEmpty()) return ""
    val url = if (startsWith("http")) this else "${Constants.BASE_URL}$this"
    return url.replace("//", "/").replace(":/", "://")
}

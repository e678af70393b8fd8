/*
 * Provides the object that page script reaches as `nativeObject`. `postWithCallback` passes
 * generic commands to the cross-process dispatcher. `callPhoto` opens the system content picker
 * from the Activity that hosts the view. When `WebView.onActivityResult` delivers the pick, the
 * content is copied into the cache directory and uploaded on an IO coroutine together with the
 * token from `setToken`. Every outcome, including cancel and failure, is reported to the page
 * through `window.uploadCallback.success` or `window.uploadCallback.fail`.
 */
package com.altemex.webview.widget

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import com.at.common.global.Constants
import com.at.common.utils.LogUtils
import com.altemex.network.ApiFactory
import com.altemex.webview.http.ApiService
import com.altemex.webview.webviewprocess.WebViewProcessCommandDispatcher
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

class WebViewInterface(private val mWebView: WebView) {

    /**
     * Only `REQUEST_CODE_ALBUM` is used to launch a picker. A result with the camera code gives a
     * null URI, so it is reported as a failed pick.
     */
    private val REQUEST_CODE_ALBUM = 1
    private val REQUEST_CODE_CAMERA = 2

    private var token: String? = null

    /**
     * Bridge methods run on a WebView background thread, not on the main thread.
     */
    @JavascriptInterface
    fun postWithCallback(param: String) {
        WebViewProcessCommandDispatcher.instance.exec(param , mWebView)
    }

    @JavascriptInterface
    fun callPhoto(type: String) {
        Log.v("callPhoto:", type)
        try {
            val context = mWebView.context
                chooseAlbumPic(getActivity(context) , "$type/*")
        } catch (e: Exception) {
            LogUtils.e("e:$e")
        }
    }

    fun photoCallBack(msg: String, success: Boolean = false){
        // `upload` calls this from the IO dispatcher, so the script call is posted to the view's
        // UI thread.
        mWebView.post {
            // `JSONObject.quote` escapes the message into a valid JavaScript string literal.
            mWebView.callJavascript("window.uploadCallback.${if (success) "success" else "fail"}(${JSONObject.quote(msg)})", null)
        }
    }

    private fun upload(file: File){
        // Launch Coroutine scope
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A null media type leaves the part's content type unset.
                val requestFile: RequestBody = file.asRequestBody(null)
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                val service = ApiFactory.getInstance().create(ApiService::class.java)
                val result = service.uploadImg(body, token)
                if (result.success()){
                    // On success the page receives `BASE_URL` plus the returned path, or
                    // `BASE_URL` alone when the server sends no path.
                    photoCallBack(Constants.BASE_URL + (result.data?.path ?: ""), true)
                }else{
                    photoCallBack("上传失败", false)
                }
            } catch (e: Exception) {
                LogUtils.e("e:$e")
                photoCallBack("上传异常", false)
            }
        }
    }

    fun setToken(token: String) {
        this.token = token
    }

    private fun chooseAlbumPic(mContext: Activity, type: String) {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = type
        mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_ALBUM)
    }

    /**
     * Walks the `ContextWrapper` chain through `baseContext` until it reaches an Activity, and
     * throws when the chain ends without one.
     */
    private fun getActivity(context: Context): Activity {
        var mContext = context
        while (mContext !is Activity && mContext is ContextWrapper) {
            mContext = (mContext as ContextWrapper).baseContext
        }
        if (mContext is Activity) {
            return mContext
        } else {
            throw Exception("Unable to get Activity")
        }
    }

    /**
     * A `file` URI is used in place. A `content` URI is copied into `cacheDir`. Any other scheme,
     * or an `IOException` during the copy, gives null.
     */
    private fun uriToFileQ(context: Context, uri: Uri): File? {
        var file: File? = null
        //android10以上转换
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(requireNotNull(uri.path))
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件保存到沙盒
            val contentResolver = context.contentResolver
            // Example: a time of 1000 ms, a random value of 42 and type `image/png` give
            // "100042.png". An unknown MIME type gives the literal extension "null".
            val displayName =
                System.currentTimeMillis().toString() + Random.nextInt(0, 9999) + "." + MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri))
            try {
                val `is` = contentResolver.openInputStream(uri)
                if (`is` != null) {
                    val cache = File(context.cacheDir.absolutePath + "/" + displayName)
                    val fos = FileOutputStream(cache)
                    `is`.copyTo(fos)
                    fos.close()
                    `is`.close()
                    file = cache
                }
            } catch (e: IOException) {
            }
        }
        return file
    }

    /**
     * Results with other request codes are ignored. Any result code other than `RESULT_OK` is
     * reported to the page as a failure before anything else is checked.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode!= Activity.RESULT_OK){
                photoCallBack("取消", false)
                return
            }
            if (resultCode == Activity.RESULT_OK) {
                val uri = if (requestCode == REQUEST_CODE_ALBUM) {
                    data?.data
                } else {
                    null
                }
                if (uri == null) {
                    photoCallBack("选取失败", false)
                    return
                }
                val file: File? = uriToFileQ(mWebView.context, uri)
                LogUtils.v("file:$file")
                if (file == null) {
                    photoCallBack("选取失败", false)
                    return
                }
                // The upload runs asynchronously, and its outcome reaches the page later through
                // `photoCallBack`.
                upload(file)
            }
        }
    }


}

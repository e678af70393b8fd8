/*
 * Builds advertisement views and list rows for the player module from JSON ad lists held in the
 * app's system config. Each JSON string is parsed into AdvInfoBean entries. Inline entries become
 * image, text or WebView views stacked in a vertical layout, or AdvBinder.AdvData rows appended to
 * a caller's list. Entries typed as floats are pooled in floatData and shown as separate windows
 * over the current Activity. floatData and oldFloatAds are shared state: generateFloatAd first
 * removes every window listed in oldFloatAds, then adds one per pooled entry. The companion merges
 * a refreshed data list with the ad rows at the head and tail of an old one.
 */
package com.at.module_player.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Process
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.at.common.ImageConfig
import com.at.common.R
import com.at.common.global.Constants
import com.at.common.load
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.export_main.IConfig
import com.at.export_main.IMainService
import com.at.module_player.ui.binder.AdvBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.altemex.utils.DensityUtils
import com.altemex.utils.HtmlUtils
import com.squareup.moshi.Types

import java.util.regex.Pattern

class AdsGenerateViewUtil {
    /**
     * 浮窗广告数据
     */
    private val floatData = mutableListOf<AdvInfoBean>()

    /**
     * 旧的浮窗广告
     */
    private val oldFloatAds = mutableListOf<View>()

    /**
     * 生成广告view
     */
    fun generateView(parent: ViewGroup, json: String, listener: AdClickListener? = null): View {
        // Inline (non-float) ad views, kept in JSON order, which becomes their top-to-bottom order
        // in the returned layout.
        val normal = mutableListOf<View>()
        val adsInfo = getAllAd(json)
        if (adsInfo.isEmpty()) {
            // On empty or unparseable JSON an empty placeholder View is returned, and the float
            // windows are not refreshed.
            return View(parent.context)
        }
        adsInfo.forEach {
            when (it.type) {
                "float" -> {
                    // Float entries are not drawn inline. They are pooled and then shown as
                    // windows by generateFloatAd below.
                    if (!floatData.contains(it)) {
                        floatData.add(it)
                    }
                }
                else -> {
                    normal.add(
                        when (it.adsType) {
                            "image" -> {
                                generateImageAd(parent, it, listener)
                            }
                            "text" -> {
                                generateTextAd(parent, it, listener)
                            }
                            "custom" -> {
                                generateCustomAd(parent, it, listener)
                            }
                            else -> {
                                generateOtherAd(parent, it, listener)
                            }
                        }
                    )
                }
            }
        }
        try {
            // Re-shows every pooled float ad, including ones from earlier calls, after removing
            // the windows shown before. A failure here is logged so the inline layout is still
            // returned.
            generateFloatAd(parent)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
        return LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            removeAllViews()
            normal.forEach {
                addView(it)
            }
        }.also {
            LogUtils.v("currentThread：${Thread.currentThread().name}")
        }
    }

    /**
     * Returns a WebView showing the entry's custom HTML, or an empty View when cusAdv is null.
     */
    fun generateCustomAd(
        parent: ViewGroup,
        cusAdv: AdvInfoBean? = null,
        listener: AdClickListener? = null
    ): View {
        cusAdv?.let {
            var content = it.custom ?: ""
            if (content.isNotEmpty()) {
                // The match covers the whole body element including its tags, since group() with
                // no index returns the full match. If there is no body element, the custom text is
                // loaded as it is.
                val regex = "<body[^>]*>([\\s\\S]*)<\\/body>"
                val pattern = Pattern.compile(regex)
                val match = pattern.matcher(content)
                if (match.find()) {
                    content =
                        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} body{word-break:break-all;}</style></head>${match.group()}</html>"
                }
            }
            LogUtils.d("generateCustomAd:content====>:$content")
            initWebViewDataDirectory(parent.context)
            return WebView(parent.context).apply {
                settings.defaultTextEncodingName = "utf-8"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                } else {
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                }
                // Returning true only for ACTION_MOVE consumes drags, so the WebView does not
                // scroll. Taps and other events still reach the view.
                setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
                loadData(content, "text/html;charset=utf-8", "utf-8")
                setOnClickListener {
                    listener?.onClickAd(cusAdv)
                }
            }
        }
        return View(parent.context)
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes. It
     * returns null if the ActivityManager is unavailable or no entry matches.
     */
    private fun getProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return null
        for (process in manager.runningAppProcesses) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        return null
    }


    /**
     * Per-instance flag so the first setDataDirectorySuffix call in initWebViewDataDirectory runs
     * only once per instance.
     */
    private var first = true
    /**
     * Parses a JSON array into AdvInfoBean entries. Any parse exception is swallowed and yields an
     * empty list, so callers treat bad JSON like no ads.
     */
    private fun getAllAd(str: String): List<AdvInfoBean> {
        var adInfo = emptyList<AdvInfoBean>()
        try {
            LogUtils.v("pos ====>:${str}\n")
            val type =
                Types.newParameterizedType(
                    MutableList::class.java, AdvInfoBean::class.java
                )
            adInfo = JsonUtils.fromJson<MutableList<AdvInfoBean>>(type, str) ?: emptyList()
        } catch (e: Exception) {

        }
        return adInfo
    }

    /**
     * 生成浮窗广告view
     */
    fun generateFloatAd(parent: ViewGroup, listener: AdClickListener? = null) {
        // Windows already shown are removed before the whole pool is added again. Without that,
        // each refresh would stack duplicate windows.
        val data = floatData
        clearOldFloatAd(parent)
        data.forEach {
            oldFloatAds.add(generateFloatAd(parent, it, listener))
        }
    }

    /**
     * Merges the float ads from sysConfig.float into the pool without showing them. A later
     * generateFloatAd call is what puts them on screen.
     */
    fun getFloatData(){
        val config = IMainService.mainService.sysConfig
        if (config.float.isNotEmpty()) {
            val floatAds = getAllAd(config.float)
            if (floatAds.isEmpty()) {
                return
            }
            floatAds.forEach {
                if (!floatData.contains(it)) {
                    floatData.add(it)
                }
            }
        }
    }

    /**
     * Synchronized so two removals cannot iterate or clear oldFloatAds at the same time.
     */
    @Synchronized
    fun clearOldFloatAd(parent: ViewGroup, clearData: Boolean = false) {
        // When no window is shown this returns early, so clearData has no effect and the pool is
        // kept.
        if (oldFloatAds.isEmpty()) {
            return
        }
        if (clearData) {
            floatData.clear()
        }
        val mWindowManager = parent.context.getActivity()?.windowManager
        oldFloatAds.forEach {
            // If the context has no Activity the window manager is null, nothing is removed from
            // screen, and the list is still cleared.
            mWindowManager?.removeView(it)
        }
        oldFloatAds.clear()
        LogUtils.v("移除完毕")
    }

    /**
     * Inflates one float ad and adds it as a window placed by the entry's type string. It returns
     * the root view so the caller can track it for removal.
     */
    private fun generateFloatAd(
        parent: ViewGroup,
        ad: AdvInfoBean,
        listener: AdClickListener?
    ): View {
        // A null type is treated as floatLeftTop.
        val type = ad.type ?: "floatLeftTop"
        val isFullWidth = type == "floatTop" || type == "floatBottom"
        val mWindowManager = parent.context.getActivity()?.windowManager
        val wmParams = WindowManager.LayoutParams()
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        wmParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // Entries pooled by generateView have type "float", which falls to the else branch and is
        // placed at bottom-end.
        wmParams.gravity = when (type) {
            "floatLeftBottom" -> Gravity.START or Gravity.BOTTOM
            "floatRightTop" -> Gravity.END or Gravity.TOP
            "floatRightCenter" -> Gravity.END
            "floatLeftTop" -> Gravity.START or Gravity.TOP
            "floatLeft" -> Gravity.START
            "floatBottom" -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            "floatCenter" -> Gravity.CENTER
            "floatTop" -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            else -> Gravity.END or Gravity.BOTTOM
        }
        // floatTop and floatBottom sit dp_60 from their edge. floatLeftTop, floatRightTop and
        // floatLeftBottom sit dp_220 from it. Center, left, right and "float" keep y at 0.
        if (type.contains("Top") || type.contains("Bottom")) {
            wmParams.y = if (type == "floatTop" || type == "floatBottom") {
                parent.context.resources.getDimension(R.dimen.dp_60)
            } else {
                parent.context.resources.getDimension(R.dimen.dp_220)
            }.toInt()
        }
        val floatRoot = LayoutInflater.from(parent.context)
            .inflate(com.at.module_player.R.layout.player_ad_float_view, null)
        val adImg = floatRoot.findViewById<ImageView>(com.at.module_player.R.id.iv_ad_float)
        // Full-width types stretch the image to the screen width with max height dp_150. Corner
        // types are limited to a third of the screen width and keep their aspect ratio through
        // adjustViewBounds.
        if (isFullWidth) {
            adImg.layoutParams =
                LinearLayout.LayoutParams(
                    DensityUtils.getDisplayMetrics(parent.context).widthPixels,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            adImg.maxHeight = parent.context.resources.getDimension(R.dimen.dp_150).toInt()
            adImg.scaleType = ImageView.ScaleType.FIT_XY
        } else {
            adImg.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            adImg.scaleType = ImageView.ScaleType.FIT_XY
            adImg.maxHeight = parent.context.resources.getDimension(R.dimen.dp_150).toInt()
            adImg.maxWidth = DensityUtils.getDisplayMetrics(parent.context).widthPixels / 3
            adImg.adjustViewBounds = true
        }
        Glide.with(parent.context)
            .load(checkImgUrl(ad.content))
            .placeholder(com.at.module_player.R.drawable.player_ic_ad_default)
            .error(com.at.module_player.R.drawable.player_ic_ad_default)
            .disallowHardwareConfig()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(adImg)
        val adClose = floatRoot.findViewById<ImageView>(com.at.module_player.R.id.iv_ad_close)
        // The close button shows only when close is 1. A null close defaults to 2, so it is
        // hidden.
        adClose.visibility = if ((ad.close ?: 2) == 1) View.VISIBLE else View.GONE
        adClose.setOnClickListener {
            // Dropping the view from oldFloatAds keeps a later clear from removing an already
            // removed window.
            oldFloatAds.remove(floatRoot)
            mWindowManager?.removeView(floatRoot)
        }
        adImg.setOnClickListener {
            listener?.onClickAd(ad)
            startBrowser(ad.link, parent.context)
        }
        // Without an Activity the window is never added, but the view is still returned and
        // tracked in oldFloatAds.
        mWindowManager?.addView(floatRoot, wmParams)
        return floatRoot
    }

    /**
     * Turns a relative path into an absolute URL on Constants.BASE_URL and collapses doubled
     * slashes. Null or empty input gives "".
     */
    private fun checkImgUrl(url: String?): String {
        if (url == null || url.isEmpty()) {
            return ""
        }
        LogUtils.v("checkImgUrl:${Constants.BASE_URL}$url")
        var urlStr = if (url.startsWith("http")) {
            url
        } else {
            "${Constants.BASE_URL}$url"
        }
        urlStr = urlStr.replace("//", "/")
        val replace = urlStr.replace(":/", "://")
        LogUtils.v("checkImgUrl:::${replace}")
        return replace
    }

    /**
     * Fallback for unknown adsType values: the position is logged and an empty View is returned.
     */
    fun generateOtherAd(
        parent: ViewGroup,
        ad: AdvInfoBean,
        listener: AdClickListener?
    ): View {
        LogUtils.d("generateOtherAd：${ad.position}")
        return View(parent.context)
    }

    /**
     * Inflates a full-screen-width image ad. A tap reports the click and opens the link, and close
     * only hides the view, leaving its space collapsed.
     */
    fun generateImageAd(
        parent: ViewGroup,
        ad: AdvInfoBean,
        listener: AdClickListener?
    ): View {
        val root =
            LayoutInflater.from(parent.context).inflate(com.at.module_player.R.layout.player_ad_image_view, null)
        val contentImg: ImageView = root.findViewById(com.at.module_player.R.id.player_ad_img_content)
        contentImg.layoutParams = contentImg.layoutParams.apply {
            width = DensityUtils.getDisplayMetrics(parent.context).widthPixels
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        contentImg.load(ImageConfig(
            checkImgUrl(ad.content),
            placeholder = com.at.module_player.R.drawable.player_ic_ad_default,
            error = com.at.module_player.R.drawable.player_ic_ad_default
        ))
        contentImg.setOnClickListener {
            listener?.onClickAd(ad)
            startBrowser(ad.link, parent.context)
        }
        val adClose = root.findViewById<ImageView>(com.at.module_player.R.id.player_ad_img_close)
        adClose.visibility = if ((ad.close ?: 2) == 1) View.VISIBLE else View.GONE
        adClose.setOnClickListener {
            root.visibility = View.GONE
        }
        LogUtils.d("generateImageAd：${ad.close}")
        return root
    }

    /**
     * Same HTML wrapping and WebView setup as generateCustomAd, but the markup is taken from
     * content instead of custom.
     */
    fun generateTextAdv(
        parent: ViewGroup,
        ad: AdvInfoBean?,
        listener: AdClickListener?
    ): View {
        ad?.let {
            var content = it.content ?: ""
            if (content.isNotEmpty()) {
                val regex = "<body[^>]*>([\\s\\S]*)<\\/body>"
                val pattern = Pattern.compile(regex)
                val match = pattern.matcher(content)
                if (match.find()) {
                    content =
                        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} body{word-break:break-all;}</style></head>${match.group()}</html>"
                }
            }
            LogUtils.d("generateTextAdv content====>:$content")
            initWebViewDataDirectory(parent.context)
            return WebView(parent.context).apply {
                settings.defaultTextEncodingName = "utf-8"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                } else {
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                }
                setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
                loadData(content, "text/html;charset=utf-8", "utf-8")
                setOnClickListener {
                    listener?.onClickAd(ad)
                }
            }
        }
        return View(parent.context)
    }

    /**
     * On Android P and later, WebView data from different processes must use separate directories.
     * The suffix is set from the process name before any WebView is created.
     */
    private fun initWebViewDataDirectory(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String? = getProcessName(context)
            try {
                if (first) {
                    // If processName is null, !! throws inside the try, the error is logged and
                    // first stays true, so the next call tries again.
                    WebView.setDataDirectorySuffix(processName!!)
                    first = false
                }
            } catch (e: Exception) {
                LogUtils.e("e:$e")
            }

            LogUtils.v("generateTextAdv==processName:$processName  package:$${context.packageName}")
            // Runs only in a process whose name differs from the package name. Any exception from
            // this second call is caught and logged.
            if (processName != null && context.packageName != processName) {//判断不等于默认进程名称
                LogUtils.v("package:${context.packageName}")
                try {
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    LogUtils.e("e:$e")
                }
            }
        }
    }

    /**
     * Builds a text ad from the entry's config: background colour, HTML text, link and close flag.
     * It does not use content.
     */
    fun generateTextAd(
        parent: ViewGroup,
        ad: AdvInfoBean,
        listener: AdClickListener?
    ): View {
        val root =
            LayoutInflater.from(parent.context).inflate(com.at.module_player.R.layout.player_ad_text_view, null)
        val content: TextView = root.findViewById(com.at.module_player.R.id.tv_ad)
        val adClose = root.findViewById<ImageView>(com.at.module_player.R.id.iv_ad_close)
        content.layoutParams = LinearLayout.LayoutParams(-1, -2)
        // The default background is white when config or bgColor is missing.
        root.setBackgroundColor(Color.parseColor(htmlColor2AndroidColor(ad.config?.bgColor ?: "#ffffff")))
        val spanned = HtmlUtils.fromHtml(ad.config?.html ?: "")
        // Keeps the first trimmed-length characters, so trailing whitespace is cut and spans are
        // kept. Example: "Hi\n\n" has trimmed length 2 and gives "Hi".
        content.text = spanned.subSequence(0, spanned.toString().trim().length)
        content.setOnClickListener {
            listener?.onClickAd(ad)
            startBrowser(ad.config?.href, parent.context)
        }
        adClose.setOnClickListener { root.visibility = View.GONE }
        // As with the other ads, close is shown only for the value 1, and a missing config hides
        // it.
        adClose.visibility = if ((ad.config?.close ?: 2) == 1) View.VISIBLE else View.GONE
        LogUtils.d("generateTextAd：${ad.position}")
        return root
    }

    /**
     * Moves an 8-digit colour's last two hex digits to the front, so "#11223344" becomes
     * "#44112233", as parseColor reads alpha first. Six-digit or shorter values only get a single
     * leading "#".
     */
    private fun htmlColor2AndroidColor(color: String): String {
        var col = color
        if (col.startsWith("#")) {
            // replace removes every "#" in the string, not just the leading one.
            col = col.replace("#", "")
        }
        if (col.length > 6) {
            val start = col.substring(col.length - 2)
            val end = col.substring(0, col.length - 2)
            return "#$start$end";
        } else {
            return "#$col";
        }
    }

    /**
     * Unwraps nested ContextWrappers until an Activity is found. It returns null when the chain
     * ends without one.
     */
    private fun Context.getActivity(): Activity? {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Float entries go to the pool and everything else is appended to data as an AdvData row, in
     * JSON order.
     */
    private fun generateAdvData(json: String, data: MutableList<Any>) {
        val adInfo = getAllAd(json)
        if (adInfo.isEmpty()) {
            return
        }
        adInfo.forEach {
            when (it.type) {
                "float" -> {
                    if (!floatData.contains(it)) {
                        floatData.add(it)
                    }
                }
                else -> data.add(AdvBinder.AdvData(it))
            }
        }
    }

    /**
     * Overload chosen by argument order (list first). Unlike the other one it does not filter
     * floats, so every entry, float or not, becomes a row.
     */
    private fun generateAdvData(data: MutableList<Any>, json: String) {
        dealJson(json).forEach {
            data.add(AdvBinder.AdvData(it))
        }
    }

    private fun dealJson(json: String): List<AdvInfoBean> {
        var adInfo = emptyList<AdvInfoBean>()
        try {
            LogUtils.v("pos ====>:${json}\n")
            val type =
                Types.newParameterizedType(
                    MutableList::class.java, AdvInfoBean::class.java
                )
            adInfo = JsonUtils.fromJson<MutableList<AdvInfoBean>>(type, json) ?: emptyList()
        } catch (e: Exception) {

        }
        return adInfo
    }

    /**
     * Appends config ad rows to mData in the order below, which becomes their display order. Home
     * pages get the banner, index float and index count lists. Other pages get four more lists
     * only when showOther is true. Both then get the head, next-down, menu-down and top-three
     * lists.
     */
    fun addHeadAd(
        mData: MutableList<Any>,
        sysConfig: IConfig,
        home: Boolean = false,
        showOther: Boolean = true
    ) {
        /*首页*/
        if (home) {
            if (sysConfig.topBannerAd.isNotEmpty()) {
                generateAdvData(sysConfig.topBannerAd, mData)
            }
            if (sysConfig.indexFloatAd.isNotEmpty()) {
                generateAdvData(sysConfig.indexFloatAd, mData)
            }
            if (sysConfig.indexCountAd.isNotEmpty()) {
                generateAdvData(sysConfig.indexCountAd, mData)
            }
        } else if (showOther) {
            if (sysConfig.allTopAdv.isNotEmpty()) {
                generateAdvData(sysConfig.allTopAdv, mData)
            }
            if (sysConfig.myTopAd.isNotEmpty()) {
                generateAdvData(sysConfig.myTopAd, mData)
            }
            if (sysConfig.floatAd.isNotEmpty()) {
                generateAdvData(sysConfig.floatAd, mData)
            }
            if (sysConfig.whereAd.isNotEmpty()) {
                generateAdvData(sysConfig.whereAd, mData)
            }
        }
        if (sysConfig.headAd.isNotEmpty()) {
            generateAdvData(sysConfig.headAd, mData)
        }
        if (sysConfig.nextDownAd.isNotEmpty()) {
            generateAdvData(sysConfig.nextDownAd, mData)
        }
        if (sysConfig.menuDownAd.isNotEmpty()) {
            generateAdvData(sysConfig.menuDownAd, mData)
        }
        if (sysConfig.topThreeAd.isNotEmpty()) {
            generateAdvData(sysConfig.topThreeAd, mData)
        }
    }

    /**
     * Appends the player-bottom ads as rows, float entries included.
     */
    fun addFootAd(mData: MutableList<Any>, sysConfig: IConfig) {
        if (sysConfig.playerBottom.isNotEmpty()) {
            generateAdvData(mData, sysConfig.playerBottom)
        }
    }

    /**
     * Appends the player-top ads as rows, float entries included.
     */
    fun addTopAd(mData: MutableList<Any>, sysConfig: IConfig) {
        if (sysConfig.playerTop.isNotEmpty()) {
            generateAdvData(mData, sysConfig.playerTop)
        }
    }

    private fun startBrowser(url: String?, context: Context) {
        if (url.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent()
            val scheme = if (url.startsWith("http")) {
                url
            } else {
                "http://$url"
            }
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(scheme)
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    /**
     * Returns the first image entry from the player-before config, or null when there is none.
     */
    fun playBeforeAd(): AdvInfoBean? {
        getAllAd(IMainService.mainService.sysConfig.playerBefore).forEach {
            if (it.adsType == "image") {
                return it
            }
        }
        return null
    }

    /**
     * Collects every image entry from the player-suspend config, in JSON order. Other types are
     * skipped.
     */
    fun playPauseAd(): List<AdvInfoBean> {
        val allAd = getAllAd(IMainService.mainService.sysConfig.playerSuspend)
        return mutableListOf<AdvInfoBean>().apply {
            allAd.forEach {
                if (it.adsType == "image") {
                    add(it)
                }
            }
        }
    }

    companion object {

        /**
         * Lazily created instance used only to reach the private startBrowser from static callers.
         * Its float state is separate from any other instance.
         */
        private var adsGenerateViewUtil: AdsGenerateViewUtil? = null

        fun startBrowser(url: String?, context: Context) {
            if (adsGenerateViewUtil == null){
                adsGenerateViewUtil = AdsGenerateViewUtil()
            }
            adsGenerateViewUtil?.startBrowser(url, context)
        }

        /**
         * Returns how many ad rows sit at the head and tail of oldData, plus the list to show.
         * Example: oldData [ad, item, item, ad, ad] gives head 1 and tail start 3, so the count is
         * 1+(5-3)=3.
         */
        fun dealRealData(datas: MutableList<Any>, oldData: List<Any>): Pair<Int, List<Any>> {
            var list = mutableListOf<Any>()
            // == compares the lists element by element, not by identity.
            if (oldData == datas) {
                val startAdIndex = retrievalHeadIndex(oldData)
                val endAdIndex = retrievalFootIndex(oldData, datas)
                val realIndex = startAdIndex + (oldData.size - endAdIndex)
                return Pair(realIndex, datas)
            } else {
                val startAdIndex = retrievalHeadIndex(oldData)
                // This call must run before the list is built. When the lists differ, it appends
                // oldData's trailing ads onto datas, so they end up after the new items, unless
                // oldData holds only ads.
                val endAdIndex = retrievalFootIndex(oldData, datas)
                val realIndex = startAdIndex + (oldData.size - endAdIndex)
                list = mutableListOf<Any>().apply {
                    // Keeps oldData up to its last real item, then the new data, which now carries
                    // the tail ads. Example: new [n1, n2] gives [ad, item, item, n1, n2, ad, ad].
                    addAll(oldData.subList(0, endAdIndex))
                    addAll(datas)
                }
                return Pair(realIndex, list)
            }
        }

        /**
         * Returns the index just after the last non-ad row, or oldData.size when rows 1 to the end
         * are all ads. Index 0 is never checked.
         */
        private fun retrievalFootIndex(oldData: List<Any>, datas: MutableList<Any>): Int {
            if (oldData.size < 1) {
                return 0
            }
            var firstRealDataIndex = oldData.size
            // Walks from the end collecting trailing ads, and appends them to datas only once a
            // non-ad row is found, so they are added last-first.
            val footAds = mutableListOf<Any>()
            for (i in oldData.size - 1 downTo 1) {
                if (oldData[i] !is AdvBinder.AdvData) {
                    firstRealDataIndex = i + 1
                    if (oldData != datas) {
                        datas.addAll(footAds)
                    }
                    break
                }
                footAds.add(oldData[i])
            }
            return firstRealDataIndex
        }

        /**
         * Counts leading AdvData rows. Example: [ad, ad, item] gives 2. A list made only of ads
         * gives 0, the same as one with none.
         */
        private fun retrievalHeadIndex(data: List<Any>): Int {
            if (data.isEmpty()) return 0
            val max = data.size
            if (max >= 0) {
                var index = 0
                while (data[index] is AdvBinder.AdvData) {
                    index++
                    // every item is an ad
                    if (index == max) return 0
                }
                return index
            }
            return 0
        }

    }

    /**
     * Callback for ad taps, receiving the tapped entry. Image and float ads also open their link
     * after calling it, while WebView ads only call it.
     */
    interface AdClickListener {

        fun onClickAd(ad: AdvInfoBean)

    }

}

/*
 * Shows an advertisement image as a banner: tapping the close icon detaches the view from its
 * parent, and tapping anywhere else opens the ad's jump address through the web view route.
 * setData loads the image and stores the AdvertisingInfo in the image view's tag, and onClick
 * reads it back from there, so setData is expected to run before the banner is tapped.
 */
package com.at.video.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.at.common.ImageConfig
import com.at.common.imageUrl
import com.at.common.load
import com.at.video.main.R
import com.at.video.main.entity.AdvertisingInfo
import com.altemex.router.api.launcher.Router

class BottomAdView : FrameLayout, View.OnClickListener {

    /**
     * The one- and two-argument constructors pass null and 0 down to the three-argument one, so
     * every constructor path runs init exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defAttr: Int) : super(context, attr, defAttr) {
        init(context)
    }
    constructor(context: Context, attr: AttributeSet?, defAttr: Int, defRes: Int) : super(context, attr, defAttr, defRes) {
        init(context)
    }

    private lateinit var mIvAd: ImageView

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.main_main_bottom_ad, this, true)
        mIvAd = findViewById(R.id.iv_ad)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        // The close icon has its own listener, so its tap never reaches this one; onClick tells
        // the two apart by view id.
        setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_close) {
            // Once detached, the parent is null and a further close tap does nothing.
            if (parent != null)
                (parent as ViewGroup).removeView(this)
            return
        }

        val data = mIvAd.tag as AdvertisingInfo
        Router.getInstance().build("/webview/WebViewActivity")
            .withString("key_data", data.jumpAddr)
            .navigation()
    }

    fun setData(data: AdvertisingInfo) {
        mIvAd.load(
            ImageConfig(
                data.addr.imageUrl(),
                placeholder = R.drawable.main_ic_ad_default,
                fallback = R.drawable.main_ic_ad_default
            )
        )
        // The tag carries the data to onClick, which has no other reference to it.
        mIvAd.tag = data
    }
}

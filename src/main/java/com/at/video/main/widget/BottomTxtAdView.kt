/*
 * Shows a text advertisement inside a card and styles it from an AdvertisingInfo: card colour and
 * height, text alignment, weight, size and colour. Tapping the close icon detaches the view from
 * its parent, and tapping elsewhere opens the ad's jump address through the web view route.
 * setData stores the data in the text view's tag for onClick to read back, so it is expected to
 * run before the banner is tapped.
 */
package com.at.video.main.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.at.video.main.R
import com.at.video.main.entity.AdvertisingInfo
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DensityUtils

class BottomTxtAdView : FrameLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defAttr: Int) : super(context, attr, defAttr) {
        init(context)
    }
    constructor(context: Context, attr: AttributeSet?, defAttr: Int, defRes: Int) : super(context, attr, defAttr, defRes) {
        init(context)
    }

    private lateinit var mIvAd: TextView
    private lateinit var cardView: CardView

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.main_main_bottom_txt_ad, this, true)
        mIvAd = findViewById(R.id.tv_content)
        cardView = findViewById(R.id.root_view)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_close) {
            if (parent != null)
                (parent as ViewGroup).removeView(this)
            return
        }
        // This is the object that setData placed in the tag.
        val data = mIvAd.tag as AdvertisingInfo
        Router.getInstance()
            .build("/webview/WebViewActivity")
            .withString("key_data", data.jumpAddr)
            .navigation()
    }

    fun setData(data: AdvertisingInfo) {
        mIvAd.text = data.content
        mIvAd.tag = data

        val cardLp = cardView.layoutParams
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        cardView.setCardBackgroundColor(Color.parseColor(data.backgroundColor))

        // backgroundHeight is taken as dp and converted to pixels for the current screen density,
        // and only the height changes, so the width set by the layout stays.
        cardLp.height = DensityUtils.dp2px(context, data.backgroundHeight)
        cardView.layoutParams = cardLp
        // The cast needs tv_content's parent to be a FrameLayout, which CardView is, so that
        // gravity can be set on its layout params.
        val layoutParams = mIvAd.layoutParams as LayoutParams
        // 1 = left, 2 = right, anything else = centered
        layoutParams.gravity = when (data.aligning) {
            // For example, aligning 2 puts the text at the right edge and keeps it vertically
            // centred, while 0 or 3 fall to the else branch and centre it on both axes.
            1 -> Gravity.LEFT or Gravity.CENTER_VERTICAL
            2 -> Gravity.RIGHT or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
        // The params must be set again so that the new gravity takes effect in the next layout.
        mIvAd.layoutParams = layoutParams
        // Only a bold value of exactly 1 gives bold text, and any other value resets the text to
        // the default typeface.
        mIvAd.typeface = if (data.bold == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The one-argument setTextSize reads the value in sp, so fontSize 14 becomes 14sp and
        // follows the user's font scale.
        mIvAd.setTextSize(data.fontSize.toFloat())
        mIvAd.setTextColor(Color.parseColor(data.fontColor))
        mIvAd.text = data.content
    }
}

/*
 * TextView that wraps every text it is given with an optional prefix and suffix, each optionally
 * colored, and thickens its glyphs by stroking the paint. The constructors read the prefix,
 * suffix, colors and stroke level from attributes, and setText builds the decorated string. For
 * touches, onTouchEvent raises mTouchSpanHit before super runs, and setTouchSpanHit from
 * ISpanTouchFix is the way to change the flag. While the flag is set, setPressed only records the
 * state and performClick and performLongClick return false. setNeedForceEventToParent makes the
 * view give its touches up to the parent.
 */
package com.altemex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.IntDef
import com.altemex.widget.fixtouch.ISpanTouchFix
import com.altemex.widget.fixtouch.LinkTouchMovementMethod

/**
 * 支持前缀/后缀文字及其颜色、文字描边的TextView
 */

open class SupportTextView : TextView, ISpanTouchFix {

    companion object {
        const val NORMAL = 0
        const val MEDIUM = 1
        const val BOLD = 2
    }

    /**
     * True while a touch is treated as landing on a span. It blocks clicks, long clicks and the
     * pressed look.
     */
    private var mTouchSpanHit = false
    /**
     * Last pressed state requested through setPressed. It is kept so it can be applied again when
     * the span flag changes.
     */
    private var mIsPressedRecord = false
    private var mPrefix: String? = null
    private var mSuffix: String? = null
    /**
     * Transparent means no color span is added, so the prefix or suffix keeps the view's normal
     * text color.
     */
    private var mPrefixColor = Color.TRANSPARENT
    private var mSuffixColor = Color.TRANSPARENT

    /**
     * Read from fontStroke and used directly as the stroke width in pixels, so NORMAL, MEDIUM and
     * BOLD give 0, 1 and 2.
     */
    @FontStyle
    private var mFontStyle = NORMAL

    //强制事件拦截给parent
    private var mNeedForceEventToParent = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Hide the hint text
        setHintTextColor(Color.TRANSPARENT)

        // Load attributes
        val a = context.obtainStyledAttributes(
                attrs, R.styleable.SupportTextView, defStyleAttr, defStyleRes)

        try {
            mPrefixColor = a.getColor(R.styleable.SupportTextView_prefixTextColor, Color.TRANSPARENT)
            mPrefix = a.getString(R.styleable.SupportTextView_prefixText)
            mSuffixColor = a.getColor(R.styleable.SupportTextView_suffixTextColor, Color.TRANSPARENT)
            mSuffix = a.getString(R.styleable.SupportTextView_suffixText)

            // The TextView constructor sets the initial text before these fields are filled.
            // Assigning the text again reruns setText now that the prefix and suffix are known.
            if (!mPrefix.isNullOrEmpty() || !mSuffix.isNullOrEmpty()) {
                text = text
            }

            mFontStyle = a.getInt(
                    R.styleable.SupportTextView_fontStroke, NORMAL)
        } catch (e: Exception) {
        }

        // FILL_AND_STROKE adds the stroke around the filled glyphs, so larger values from
        // fontStroke draw heavier text.
        paint.apply {
            strokeWidth = mFontStyle.toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(tf, style)
    }

    /**
     * 设置强制事件拦截
     */
    fun setNeedForceEventToParent(needForceEventToParent: Boolean) {
        // Turning these off lets the parent receive the touch sequence. Passing false turns them
        // back on.
        mNeedForceEventToParent = needForceEventToParent
        isFocusable = !needForceEventToParent
        isClickable = !needForceEventToParent
        isLongClickable = !needForceEventToParent
    }

    /**
     * 设置可处理链接点击事件
     */
    fun setMovementMethodDefault() {
        setMovementMethodCompat(LinkTouchMovementMethod.getInstance())
    }

    fun setMovementMethodCompat(movement: MovementMethod) {
        // Assigning a movement method can reset focusable and clickable in TextView, so forced
        // mode is applied again afterwards.
        movementMethod = movement
        if (mNeedForceEventToParent) {
            setNeedForceEventToParent(true)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Span-aware handling applies only to Spannable text; plain text behaves like an ordinary
        // TextView.
        return if (text is Spannable) {
            // The flag is raised before super so that setPressed and click calls made while super
            // runs are suppressed, unless setTouchSpanHit clears the flag during the same call.
            mTouchSpanHit = true
            val result = super.onTouchEvent(event)
            // In forced mode the event counts as consumed only if the flag is still set after
            // super. Returning false lets the parent handle it.
            return if (mNeedForceEventToParent) mTouchSpanHit else result
        } else super.onTouchEvent(event)
    }

    override fun setTouchSpanHit(hit: Boolean) {
        // Only a real change reapplies the recorded pressed state. That state goes through
        // setPressed, so it is shown only once the flag is clear.
        if (mTouchSpanHit != hit) {
            mTouchSpanHit = hit
            isPressed = mIsPressedRecord
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        return if (!mTouchSpanHit && !mNeedForceEventToParent) {
            super.performClick()
        } else false
    }

    override fun performLongClick(): Boolean {
        return if (!mTouchSpanHit && !mNeedForceEventToParent) {
            super.performLongClick()
        } else false
    }

    override fun setPressed(pressed: Boolean) {
        mIsPressedRecord = pressed
        // While a span is hit, the request is only recorded. onSetPressed is the hook subclasses
        // override to change how the pressed state is shown.
        if (!mTouchSpanHit) {
            onSetPressed(pressed)
        }
    }

    protected open fun onSetPressed(pressed: Boolean) {
        super.setPressed(pressed)
    }

    @FontStyle
    @IntDef(NORMAL, MEDIUM, BOLD)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FontStyle

    override fun setText(text: CharSequence?, type: BufferType?) {
        // getText returns the already decorated string. Callers must pass undecorated text, or the
        // prefix and suffix appear twice.
        val result = SpannableStringBuilder()
        if (!mPrefix.isNullOrEmpty()) {
            if (mPrefixColor != Color.TRANSPARENT) {
                val prefixStr = SpannableString(mPrefix)
                prefixStr.setSpan(ForegroundColorSpan(mPrefixColor), 0, mPrefix!!.length, 
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                result.append(prefixStr)
            } else {
                result.append(mPrefix)
            }
        }

        // With prefix "$", text "12" and suffix "/mo", the result is "$12/mo". The prefix color
        // spans 0 to 1 and the suffix color spans 3 to 6. Null or empty text yields only the
        // prefix and suffix.
        if (!text.isNullOrEmpty()) {
            result.append(text)
        }
        if (!mSuffix.isNullOrEmpty()) {
            if (mSuffixColor != Color.TRANSPARENT) {
                val prefixStr = SpannableString(mSuffix)
                prefixStr.setSpan(ForegroundColorSpan(mSuffixColor), 0, mSuffix!!.length, 
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                result.append(prefixStr)
            } else {
                result.append(mSuffix)
            }
        }

        super.setText(result, type)
    }
}

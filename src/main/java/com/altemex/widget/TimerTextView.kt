/*
 * Countdown label driven by a CountDownTimer. startTimer runs it from the full duration. Each tick
 * stores the remaining time in curTime, disables the view and shows the tick text, and the finish
 * callback enables the view again and shows the finish text. Detaching cancels and drops the timer
 * but keeps curTime, so re-attaching a still disabled view resumes with a new timer for the
 * remaining time.
 */
package com.altemex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 基于CountDownTimer的定时器时间view
 */

class TimerTextView : AppCompatTextView {

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Milliseconds left at the last tick. It is not cleared on finish, so isEnabled, not this
     * value, tells a finished countdown from an interrupted one.
     */
    private var curTime: Long = 0

    // 默认60s
    private var mSumTime = 60 * 1000

    // 默认间隔1秒
    private var mIntervalTime = 1000

    //计时结束时的显示文字，xml中设置
    private var mFinishedText: String? = null

    //时间进行时的显示文字，xml中设置
    private var mTickText: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = android.R.attr.textViewStyle) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(
                attrs, R.styleable.TimerTextView, defStyleAttr, defStyleRes)
        // Both values are in milliseconds; the defaults of 60000 and 1000 remain when the
        // attributes are absent.
        mSumTime = a.getInteger(R.styleable.TimerTextView_sumTime, mSumTime)
        mIntervalTime = a.getInteger(R.styleable.TimerTextView_intervalTime, mIntervalTime)
        mTickText = a.getString(R.styleable.TimerTextView_tickText)
        if (mTickText.isNullOrEmpty()) {
            mTickText = "剩余%ds"
        }
        mFinishedText = a.getString(R.styleable.TimerTextView_finishText)

        a.recycle()
    }

    /**
     * 启动定时器
     */
    fun startTimer() {
        // A leftover timer may have been built for a resumed, shorter duration. It is discarded
        // here so that a full-length timer is created below.
        if (curTime != 0L) {
            curTime = 0
            stopTimer()
        }
        if (mCountDownTimer == null) {
            mCountDownTimer = Timer(mSumTime.toLong(), mIntervalTime.toLong())
        }

        mCountDownTimer?.run {
            // Cancelling first means a call during a running countdown restarts it from the full
            // duration.
            cancel()
            start()
        }
    }

    /**
     * 停止定时器
     */
    private fun stopTimer() {
        mCountDownTimer?.apply {
            cancel()
        }
        mCountDownTimer = null
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A disabled view with time left means the countdown was cut off by detaching. onFinish
        // enables the view again, so a finished countdown does not restart.
        if (!isEnabled && curTime > 0) {
            if (mCountDownTimer == null) {
                mCountDownTimer = Timer(curTime, mIntervalTime.toLong())
            }
            mCountDownTimer?.run {
                cancel()
                start()
            }
        }
    }

    /**
     * The class is inner so its callbacks can write the view's curTime, isEnabled and text.
     */
    inner class Timer(sumTime: Long, intervalTime: Long) : CountDownTimer(sumTime, intervalTime) {

        override fun onFinish() {
            isEnabled = true
            text = if (TextUtils.isEmpty(mFinishedText)) "" else mFinishedText
        }

        override fun onTick(millisUntilFinished: Long) {
            curTime = millisUntilFinished
            isEnabled = false
            // Integer division floors, so 59990 ms shows 59. A tick exactly at the full duration,
            // such as 60000 of 60000, is lowered by 1000 so it also shows 59 rather than 60.
            val sec = if (millisUntilFinished == mSumTime.toLong())
                millisUntilFinished - 1000
            else
                millisUntilFinished
            // The tick text must hold one integer placeholder for the seconds. It is never null
            // here because init falls back to a default.
            text = String.format(mTickText!!, sec / 1000)
        }
    }
}

/*
 * A clickable skip label that counts down and shows the remaining seconds in its own text, using a
 * format string taken from its initial text. It calls OnSkipListener.onSkip when it is clicked or
 * when the countdown ends. startTimer builds the timer lazily from the current total and interval,
 * and stopTimer discards it. A setSumTime call therefore takes effect only at the next start after
 * a stop.
 */
package com.at.module_player.custom

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import com.altemex.widget.shape.view.ShapeTextView

/**
 * 跳过视图，带倒计时
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ShapeTextView(context, attrs, defStyleAttr) {

    /**
     * 计时器
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * 倒计时的格式化字符串
     */
    private var mFormatText: String = ""

    /**
     * 跳过监听
     */
    private var mOnSkipListener: OnSkipListener? = null

    /**
     * 倒计时总时长
     */
    private var mSumTime = 60 * 1000

    /**
     * 倒计时间隔
     */
    private var mIntervalTime = 1000

    init {
        // 初始化倒计时的格式化字符串
        mFormatText = text.toString()
        // 点击后直接跳过
        setOnClickListener {
            // Both a click and the timer finishing report through onSkip, once: a click ends the
            // countdown.
            stopTimer()
            mOnSkipListener?.onSkip()
        }
    }
    fun setOnSkipListener(l: OnSkipListener?) {
        mOnSkipListener = l
    }

    /**
     * 设置总时长，额外加1秒
     */
    fun setSumTime(sumTime: Int) {
        // Adds 1000 ms: passing 5000 gives 6000, so the first tick shows 5, not 4.
        mSumTime = sumTime + 1 * 1000
    }


    /**
     * 启动计时器
     */
    fun startTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = Timer(mSumTime.toLong(), mIntervalTime.toLong())
        }
        mCountDownTimer?.let {
            // Cancelling first makes a running countdown restart from its full length.
            it.cancel()
            it.start()
        }
    }

    /**
     * 停止计时器
     */
    fun stopTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, no further tick or finish callback reaches this view or the listener.
        stopTimer()
    }

    /**
     * 跳过监听器
     */
    interface OnSkipListener {
        /** 跳过点击或计时完成 */
        fun onSkip()
    }

    /**
     * 计时器
     */
    private inner class Timer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value: 4999 ms shows 4.
            text = String.format(mFormatText, millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mOnSkipListener?.onSkip()
        }
    }

}

/*
 * Wraps the system Vibrator service for one-shot vibration, patterned vibration and cancel. Each
 * call fetches the service anew from the given Context and returns quietly when it is missing; the
 * vibrate overloads also return when the device has no vibrator hardware. On API 26+ a
 * VibrationEffect is built, and older releases use the deprecated overloads. No state is kept
 * between calls.
 */
package com.altemex.utils

import android.Manifest
import android.app.Service
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresPermission

/**
 * description: 震动
 */
object VibratorUtils {
    @RequiresPermission(Manifest.permission.VIBRATE)
    @JvmStatic
    fun vibrate(context: Context) {
        // The nullable cast with the elvis operator returns early when getSystemService yields
        // null.
        val vibrator = context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The duration is fixed at 100 ms with default amplitude, equivalent to calling
            // vibrate(context, 100L).
            val vibrationEffect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(100)
        }
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    @JvmStatic
    fun vibrate(context: Context, milliseconds: Long) {
        val vibrator = context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot throws IllegalArgumentException for a duration of zero or less; the
            // pre-O branch performs no such check.
            val vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(milliseconds)
        }
    }

    /**
     * 震动
     *
     * @param pattern  震动参数 数组,数组首个值代表 分开震动前睡眠的时间,后续为 起始震动的时间
     * @param isRepeat 是否 重复震动 , 会循环震动数组,如果为true需要手动停止震动[cancel]
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    @JvmStatic
    fun vibrate(context: Context, pattern: LongArray, isRepeat: Boolean) {
        val vibrator = context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (!vibrator.hasVibrator()) return
        // Index 1 means that after the first pass the waveform restarts at pattern[1], so the
        // leading delay in pattern[0] plays only once, while -1 plays once. With isRepeat true, a
        // one-element pattern makes createWaveform throw, since the repeat index must be below the
        // array length.
        val repeat = if (isRepeat) 1 else -1
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrationEffect = VibrationEffect.createWaveform(pattern, repeat)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(pattern, repeat)
        }
    }

    /**
     * 取消震动
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    @JvmStatic
    fun cancel(context: Context) {
        val vibrator = context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator? ?: return
        // There is no hasVibrator check here; this stops whatever this app started, including a
        // repeating pattern.
        vibrator.cancel()
    }
}

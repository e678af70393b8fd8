/*
 * Drives the lock pattern view with touch events and reads pixels from a software render to see
 * which grid points a drag selects and which connecting lines it draws. The view is measured with
 * no constraints and laid out once at its natural size, so the geometry in the field comment holds
 * for every test. touch() hands each event straight to onTouchEvent, and draw() renders the
 * current state into a fresh ARGB bitmap on every call.
 */
package com.altemex.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which getPixel then reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockPatternViewTest {

    // Default sizes at mdpi: big radius 30, interval 30, stroke 3, so the grid is 309 px and the
    // circle centres are at 61, 154 and 247.
    private val view = LockPatternView(RuntimeEnvironment.getApplication()).apply {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun touch(action: Int, x: Int, y: Int) {
        // Each call builds a single-pointer event at view coordinates and skips any parent
        // dispatch.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0))
    }

    private fun draw() = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }

    @Test
    fun aDragSelectsEachPointItCrossesOnceInOrderAndLiftingClearsThem() {
        // 309 is the default grid size, and every pixel coordinate below depends on it.
        assertEquals(309, view.measuredWidth)
        touch(MotionEvent.ACTION_DOWN, 61, 61)  // 1
        touch(MotionEvent.ACTION_MOVE, 107, 61) // between circles: nothing
        touch(MotionEvent.ACTION_MOVE, 154, 61) // 2
        touch(MotionEvent.ACTION_MOVE, 154, 154) // 5
        touch(MotionEvent.ACTION_MOVE, 61, 61)  // 1 again: already in the pattern

        var bitmap = draw()
        // Rings of 1, 2 and 5 are selected (blue), 3 and 9 normal (green); the tops of 1 and 2
        // and the left of 5 are off the path's lines.
        assertEquals(Color.BLUE, bitmap.getPixel(61, 31))
        assertEquals(Color.BLUE, bitmap.getPixel(154, 31))
        assertEquals(Color.BLUE, bitmap.getPixel(124, 154))
        assertEquals(Color.GREEN, bitmap.getPixel(247, 31))
        assertEquals(Color.GREEN, bitmap.getPixel(247, 217))
        // Lines 1-2 and 2-5 are drawn; no line 5-1 through the middle of the diagonal.
        assertEquals(Color.GREEN, bitmap.getPixel(107, 61))
        assertEquals(Color.GREEN, bitmap.getPixel(154, 107))
        // The point (107, 107) lies halfway between centres 61 and 154 on the diagonal, so a
        // transparent pixel there shows that the move back to point 1 drew no line.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(107, 107))

        // Lifting the finger clears the selection: ring 1 goes back to the normal colour and the
        // line from 1 to 2 is gone.
        touch(MotionEvent.ACTION_UP, 61, 61)
        bitmap = draw()
        assertEquals(Color.GREEN, bitmap.getPixel(61, 31))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(107, 61))
    }
}

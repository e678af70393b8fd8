/*
 * Checks that the step view measures itself square and draws a 270° track with an inner arc for
 * the current step's share. The arc is animated, so the test advances the main looper past the
 * count-up before it renders into a bitmap. It then samples pixels at three edges of the circle.
 */
package com.altemex.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View.MeasureSpec
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes the bitmap hold real drawn pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StepViewTest {

    private val view = StepView(RuntimeEnvironment.getApplication())

    @Test
    fun oneExactSideMakesASquareAndNoneTheDefault50dp() {
        // The width is exact at 120 and the height only has a limit of 300, so the exact side sets
        // both sides.
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST))
        assertEquals(120 to 120, view.measuredWidth to view.measuredHeight)
        // With neither side constrained, the view falls back to 50 dp, which is 50 px at the
        // default mdpi density.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(50 to 50, view.measuredWidth to view.measuredHeight)
    }

    @Test
    fun theInnerArcCoversTheCurrentStepsShareOfThe270DegreesOnceTheCountUpEnds() {
        val exact = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY)
        view.measure(exact, exact)
        view.layout(0, 0, 200, 200)
        // Step 100 of 200 is half, so the inner arc sweeps 135 of the 270 degrees, from 135° to
        // 270°, the top.
        view.setMaxStep(200)
        view.setCurrentStep(100)
        // 3100 ms of looper time lets the count-up animation finish, so the arc is drawn at its
        // final sweep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))

        // The track runs clockwise from 135° (lower left) over 270°; half of it ends at the top.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        assertEquals(Color.RED, bitmap.getPixel(1, 100))   // left, 180°: inner arc
        assertEquals(Color.BLUE, bitmap.getPixel(198, 100)) // right, 0°: track only
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(100, 198)) // bottom, 90°: the gap
    }
}

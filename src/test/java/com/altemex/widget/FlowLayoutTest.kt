/*
 * Checks that the flow layout places children left to right inside its padding and starts a new
 * row when the next child, with its margins, would pass the inner width.
 */
package com.altemex.widget

import android.view.View
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlowLayoutTest {

    @Test
    fun childrenWrapWhenTheNextWouldPassTheWidthInsideThePadding() {
        val context = RuntimeEnvironment.getApplication()
        val layout = FlowLayout(context).apply { setPadding(10, 10, 10, 10) }
        // 100 wide less 20 of padding leaves 80: two 30-wide children fit, the third wraps with its margin.
        val children = List(3) { View(context) }
        children.forEach { layout.addView(it, FlowLayout.LayoutParams(30, 20)) }
        (children[2].layoutParams as FlowLayout.LayoutParams).leftMargin = 5

        layout.measure(
            MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // layout has to follow measure, because left and top are only set once the layout pass has
        // run.
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)

        assertEquals(10 + 20 + 20 + 10, layout.measuredHeight)
        // The second child starts where the first ends, 10 + 30 = 40. The wrapped third starts the
        // next row at left padding plus its margin, 10 + 5 = 15, and at top 10 + 20 = 30.
        assertEquals(listOf(10 to 10, 40 to 10, 15 to 30), children.map { it.left to it.top })
    }
}

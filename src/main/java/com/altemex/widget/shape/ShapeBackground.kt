/*
 * Builds a GradientDrawable from a view's ShapeBackground attributes, and a ColorStateList from
 * its MultiTextColor attributes. Both are read through obtainStyledAttributes, so values from the
 * default style count too. create() sets the shape and the four corner radii, then either a
 * gradient (when both start and end colours are given) or a solid fill with per-state colours. It
 * adds a stroke only when the stroke width is positive. states() turns a normal colour plus up to
 * five state colours into the ColorStateList used for fill, stroke and text.
 */
package com.altemex.widget.shape

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.altemex.widget.R

/**
 * Reads the ShapeBackground attributes (shape, corners, solid or gradient fill, stroke, with a
 * colour per state) into a view's background, and the MultiTextColor state colours into a
 * TextView's text colour.
 */
internal object ShapeBackground {

    /**
     * Leaves the background alone when no ShapeBackground attribute is set.
     */
    fun apply(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeBackground, defStyleAttr, 0)
        // indexCount counts attributes that have a value. Any one of them, even a stroke alone,
        // replaces the whole background, with a transparent fill unless a solid colour is set.
        if (a.indexCount > 0) {
            view.background = create(a)
        }
        a.recycle()
    }

    fun applyTextColor(view: TextView, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.MultiTextColor, defStyleAttr, 0)
        // State colours without the normal multiTextColor are ignored, and the text colour is left
        // unchanged.
        if (a.hasValue(R.styleable.MultiTextColor_multiTextColor)) {
            view.setTextColor(
                states(
                    a, R.styleable.MultiTextColor_multiTextColor, R.styleable.MultiTextColor_multiTextDisabledColor,
                    R.styleable.MultiTextColor_multiTextPressedColor, R.styleable.MultiTextColor_multiTextCheckedColor,
                    R.styleable.MultiTextColor_multiTextSelectedColor, R.styleable.MultiTextColor_multiTextFocusedColor
                )
            )
        }
        a.recycle()
    }

    private fun create(a: TypedArray): GradientDrawable {
        val radius = a.getDimension(R.styleable.ShapeBackground_shapeRadius, 0f)
        // Each corner falls back to shapeRadius, e.g. radius 8 with shapeTopLeftRadius 0 rounds
        // every corner except the top left.
        val topLeft = a.getDimension(R.styleable.ShapeBackground_shapeTopLeftRadius, radius)
        val topRight = a.getDimension(R.styleable.ShapeBackground_shapeTopRightRadius, radius)
        val bottomRight = a.getDimension(R.styleable.ShapeBackground_shapeBottomRightRadius, radius)
        val bottomLeft = a.getDimension(R.styleable.ShapeBackground_shapeBottomLeftRadius, radius)
        return GradientDrawable().apply {
            shape = a.getInt(R.styleable.ShapeBackground_shape, GradientDrawable.RECTANGLE)
            // The array holds x and y radius pairs clockwise from the top left, so each corner is
            // a quarter circle.
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            // A start colour without an end colour, or the reverse, gives a solid fill and the
            // gradient attributes are ignored.
            if (a.hasValue(R.styleable.ShapeBackground_shapeStartColor) && a.hasValue(R.styleable.ShapeBackground_shapeEndColor)) {
                val start = a.getColor(R.styleable.ShapeBackground_shapeStartColor, 0)
                val end = a.getColor(R.styleable.ShapeBackground_shapeEndColor, 0)
                colors = if (a.hasValue(R.styleable.ShapeBackground_shapeCenterColor)) {
                    intArrayOf(start, a.getColor(R.styleable.ShapeBackground_shapeCenterColor, 0), end)
                } else {
                    intArrayOf(start, end)
                }
                // The attribute's integer goes straight to GradientDrawable, so its values must
                // match the GradientDrawable gradient type constants.
                gradientType = a.getInt(R.styleable.ShapeBackground_shapeGradientType, GradientDrawable.LINEAR_GRADIENT)
                // 0 degrees runs left to right, 90 bottom to top, as in a <gradient> element.
                val angle = a.getInt(R.styleable.ShapeBackground_shapeAngle, 0)
                // Orientation.values() runs TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP,
                // BL_TR, LEFT_RIGHT, TL_BR. Angle 0 gives index 6 (LEFT_RIGHT) and 90 gives 4
                // (BOTTOM_TOP). Angle 360 gives -2, which the second modulo brings back to 6.
                // Angles between multiples of 45 are truncated, so 100 acts as 90.
                orientation = GradientDrawable.Orientation.values()[((6 - angle / 45) % 8 + 8) % 8]
                gradientRadius = a.getDimension(R.styleable.ShapeBackground_shapeGradientRadius, 0f)
                setGradientCenter(
                    a.getFloat(R.styleable.ShapeBackground_shapeCenterX, 0.5f),
                    a.getFloat(R.styleable.ShapeBackground_shapeCenterY, 0.5f)
                )
            } else {
                setColor(
                    states(
                        a, R.styleable.ShapeBackground_shapeSolidColor, R.styleable.ShapeBackground_shapeSolidDisabledColor,
                        R.styleable.ShapeBackground_shapeSolidPressedColor, R.styleable.ShapeBackground_shapeSolidCheckedColor,
                        R.styleable.ShapeBackground_shapeSolidSelectedColor, R.styleable.ShapeBackground_shapeSolidFocusedColor
                    )
                )
            }
            val strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeBackground_shapeStrokeWidth, 0)
            // A zero or missing width draws no stroke and ignores the stroke colours; a dash width
            // of 0 draws a solid line.
            if (strokeWidth > 0) {
                setStroke(
                    strokeWidth,
                    states(
                        a, R.styleable.ShapeBackground_shapeStrokeColor, R.styleable.ShapeBackground_shapeStrokeDisabledColor,
                        R.styleable.ShapeBackground_shapeStrokePressedColor, R.styleable.ShapeBackground_shapeStrokeCheckedColor,
                        R.styleable.ShapeBackground_shapeStrokeSelectedColor, R.styleable.ShapeBackground_shapeStrokeFocusedColor
                    ),
                    a.getDimension(R.styleable.ShapeBackground_shapeDashWidth, 0f),
                    a.getDimension(R.styleable.ShapeBackground_shapeDashGap, 0f)
                )
            }
        }
    }

    /**
     * The colours given for disabled, pressed, checked, selected and focused (first match wins),
     * then the normal colour (transparent when not given).
     */
    private fun states(
        a: TypedArray, normal: Int, disabled: Int, pressed: Int, checked: Int, selected: Int, focused: Int
    ): ColorStateList {
        val states = ArrayList<IntArray>()
        val colors = ArrayList<Int>()
        // Order matters, because ColorStateList picks the first entry whose states all match. A
        // view that is not enabled shows the disabled colour even while pressed, and pressed wins
        // over checked, selected and focused.
        for ((index, state) in listOf(
            disabled to -android.R.attr.state_enabled,
            pressed to android.R.attr.state_pressed,
            checked to android.R.attr.state_checked,
            selected to android.R.attr.state_selected,
            focused to android.R.attr.state_focused
        )) {
            // Only states whose attribute is set get an entry; any other state falls through to
            // the normal colour.
            if (a.hasValue(index)) {
                states.add(intArrayOf(state))
                colors.add(a.getColor(index, 0))
            }
        }
        // The empty state set matches every state, so it must come last or it would hide the
        // entries before it.
        states.add(intArrayOf())
        colors.add(a.getColor(normal, Color.TRANSPARENT))
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}

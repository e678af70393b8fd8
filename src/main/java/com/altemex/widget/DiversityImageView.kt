/*
 * Extends ShapeableImageView so that each corner's family (rounded or cut) and size can be set in
 * XML or in code. At construction it reads the style attributes. Each corner falls back first to a
 * shared value and then to a default. It builds one ShapeAppearanceModel from them and sets the
 * padding to half the stroke width. The setters rebuild the model with toBuilder and replace it
 * whole. The shape setters reuse each corner's current size, so changing a family keeps its
 * radius, and the size setters keep the family.
 */
package com.altemex.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

class DiversityImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShapeableImageView(context, attrs, defStyle) {

    /**
     * The TypedArray is recycled in the finally block, so it is released even if reading an
     * attribute throws.
     */
    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.DiversityImageView,
            defStyle, 0
        )

        try {
            // A corner's family comes from its own attribute, or else from shapeE, or else from
            // CornerFamily.ROUNDED.
            val shape = ta.getInt(R.styleable.DiversityImageView_shapeE, CornerFamily.ROUNDED)
            val leftTopShape = ta.getInt(R.styleable.DiversityImageView_leftTopShape, shape)
            val rightTopShape =
                ta.getInt(R.styleable.DiversityImageView_rightTopShape, shape)
            val leftBottomShape =
                ta.getInt(R.styleable.DiversityImageView_leftBottomShape, shape)
            val rightBottomShape =
                ta.getInt(R.styleable.DiversityImageView_rightBottomShape, shape)

            // Radii fall back in a chain: corner attribute, then fullRadius, then zero pixels. For
            // example, with fullRadius at 12dp and only leftTopRadius set to 4dp, the top-left
            // corner is 4dp and the other three are 12dp.
            val def = AbsoluteCornerSize(0f)
            val fullRadius = getCornerSize(ta, R.styleable.DiversityImageView_fullRadius, def)
            val leftTopRadius =
                getCornerSize(ta, R.styleable.DiversityImageView_leftTopRadius, fullRadius)
            val rightTopRadius =
                getCornerSize(ta, R.styleable.DiversityImageView_rightTopRadius, fullRadius)
            val leftBottomRadius =
                getCornerSize(ta, R.styleable.DiversityImageView_leftBottomRadius, fullRadius)
            val rightBottomRadius =
                getCornerSize(ta, R.styleable.DiversityImageView_rightBottomRadius, fullRadius)

            // toBuilder starts from the current model, so only the four corners set here are
            // replaced.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(leftTopShape, leftTopRadius)
                .setTopRightCorner(rightTopShape, rightTopRadius)
                .setBottomLeftCorner(leftBottomShape, leftBottomRadius)
                .setBottomRightCorner(rightBottomShape, rightBottomRadius).build()
            // This reads the stroke width the superclass already holds. Integer division makes a
            // 5px stroke give 2px of padding on every side, which overwrites any padding given in
            // XML.
            val strokeWidth = strokeWidth.toInt() / 2
            setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        } finally {
            ta.recycle()
        }
    }

    /**
     * The padding is reset only when the width actually changes. Setting the same width again
     * leaves padding applied through setPadding untouched.
     */
    override fun setStrokeWidth(strokeWidth: Float) {
        if (strokeWidth != super.getStrokeWidth()) {
            super.setStrokeWidth(strokeWidth)
            val width = strokeWidth.toInt() / 2
            setPadding(width, width, width, width)
        }
    }

    /**
     * peekValue returns null for an unset attribute, which gives the default. A dimension is
     * converted to whole pixels for the current display metrics. For example, 8dp at density 2
     * gives AbsoluteCornerSize(16f). Any other value type also falls back to the default.
     */
    private fun getCornerSize(
        ta: TypedArray, id: Int,
        def: CornerSize
    ): CornerSize {
        val value = ta.peekValue(id) ?: return def
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return AbsoluteCornerSize(
                TypedValue.complexToDimensionPixelSize(
                    value.data,
                    ta.resources.displayMetrics
                ).toFloat()
            )
        } else if (value.type == TypedValue.TYPE_FRACTION) {
            // With both bases at 1, "50%" and "50%p" both give 0.5, a size relative to the bounds
            // rather than a pixel count.
            return RelativeCornerSize(value.getFraction(1.0f, 1.0f))
        }
        return def
    }

    /**
     * The radius is taken as pixels for all four corners. Each corner keeps its current family.
     */
    fun setFullRadius(radius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopLeftCornerSize(radius)
            .setTopRightCornerSize(radius)
            .setBottomLeftCornerSize(radius)
            .setBottomRightCornerSize(radius).build()
    }

    /**
     * Only the top-left size changes; the other corners and all families stay as they were.
     */
    fun setLeftTopRadius(radius: Float) {
        shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopLeftCornerSize(radius).build()
    }

    fun setRightTopRadius(radius: Float) {
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setTopRightCornerSize(radius).build()
    }

    fun setLeftBottomRadius(radius: Float) {
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setBottomLeftCornerSize(radius).build()
    }

    fun setRightBottomRadius(radius: Float) {
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setBottomRightCornerSize(radius).build()
    }

    /**
     * The current model is captured first so that each corner keeps its existing size while its
     * family is replaced.
     */
    fun setShape(@CornerFamily shape: Int) {
        val model = shapeAppearanceModel
        shapeAppearanceModel = shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(shape, model.topLeftCornerSize)
            .setTopRightCorner(shape, model.topRightCornerSize)
            .setBottomLeftCorner(shape, model.bottomLeftCornerSize)
            .setBottomRightCorner(shape, model.bottomRightCornerSize).build()
    }

    /**
     * Only the top-left family changes, and the corner keeps its current size.
     */
    fun setLeftTopShape(@CornerFamily shape: Int) {
        val model = shapeAppearanceModel
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setTopLeftCorner(shape, model.topLeftCornerSize)
                .build()
    }

    fun setRightTopShape(@CornerFamily shape: Int) {
        val model = shapeAppearanceModel
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setTopRightCorner(shape, model.topRightCornerSize)
                .build()
    }

    fun setLeftBottomShape(@CornerFamily shape: Int) {
        val model = shapeAppearanceModel
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setBottomLeftCorner(shape, model.bottomLeftCornerSize)
                .build()
    }

    fun setRightBottomShape(@CornerFamily shape: Int) {
        val model = shapeAppearanceModel
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setBottomRightCorner(shape, model.bottomRightCornerSize)
                .build()
    }
}

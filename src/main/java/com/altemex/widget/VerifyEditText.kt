/*
 * Builds a horizontal, centred row of single-character EditTexts from XML attributes and keeps
 * them in mEditTexts in order. Once a box holds a character, its text watcher moves focus to the
 * next box. The last box instead calls complete(), which joins all boxes and notifies the
 * listeners only when every box is filled. Pressing Delete on an empty box clears the previous box
 * and focuses it.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.altemex.widget.utils.Utils

/**
 * A code input of [count] one-character boxes; typing moves to the next box, Delete on an empty
 * box goes back, and the listeners get the code once every box is filled.
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mEditTexts = ArrayList<EditText>()
    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    private val mListeners = ArrayList<InputCompleteListener>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.verify_EditText, defStyleAttr, 0)
        val count = a.getInt(R.styleable.verify_EditText_verify_count, 6)
        val width = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_width, Utils.dp2px(context, 40f))
        val height = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_height, Utils.dp2px(context, 40f))
        val margin = a.getDimensionPixelSize(R.styleable.verify_EditText_verify_margin, Utils.dp2px(context, 8f))
        val textColor = a.getColor(R.styleable.verify_EditText_verify_textColor, Color.BLACK)
        val textSize = a.getDimension(R.styleable.verify_EditText_verify_textSize, Utils.sp2px(context, 18f).toFloat())
        val inputType = a.getInt(R.styleable.verify_EditText_verify_inputType, InputType.TYPE_CLASS_NUMBER)
        val password = a.getBoolean(R.styleable.verify_EditText_verify_password, false)
        val normal = a.getResourceId(R.styleable.verify_EditText_verify_background_normal, 0)
        val selected = a.getResourceId(R.styleable.verify_EditText_verify_background_selected, 0)
        a.recycle()

        for (i in 0 until count) {
            val editText = EditText(context)
            editText.gravity = Gravity.CENTER
            editText.setTextColor(textColor)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            editText.inputType = inputType
            // Only the shown glyph is masked; the text keeps the real character, so complete()
            // still reports the code.
            if (password) editText.transformationMethod = PasswordTransformationMethod.getInstance()
            // Allows one character per box. Typing into a filled box is rejected, the text does
            // not change and focus stays where it is.
            editText.filters = arrayOf(InputFilter.LengthFilter(1))
            editText.background = StateListDrawable().apply {
                // The focused entry must come before the empty state set, which matches every
                // state. With both resources 0 the drawable has no states and draws nothing.
                if (selected != 0) addState(intArrayOf(android.R.attr.state_focused), context.getDrawable(selected))
                if (normal != 0) addState(intArrayOf(), context.getDrawable(normal))
            }
            editText.addTextChangedListener(object : SimpleTextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Clearing a box, as the Delete handling does, must not move focus forward.
                    if (s.isEmpty()) return
                    // Box i hands focus to box i + 1, e.g. a digit in box 2 of 6 focuses box 3.
                    // Only the last box triggers completion.
                    if (i < count - 1) mEditTexts[i + 1].requestFocus() else complete()
                }
            })
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    editText.text.isEmpty() && i > 0
                ) {
                    // Empties the earlier box for retyping; returning true consumes the key press.
                    mEditTexts[i - 1].text.clear()
                    mEditTexts[i - 1].requestFocus()
                    true
                } else false
            }
            // Every box but the first gets a leading margin, so the row is count * width + (count
            // - 1) * margin wide, e.g. 6 * 40 + 5 * 8 = 280dp with the defaults.
            addView(editText, LayoutParams(width, height).apply { if (i > 0) marginStart = margin })
            mEditTexts.add(editText)
        }
    }

    fun addInputCompleteListener(listener: InputCompleteListener?) {
        if (listener != null) mListeners.add(listener)
    }

    private fun complete() {
        val content = mEditTexts.joinToString("") { it.text }
        // Every box must hold one character. For example, if box 3 was emptied and the last box
        // then filled, 6 boxes give only 5 characters and no one is notified.
        if (content.length == mEditTexts.size) {
            mListeners.forEach { it.complete(content) }
        }
    }

    interface InputCompleteListener {
        fun complete(content: String?)
    }
}

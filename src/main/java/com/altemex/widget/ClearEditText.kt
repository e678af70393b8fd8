/*
 * An edit text whose right-side icon follows its content: a default icon while empty, a clear icon
 * once text exists, and tapping the clear icon empties the field. The view registers itself as its
 * own text watcher and focus listener. Those callbacks and every icon setter lead to
 * setClearIconVisibility, which recomputes the right compound drawable from the text, the focus
 * flag and the focus-visibility rule. It leaves the other three compound drawables as they are.
 */
package com.altemex.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.altemex.widget.shape.view.ShapeEditText

/**
 * 输入框
 */
class ClearEditText : ShapeEditText, TextWatcher, View.OnFocusChangeListener {

    private var mDefaultDrawable: Drawable? = null
    private lateinit var mClearDrawable: Drawable
    private var mIsFocusVisibility = false // false(默认)：有文字就显示 true：有文字并获得焦点显示
    private var mIsFocus = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyleAttr, defStyleRes)
        try {
            setDefaultDrawable(typedArray.getDrawable(R.styleable.ClearEditText_defaultIcon))

            val clearDrawable = typedArray.getDrawable(R.styleable.ClearEditText_clearIcon)
            if (clearDrawable != null) {
                setClearDrawable(clearDrawable)
            } else {
                // With no clearIcon attribute the AppCompat clear icon is used, so mClearDrawable
                // is always set once init finishes.
                setClearDrawable(androidx.appcompat.R.drawable.abc_ic_clear_material)
            }

            setFocusVisibility(typedArray.getBoolean(R.styleable.ClearEditText_focusVisibility, mIsFocusVisibility))
        } finally {
            typedArray.recycle()
        }

        addTextChangedListener(this) // 为输入框设置监听事件

        // This replaces any focus listener set earlier. A listener set later through this method
        // replaces this one, and the icon then stops following focus.
        setOnFocusChangeListener(this) // 为输入框设置焦点改变的事件

        setSingleLine() // 设置单行显示

        inputType = inputType // 重置输入类型
    }

    /**
     * 设置默认图标ID
     */
    fun setDefaultDrawable(drawableId: Int) {
        setDefaultDrawable(ContextCompat.getDrawable(context, drawableId)!!)
    }

    /**
     * 设置默认图标
     */
    fun setDefaultDrawable(drawable: Drawable?) {
        // Passing the same drawable again does nothing, and null removes the default icon.
        if (mDefaultDrawable == drawable)
            return
        mDefaultDrawable = drawable

        if (mDefaultDrawable != null) {
            // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds
            // rather than its intrinsic size.
            mDefaultDrawable!!.setBounds(0, 0, mDefaultDrawable!!.intrinsicWidth, mDefaultDrawable!!.intrinsicHeight)
        }

        setClearIconVisibility()
    }

    /**
     * 设置叉叉按钮图标ID
     */
    fun setClearDrawable(drawableId: Int) {
        setClearDrawable(ContextCompat.getDrawable(context, drawableId)!!)
    }

    /**
     * 设置叉叉按钮图标
     */
    fun setClearDrawable(drawable: Drawable) {
        mClearDrawable = drawable
        // 设置清除图标的位置,并且大小根据图片大小设置
        mClearDrawable.setBounds(0, 0, mClearDrawable.intrinsicWidth, mClearDrawable.intrinsicHeight)

        setClearIconVisibility()
    }

    /**
     * 设置清除图标显示规则
     *
     * @param visibility false(默认)：有文字就显示 true：有文字并获得焦点显示
     */
    fun setFocusVisibility(visibility: Boolean) {
        if (mIsFocusVisibility != visibility) {
            mIsFocusVisibility = visibility
            setClearIconVisibility()
        }
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度，设置清除图标的显示与隐藏
     */
    private fun setClearIconVisibility() {
        // init sets the default icon before the clear icon, so this guard skips that first
        // recompute until a clear drawable exists.
        if (!::mClearDrawable.isInitialized) return
        var dr: Drawable? = null
        // Empty text picks the default icon and non-empty text the clear icon. With focus
        // visibility on, either icon shows only while focused, so text "ab" without focus leaves
        // the right slot empty.
        if (text.toString().isEmpty()) {
            if (mIsFocusVisibility) {
                if (mIsFocus) {
                    dr = mDefaultDrawable
                }
            } else {
                dr = mDefaultDrawable
            }
        } else {
            if (mIsFocusVisibility) {
                if (mIsFocus) {
                    dr = mClearDrawable
                }
            } else {
                dr = mClearDrawable
            }
        }

        //1.添加监听
        //2.为了在EditText获取焦点的时候就显示清除图标,我们需要在OnFocusChangeListener监听
        // 和addTextChangedListener中进行判断
        // 设置删除图标
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], dr, compoundDrawables[3])
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        setClearIconVisibility()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (compoundDrawables[2] != null && text.toString().isNotEmpty()) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit area is the clear icon's width just inside the right padding: width 400,
                // paddingRight 20 and a 48 px icon give x from 332 to 380, limited vertically by
                // the top and bottom padding.
                val left = width - paddingRight - mClearDrawable.intrinsicWidth
                val right = width - paddingRight
                if (event.x in left.toFloat()..right.toFloat() && event.y >= paddingTop && event.y <= height - paddingBottom) {
                    //清空数据
                    setText("")
                }
            }
        }
        // The event still reaches the superclass, so normal cursor and focus handling runs.
        // Clearing the text triggers onTextChanged, which switches back to the default icon.
        return super.onTouchEvent(event)
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focus is stored first so the recompute sees the new state.
        mIsFocus = hasFocus
        setClearIconVisibility()
    }

}

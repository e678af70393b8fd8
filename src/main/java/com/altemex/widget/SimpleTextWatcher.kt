/*
 * Gives every TextWatcher callback an empty body, so implementers override only the ones they
 * need.
 */
package com.altemex.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * 简单的[TextWatcher]，去掉所有方法
 */
interface SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}

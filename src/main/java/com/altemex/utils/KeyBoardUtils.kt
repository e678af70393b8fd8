/*
 * Hides the soft keyboard for a view's window. A view that is not yet attached has no window
 * token, and then nothing is hidden.
 */
package com.altemex.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardUtils {

    /**
     * Hides the soft keyboard of the view's window.
     */
    @JvmStatic
    fun closeKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

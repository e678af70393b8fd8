/*
 * Type codes matched against FooterBinder.Data.type to hide one footer button.
 */
package com.at.common.widget.binder

object FooterHide {
    const val HIDE_FOOTER_MORE = 10001
    const val HIDE_FOOTER_SWITCH = 10002
}

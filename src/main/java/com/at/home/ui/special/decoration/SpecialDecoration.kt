package com.at.home.ui.special.decoration

/**
 * The special tab spaces its two-column grid as every other video list does.
 */
typealias SpecialDecoration = com.at.common.widget.decoration.IntervalDecoration

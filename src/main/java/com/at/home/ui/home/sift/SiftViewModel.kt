package com.at.home.ui.home.sift

import com.at.home.util.AdsGenerateViewUtil

/**
 * Any read before the first assignment throws UninitializedPropertyAccessException.
 */
internal lateinit var advUtils: AdsGenerateViewUtil

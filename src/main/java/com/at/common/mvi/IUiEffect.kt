package com.at.common.mvi

/**
 * Marker for a one-shot effect (toast, dialog, jump), delivered once through
 * [BaseAndroidViewModel.effect].
 */
interface IUiEffect

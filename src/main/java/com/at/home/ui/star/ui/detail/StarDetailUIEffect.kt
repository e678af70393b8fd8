/*
 * Sealed root for one-off effects of the star detail screen.
 */
package com.at.home.ui.star.ui.detail

import com.at.common.mvi.IUiEffect

sealed class StarDetailUIEffect : IUiEffect

/*
 * Sealed effect type that parameterises this package's Test1ViewModel.
 */
package com.at.home.test.mvi_fragment

import com.at.common.mvi.IUiEffect

sealed class Test1UiEffect : IUiEffect

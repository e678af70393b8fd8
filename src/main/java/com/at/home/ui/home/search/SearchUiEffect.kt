/*
 * The search page has no one-off effects; this sealed type has no subtypes.
 */
package com.at.home.ui.home.search

import com.at.common.mvi.IUiEffect

sealed class SearchUiEffect : IUiEffect

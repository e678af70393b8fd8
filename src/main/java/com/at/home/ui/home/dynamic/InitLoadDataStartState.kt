package com.at.home.ui.home.dynamic

/**
 * A first load starts as InitLoadingState does: the page shows loading.
 */
internal val InitLoadDataStartState = InitLoadingState

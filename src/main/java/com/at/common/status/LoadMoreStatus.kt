/*
 * States of next-page loading, for a view to render.
 */
package com.at.common.status

/**
 * Progress of loading the next page; [LoadMoreSuccess.hasMore] tells whether another page exists.
 */
sealed class LoadMoreStatus {
    object LoadMoreIdle : LoadMoreStatus()
    object LoadMoreLoading : LoadMoreStatus()
    /**
     * Equal by value, so two successes with the same flag compare equal.
     */
    data class LoadMoreSuccess(val hasMore: Boolean) : LoadMoreStatus()
    data class LoadMoreFail(val error: Throwable) : LoadMoreStatus()
}

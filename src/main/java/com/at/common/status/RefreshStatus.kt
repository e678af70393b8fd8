/*
 * Refresh states; the three objects are single instances, so they compare by identity.
 */
package com.at.common.status

/**
 * Progress of a pull to refresh.
 */
sealed class RefreshStatus {
    object RefreshIdle : RefreshStatus()
    object RefreshLoading : RefreshStatus()
    object RefreshSuccess : RefreshStatus()
    data class RefreshFail(val error: Throwable) : RefreshStatus()
}

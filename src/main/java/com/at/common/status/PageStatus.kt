/*
 * States of the whole page, for a view to render.
 */
package com.at.common.status

/**
 * What a page shows as a whole: loading, its content, an empty hint or an error.
 */
sealed class PageStatus {
    object Loading : PageStatus()
    object Success : PageStatus()
    object Empty : PageStatus()
    /**
     * Compares by its Throwable, which compares by identity.
     */
    data class Error(val error: Throwable) : PageStatus()
}

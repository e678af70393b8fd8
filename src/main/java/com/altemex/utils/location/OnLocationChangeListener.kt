/*
 * Callback told whether location has been switched on or off.
 */
package com.altemex.utils.location

interface OnLocationChangeListener {
    fun locationChange(isEnabled: Boolean)
}

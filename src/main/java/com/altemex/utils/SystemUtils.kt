/*
 * Asks the system which activity would take an intent, matching only CATEGORY_DEFAULT activities
 * as startActivity does, and whether location is switched on.
 */
package com.altemex.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object SystemUtils {

    /**
     * The activity that would handle the intent, or null.
     */
    @JvmStatic
    fun getResolveInfo(context: Context, intent: Intent): ResolveInfo? =
        context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

    /**
     * LocationManagerCompat gives the answer on every API level.
     */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

package com.at.common.adapter

import android.os.Bundle

/**
 * One page of a [FragmentAdapter]: the route path of its fragment, a stable id, and the arguments
 * the fragment gets.
 */
data class PagerData(val component: String, val id: Long, val bundle: Bundle?)

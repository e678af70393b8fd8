package com.altemex.application.lifecycle

import android.app.Application

/**
 * A module's part of Application.onCreate; modules run in ascending priority.
 */
interface IApplicationLifecycle {
    fun onCreate(application: Application)

    fun priority(): Int
}

/*
 * Sealed one-shot effect type for the announcement screen, with no subclasses declared.
 */
package com.at.mine.ui.message.announcement

import com.at.common.mvi.IUiEffect

sealed class AnnouncementUiEffect : IUiEffect

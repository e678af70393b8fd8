/*
 * A sealed effect type for this screen, currently declaring no effects.
 */
package com.at.mine.ui.message

import com.at.common.mvi.IUiEffect

sealed class MessageUiEffect : IUiEffect{

}

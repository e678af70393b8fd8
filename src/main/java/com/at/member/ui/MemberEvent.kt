/*
 * Sealed root type for member-screen UI events; it declares no subtypes.
 */
package com.at.member.ui

import com.at.common.mvi.IUiEvent

sealed class MemberEvent : IUiEvent{

}

/*
 * Sealed root type for member-screen UI effects; it declares no subtypes.
 */
package com.at.member.ui

import com.at.common.mvi.IUiEffect

sealed class MemberEffect : IUiEffect{

}

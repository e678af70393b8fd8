/*
 * User intents sent into the mine screen's MVI flow, covering data loading, user info and agent
 * queries.
 */
package com.at.mine.ui

import com.at.common.mvi.IUiEvent

sealed class MineEvent : IUiEvent {

    object InitData : MineEvent()

    object UserInfo : MineEvent()

    object QueryAgent : MineEvent()

    data class Agent(val visit : String) : MineEvent()

    object CheckVisitSuccess : MineEvent()

}

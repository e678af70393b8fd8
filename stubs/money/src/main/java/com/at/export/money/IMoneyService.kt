/*
 * Stand-in for the money (billing) module's service, which is not part of this program and is not
 * rebuilt: every payment answers unpaid and every bought address counts as expired.
 */
package com.at.export.money

import com.at.module_player.entity.Address
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface IMoneyService {

    fun buyVod(mid: Int?, playLineId: Int, onSuccess: (String) -> Unit, onFailure: (String) -> Unit)

    fun checkAddressExpired(address: Address): Flow<Boolean>

    fun timeUnlock(id: String, onFailure: (String) -> Unit, onSuccess: (String) -> Unit)

    companion object {
        @JvmStatic
        val moneyService: IMoneyService = UnpaidMoneyService
    }
}

private object UnpaidMoneyService : IMoneyService {
    private const val UNPAID = "未支付"

    override fun buyVod(mid: Int?, playLineId: Int, onSuccess: (String) -> Unit, onFailure: (String) -> Unit) =
        onFailure(UNPAID)

    override fun checkAddressExpired(address: Address): Flow<Boolean> = flowOf(true)

    override fun timeUnlock(id: String, onFailure: (String) -> Unit, onSuccess: (String) -> Unit) =
        onFailure(UNPAID)
}

/*
 * Tests the rules behind the member screens in Robolectric: the withdrawal amount's checks and its
 * "all" button, which local day a sign-in is stored on, and how the payment result page handles a
 * paid or unknown order. The sign-in test changes the process's default time zone. The zone is
 * saved when the test instance is made and restored after each test, so later tests see the
 * original one. The order test puts the order id in CacheHelper itself, because the result page
 * reads it from there.
 */
package com.at.member

import android.widget.EditText
import com.at.apiserver.MemberApi
import com.at.common.global.CacheHelper
import com.at.export.mine.IMineService
import com.at.member.entity.SignCheckBean
import com.at.member.ui.fetch.FetchGoldActivity
import com.at.member.ui.fetch.SignAdapter
import com.at.member.ui.proxy.ProxyActivity
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawActivity
import com.at.mvi_template.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Calendar
import java.util.TimeZone

/**
 * The rules the member jobs rest on: how much may be withdrawn, which calendar day a sign-in
 * counts for, what a paid or unknown order does on the payment result page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MemberRulesTest {
    /**
     * One AppRun per test instance, stopped after each test.
     */
    private val run = AppRun()
    /**
     * Kept so that stop can undo the time-zone change of the sign-in test.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        run.stop()
        // TimeZone.setDefault is process-wide, so without this every later test would run in the
        // changed zone.
        TimeZone.setDefault(zone)
    }

    @Test
    fun aWithdrawalNeedsAnAddressAndAPositiveMultipleOfTenAndAllOffersTheMostThatIs() {
        run.startAsServerAgent()
        // At this point agent01 has no withdrawal address yet.
        run.tap(R.id.stv_withdraw_money) { it is CommissionWithdrawActivity && "7.7CNY" in run.texts() }
        val amount = run.current!!.findViewById<EditText>(R.id.cet_balance)
        amount.setText("100")
        // Submitting without an address is refused first, before the amount is checked.
        run.tap(R.id.stv_submit) { lastToast() == "未设置到账地址" }

        run.api("POST", "member/agent/address", """{"address":"TXagentWallet","isDefault":1}""")
        // The screen has to be reopened to load the address added above.
        run.current!!.finish()
        run.waitFor { it is ProxyActivity }
        run.tap(R.id.stv_withdraw_money) { it is CommissionWithdrawActivity && "TXagentWallet" in run.texts() }
        val balance = run.current!!.findViewById<EditText>(R.id.cet_balance)
        // With the address present, an empty amount is the next refusal.
        run.tap(R.id.stv_submit) { lastToast() == "请设置提现金额" }
        balance.setText("95")
        // 95 is refused for not being a multiple of ten.
        run.tap(R.id.stv_submit) { lastToast() == "提现金额只能是10的倍数" }
        // All: 587.49 of brokerage at 7.2 CNY a U and a 0.5 CNY fee a U is 545.5 plus its fee, so 540.
        run.tap(R.id.tv_balance_all) { balance.text.toString() == "540" }
        assertTrue(run.texts().contains("540"))
    }

    @Test
    fun aSignInCountsForTheLocalDayItIsDatedAtAndTodayOnly() {
        // Far from UTC, so a day stamped at UTC midnight would fall on another local day.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        // The app starts after the zone change, so all of its dates use it.
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.stv_sign_in) { it is FetchGoldActivity && run.rows(R.id.gv_sign) > 0 }
        run.tap(R.id.stv_sign_in) { "今日已签到，明天再来" in run.texts() }

        // The adapter's data is one bean per day of the month, index 0 being day 1.
        val days = (run.list(R.id.gv_sign).adapter as SignAdapter).data
        // Zero-based, so on the 15th of a month the index is 14.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1
        // The sign-in must land on today in the local zone, not on a neighbouring day.
        assertEquals(SignCheckBean.CHECKED, days[today].check_status)
        assertTrue(days[today].isCurrentDay)
        // Earlier days count as missed and later ones as waiting.
        days.forEachIndexed { day, bean ->
            if (day < today) assertEquals(SignCheckBean.CHECK_NO, bean.check_status)
            if (day > today) assertEquals(SignCheckBean.CHECK_WAIT, bean.check_status)
        }
    }

    @Test
    fun aPaidGoldPackageAddsGoldAndAnUnknownOrderFails() {
        run.startOnMineTab()
        // The h5_pay response carries the new order's numeric id, which this pattern takes out.
        val order = Regex("\"orderId\":\"([0-9]+)\"").find(run.api("POST", "pay/ant/h5_pay",
            """{"packageId":11,"rechargeType":1,"rechargeKind":2,"returnUrl":"scheme://current_pay/pay:result"}"""))!!.groupValues[1]
        // The order is paid on the server before the result page first polls it.
        run.server.area(MemberApi::class.java).markPaid(order)
        // The result page takes the order id from this cache key.
        CacheHelper.getInstance().putString("orderId", order)
        run.returnToTheApp("scheme://current_pay/pay:result")
        run.waitFor { "购买成功" in run.texts() }
        // Package 11 adds 100 gold and leaves the user in group 1.
        assertEquals(100L, IMineService.getMineService().user.value!!.userGold)
        assertEquals(1, IMineService.getMineService().user.value!!.group)

        // The success page is closed, and the same link is followed again with no known order id
        // cached.
        run.current!!.finish()
        CacheHelper.getInstance().putString("orderId", "")
        run.returnToTheApp("scheme://current_pay/pay:result")
        run.waitFor { "购买失败" in run.texts() }
    }
}

/*
 * Drives the member's gold through the app's screens in Robolectric. Gold is added on the server
 * through MemberApi.giveGold, or spent with a direct API exchange. The tests then check the gold
 * screen, the records by type, the daily sign-in and its rules. After a change, the tests check
 * both the app's user from IMineService and the server's member map, so that both sides agree.
 */
package com.at.member

import android.view.View
import com.at.apiserver.MemberApi
import com.at.export.mine.IMineService
import com.at.member.ui.fetch.FetchGoldActivity
import com.at.member.ui.fetch.rule.SignRuleActivity
import com.at.member.ui.gold.GoldActivity
import com.at.member.ui.gold.SwapVipDialog
import com.at.member.ui.transaction.GoldTransactionActivity
import com.at.mvi_template.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Calendar

/**
 * Gold: my gold and its exchange for VIP, the gold records, earning gold with the daily sign-in,
 * the sign-in rules.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GoldJobsTest {
    /**
     * One AppRun per test instance, stopped after each test.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun goldIsExchangedForVip() {
        run.startOnMineTab()
        // 1000 gold is given on the server before the gold screen loads, so that screen shows it.
        run.server.area(MemberApi::class.java).giveGold(run.member, 1000, "活动赠送")
        // Two exchange packages: a week for 500 gold and thirty days for 1800.
        run.tap(com.at.mine.R.id.tv_gold) { it is GoldActivity && run.rows(com.at.common.R.id.rv_list) == 2 }
        assertTrue(run.rowTexts(com.at.common.R.id.rv_list)
            .containsAll(listOf("7天", "周卡会员", "500金币可兑换", "30天", "月卡会员", "1800金币可兑换")))
        run.tapRow(com.at.common.R.id.rv_list, 0)
        // Row 0 is the week package; the dialog's submit spends 500 of the 1000.
        run.dialog<SwapVipDialog>().requireBinding().stvSubmit.performClick()
        run.waitFor { lastToast() == "兑换成功" }

        // 1000 less 500 leaves 500, both in the app's user and on screen.
        assertEquals(500L, IMineService.getMineService().user.value!!.userGold)
        assertTrue(run.texts().contains("500"))
        // The exchange puts the server's member in group 2.
        assertEquals(2, run.member["group"])
    }

    @Test
    fun goldRecordsAreListedByTypeTenAPage() {
        run.startOnMineTab()
        val api = run.server.area(MemberApi::class.java)
        // Eleven gifts plus the exchange below make twelve records.
        repeat(11) { api.giveGold(run.member, 100, "活动赠送") }
        // Exchanging package 21 through the API spends 500 of the 1100 gold, adding one spending
        // record.
        run.api("GET", "pck/exchange/21")
        run.tap(com.at.mine.R.id.scl_gold) { it is GoldTransactionActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        assertTrue(run.texts().containsAll(listOf("兑换周卡会员", "-500")))

        run.loadMore()
        run.waitFor { run.rows(com.at.common.R.id.rv_list) == 12 }
        // Only the exchange is in the spending tab.
        run.tap(R.id.stv_consume) { run.rows(com.at.common.R.id.rv_list) == 1 }
        // The eleven gifts fill the gift tab's first page with ten, and none of them is the -500.
        run.tap(R.id.stv_give) { run.rows(com.at.common.R.id.rv_list) == 10 }
        assertFalse(run.texts().contains("-500"))
    }

    @Test
    fun theDailySignInAddsGoldOnceADay() {
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.stv_sign_in) { it is FetchGoldActivity && run.rows(R.id.gv_sign) > 0 }
        // The sign-in grid has one cell per day of the current month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), run.rows(R.id.gv_sign))
        assertTrue(run.texts().containsAll(listOf("今天", "立即签到")))
        assertTrue(run.rowTexts(R.id.rv_list).containsAll(listOf("每日签到", "+10", "去完成")))

        // Signing in changes the button's text, and the test waits for that.
        run.tap(R.id.stv_sign_in) { "今日已签到，明天再来" in run.texts() }
        assertEquals("签到成功", lastToast())
        // The button stays disabled so that a second sign-in the same day cannot happen.
        assertFalse(run.current!!.findViewById<View>(R.id.stv_sign_in).isEnabled)
        // The daily sign-in gives 10 gold in the app's user and on the server.
        assertEquals(10L, IMineService.getMineService().user.value!!.userGold)
        assertEquals(10, run.member["goldCoin"])
        // The daily task row turns to done.
        assertTrue(run.rowTexts(R.id.rv_list).contains("已完成"))
    }

    @Test
    fun theSignInRulesListTheRewards() {
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.stv_sign_in) { it is FetchGoldActivity }
        run.tap(R.id.stv_rule) { it is SignRuleActivity && run.rows(R.id.rv_list) == 5 }
        // The whole screen's texts in order: the heading, then five rules, each followed by its
        // reward.
        assertEquals(listOf("签到规则", "每天首次登录", "+5", "新注册账号", "+20", "连续签到3天", "+20",
            "连续签到7天", "+50", "连续签到15天", "+100"), run.texts())
    }
}

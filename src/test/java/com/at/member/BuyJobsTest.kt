/*
 * Drives the purchase screens of a running app through AppRun and checks both what each screen
 * shows and what the API server records. Each test starts from the mine tab or from an activated
 * account. It taps through the package, pay and cashier screens in the order the app needs. buyVip
 * and returnFrom take a VIP purchase out to the cashier page and back into the app. Several tests
 * then mark that order paid on the server, which the result page waits for before it shows
 * success.
 */
package com.at.member

import android.content.ContextWrapper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.altemex.network.ApiFactory
import com.at.apiserver.MemberApi
import com.at.export.mine.IMineService
import com.at.member.ui.buy.gold.BuyGoldActivity
import com.at.member.ui.buy.member.BuyMemberActivity
import com.at.member.ui.buy.pay.PayActivity
import com.at.member.ui.gold.GoldActivity
import com.at.member.ui.order.MyOrderActivity
import com.at.member.ui.order.feedback.DelOrderDialog
import com.at.member.ui.order.feedback.OrderFeedBackActivity
import com.at.member.ui.order.record.OrderRecordActivity
import com.at.module_player.ui.PlayerActivity
import com.at.mvi_template.AppRun
import com.altemex.webview.ui.webview.WebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Buying: VIP and gold, the pay page and the order it creates, the payment result, the orders.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and activity
     * stack.
     */
    private val run = AppRun()

    /**
     * Closes the activities still open, the front one first, and then stops the server, so the
     * next test inherits neither.
     */
    @After
    fun stop() = run.stop()

    /** 开通会员, the package at [position], 立即支付 with the first method: the cashier page's address. */
    private fun buyVip(position: Int = 0): String {
        // The predicate asks for the packages screen with its three rows loaded, so the row tapped
        // next is there.
        run.tap(com.at.mine.R.id.scl_vip) { it is BuyMemberActivity && run.rows(R.id.rv_list) == 3 }
        run.tapRow(R.id.rv_list, position)
        // The first pay tap reaches the pay page with its three methods. The second, with no
        // method tapped, opens the cashier in a WebViewActivity.
        run.tap(R.id.stv_pay) { it is PayActivity && run.rows(R.id.rv_list) == 3 }
        run.tap(R.id.stv_pay) { it is WebViewActivity }
        // The cashier address comes in the key_data extra of the last intent started; waitFor
        // records intents in the order they were asked for.
        return run.intents.last().getStringExtra("key_data")!!
    }

    /** The cashier page's return link, followed. */
    private fun returnFrom(cashier: String) =
        run.returnToTheApp(Regex("href=\"([^\"]+)\"").find(URL(cashier).readText())!!.groupValues[1])

    @Test
    fun buyingVipCreatesAnUnpaidOrderAndOpensItsPayPage() {
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.scl_vip) { it is BuyMemberActivity && run.rows(R.id.rv_list) == 3 }
        // The monthly package shows its 30-day term and its 30.0 price, listed next to the yearly
        // one.
        assertTrue(run.texts().containsAll(listOf("月度会员", "尊享特权30天", "￥30.0", "年度会员")))
        run.tap(R.id.stv_pay) { it is PayActivity && run.rows(R.id.rv_list) == 3 }
        assertTrue(run.texts().containsAll(listOf("￥30.0", "支付宝", "微信", "其他支付方式")))
        run.tap(R.id.stv_pay) { it is WebViewActivity }

        // The cashier page is fetched over HTTP. It must show the 30.0 amount and the unpaid
        // status, which shows the order was created on the server.
        val page = URL(run.intents.last().getStringExtra("key_data")).readText()
        assertTrue(page, "金额 ￥30.0" in page && "待支付" in page)
    }

    @Test
    fun payingBeforeAnyPayMethodIsListedDoesNothing() {
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.scl_vip) { it is BuyMemberActivity && run.rows(R.id.rv_list) == 3 }
        ApiFactory.getInstance().setBaseUrl("http://127.0.0.1:1/")
        val pay = run.tap(R.id.stv_pay) { it is PayActivity }
        // The second tap must leave the same pay page in front, with the server quiet for 300 ms.
        run.tap(R.id.stv_pay) { it === pay && run.server.quietFor(300) }
        assertEquals(0, run.rows(R.id.rv_list))
    }

    @Test
    fun thePaymentResultPagePollsItsOrderUntilItIsPaid() {
        run.startOnMineTab()
        val cashier = buyVip()
        returnFrom(cashier)
        // Back from the cashier, the result page shows its confirming text while the order is
        // still unpaid.
        run.waitFor { "订单确认中" in run.texts() }
        // Polled every 2 s, the order stays unpaid: nothing pays it but this test.
        run.runFor(3000)
        assertTrue(run.texts().contains("订单确认中"))

        // The order id is the last path segment of the cashier address. Marking that id paid is
        // what lets a later poll succeed.
        run.server.area(MemberApi::class.java).markPaid(cashier.substringAfterLast('/'))
        run.waitFor { "购买成功" in run.texts() }
        assertTrue(run.texts().containsAll(listOf("￥30.0", "月度会员")))
        // The purchase also reaches the user that the mine service holds, whose group becomes 2.
        assertEquals(2, IMineService.getMineService().user.value!!.group)
    }

    @Test
    fun buyingGoldTakesAPackageOrACustomAmount() {
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.tv_gold) { it is GoldActivity }
        // The gold screen's buy button leads to the gold packages, three rows once loaded.
        run.tap(R.id.stv_gold_buy) { it is BuyGoldActivity && run.rows(R.id.rv_list) == 3 }
        assertTrue(run.texts().containsAll(listOf("100金币", "￥10.0", "1200金币")))
        // Typed again until the gold rate has come (before it, the label stays).
        run.waitFor { run.current!!.findViewById<EditText>(R.id.cet_gold).setText("12"); "120金币" in run.texts() }
        run.tap(R.id.stv_pay) { it is PayActivity && run.rows(R.id.rv_list) == 3 }
        // Typing 12 gave the 120 gold label, and the pay page prices it at 12.0, so the custom
        // amount flows through as money rather than gold.
        assertTrue(run.texts().contains("￥12.0"))
        // Row 1 picks the second method instead of the first; the order read back below records
        // payMethod 2.
        run.tapRow(R.id.rv_list, 1)
        run.tap(R.id.stv_pay) { it is WebViewActivity }

        assertTrue(URL(run.intents.last().getStringExtra("key_data")).readText().contains("金额 ￥12.0"))
        // The new order is read back through the API, with the gold label as its note.
        val order = run.api("GET", "order/page?page=1&limit=10&orderStatus=0")
        assertTrue(order, order.contains("\"note\":\"120金币\"") && order.contains("\"payMethod\":2"))
    }

    @Test
    fun ordersAreListedByStatusTenAPage() {
        run.startOnMineTab()
        // Eleven orders for package 11 are made straight through the pay API. With the VIP order
        // below that makes twelve, which the list shows ten at a time: 10 on the first page, 12
        // after loading more.
        repeat(11) {
            run.api("POST", "pay/wechat/h5_pay", """{"packageId":11,"rechargeType":1,"rechargeKind":2,"returnUrl":"x"}""")
        }
        val cashier = buyVip()
        run.server.area(MemberApi::class.java).markPaid(cashier.substringAfterLast('/'))
        returnFrom(cashier)
        run.waitFor { "购买成功" in run.texts() }
        // The all-orders list first shows ten of the twelve, the monthly one among them.
        run.tap(R.id.stv_order) { it is OrderRecordActivity && run.rows(R.id.rv_list) == 10 }
        assertTrue(run.texts().contains("月度会员"))

        run.loadMore()
        // The next tab once the footer has finished loading, as the user sees it end.
        run.waitFor { run.rows(R.id.rv_list) == 12 && run.current!!.findViewById<SmartRefreshLayout>(com.at.common.R.id.included_refresh_list).state == RefreshState.None }
        // Only the VIP order was marked paid, so the success tab shows exactly one row.
        run.tap(R.id.stv_buy_success) { run.rows(R.id.rv_list) == 1 }
        // The stv_paid tab holds the eleven orders made through the API, ten on its first page,
        // and none of them is the monthly package.
        run.tap(R.id.stv_paid) { run.rows(R.id.rv_list) == 10 }
        assertFalse(run.texts().contains("月度会员"))
        // This tab's next page, by a finger dragging up at the list's end.
        val list = run.current!!.findViewById<RecyclerView>(R.id.rv_list)
        // The list must sit at its end, unable to scroll further down, before the drag can pull up
        // the next page; the eleventh row arrives from it.
        list.scrollToPosition(9)
        run.waitFor { !list.canScrollVertically(1) }
        run.drag(run.current!!.findViewById(com.at.common.R.id.included_refresh_list), list.height * -2f)
        run.waitFor { run.rows(R.id.rv_list) == 11 }
    }

    @Test
    fun anOrderIsFedBackAndDeletedWithTheFundPassword() {
        run.startOnMineTab()
        val cashier = buyVip()
        run.server.area(MemberApi::class.java).markPaid(cashier.substringAfterLast('/'))
        returnFrom(cashier)
        run.waitFor { "购买成功" in run.texts() }
        // Only the one VIP order exists, so row 0 is that order.
        run.tap(R.id.stv_order) { it is OrderRecordActivity && run.rows(R.id.rv_list) == 1 }
        run.tapRow(R.id.rv_list, 0, R.id.tv_face_back) { it is OrderFeedBackActivity }
        run.current!!.findViewById<EditText>(R.id.set_feedback).setText("没有到账")
        run.tap(R.id.stv_submit) { it is OrderRecordActivity }
        // The toast confirms the submit, and the server's feedback list holds the typed text.
        assertEquals("反馈成功", lastToast())
        assertTrue(run.api("GET", "feedbacks/page?page=1&limit=50").contains("提交内容：没有到账"))

        // The delete step below checks against this fund password.
        run.setFundPassword("123456")
        run.tapRow(R.id.rv_list, 0, R.id.tv_face_back) { it is OrderFeedBackActivity }
        // A quick second tap opens another dialog on top.
        val delete = run.current!!.findViewById<View>(com.at.common.R.id.iv_content)
        delete.performClick()
        delete.performClick()
        // Both dialogs must be resumed. The password is typed into the last DelOrderDialog in the
        // fragment list, the one on top.
        run.waitFor { fragments((it as OrderFeedBackActivity).supportFragmentManager).count { f -> f is DelOrderDialog && f.isResumed } == 2 }
        val dialog = fragments((run.current as OrderFeedBackActivity).supportFragmentManager).filterIsInstance<DelOrderDialog>().last()
        // A wrong password first: the dialog stays open and a failure toast appears. The right one
        // then deletes the order and returns to the record list.
        dialog.requireBinding().cetPwd.setText("654321")
        dialog.requireBinding().stvSubmit.performClick()
        run.waitFor { lastToast() == "删除失败" }
        dialog.requireBinding().cetPwd.setText("123456")
        dialog.requireBinding().stvSubmit.performClick()
        run.waitFor { it is OrderRecordActivity }
        assertEquals("删除成功", lastToast())
        // Afterwards the order list holds no orders.
        assertTrue(run.api("GET", "order/page?page=1&limit=10&orderStatus=0").contains("\"total\":0"))
    }

    @Test
    fun myOrdersShowTheVipStatusAndOpenThePurchaseWithThePackageChosen() {
        run.startOnMineTab()
        run.tap(com.at.mine.R.id.tv_order) { it is MyOrderActivity && run.rows(R.id.rv_list) == 3 }
        assertTrue(run.texts().containsAll(listOf("普通用户", "暂未开通", "季度会员", "尊享特权90天 ￥88.0")))
        // Row 1 is the quarterly package. Its recharge button opens the purchase with that package
        // chosen, which the pay page prices at 88.0.
        run.tapRow(R.id.rv_list, 1, R.id.stv_recharge_now) { it is BuyMemberActivity && run.rows(R.id.rv_list) == 3 }
        run.tap(R.id.stv_pay) { it is PayActivity && run.rows(R.id.rv_list) == 3 }
        assertTrue(run.texts().contains("￥88.0"))
    }

    @Test
    fun thePlayerSendsVipContentToTheVipPurchaseAndDearContentToTheGoldPurchase() {
        run.startActivated()
        // The player opened with key_data 2 shows the VIP trial notice, and its button leads to
        // the member purchase.
        run.open("/player/PlayerActivity,key_data=2")
        run.waitFor { it is PlayerActivity && "可试看1分钟，VIP会员免费看本片" in run.texts() }
        run.tapText("开通会员") { it is BuyMemberActivity }
        // Finishing the purchase screen puts the player in front again, so the next route opens
        // from it.
        run.current!!.finish()
        run.open("/player/PlayerActivity,key_data=3")
        // With key_data 3 the notice asks for gold instead, and its button leads to the gold
        // purchase.
        run.waitFor { it is PlayerActivity && "可试看1分钟，本片需使用金币点播" in run.texts() }
        run.tapText("购买本片") { it is BuyGoldActivity }
    }

    @Test
    fun thePackagesScreenStopsLoadingWhenTheServerCannotBeReached() {
        run.startOnMineTab()
        // With the server unreachable, the packages request fails; the predicate then asks for the
        // loading dialog of BuyMemberActivity to be hidden.
        ApiFactory.getInstance().setBaseUrl("http://127.0.0.1:1/")
        // The loading dialog that the screen showed is closed again.
        run.tap(com.at.mine.R.id.scl_vip) { ShadowDialog.getLatestDialog()?.let { (it.context as ContextWrapper).baseContext is BuyMemberActivity && !it.isShowing } == true }
    }
}

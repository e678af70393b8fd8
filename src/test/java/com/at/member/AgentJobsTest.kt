/*
 * Exercises the agent centre screens under Robolectric through AppRun, starting either as a fresh
 * agent or as the server's own agent and tapping views by id. Most taps carry a wait condition,
 * usually the current activity's type and a row count. run.api calls the server directly to add a
 * withdrawal address or to read feedback back. Tests check visible texts, toasts, the clipboard,
 * dialogs found through run.dialog, and that each detail dialog closes when its screen is
 * re-created.
 */
package com.at.member

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.at.member.ui.proxy.ProxyActivity
import com.at.member.ui.proxy.commission.CommissionActivity
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.at.member.ui.proxy.dialog.BottomAddressDialog
import com.at.member.ui.proxy.dialog.CommissionDialog
import com.at.member.ui.proxy.dialog.CommissionWithDialog
import com.at.member.ui.proxy.dialog.CommissionWithRecordDialog
import com.at.member.ui.proxy.dialog.QrCodeDialog
import com.at.member.ui.proxy.illustrate.IllustrateActivity
import com.at.member.ui.proxy.rule.RuleActivity
import com.at.member.ui.proxy.team.TeamActivity
import com.at.member.ui.proxy.withdraw.WithDrawActivity
import com.altemex.webview.ui.webview.WebViewActivity
import com.at.common.status.PageStatus
import com.at.mine.manager.UserManager
import com.at.mvi_template.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The agent centre: its figures, the commission records and their feedback, withdrawing
 * commission and its records, the team, the agent levels and their rules. A new agent's records
 * start empty; the server's own agent, agent01, starts with twelve members, their brokerage and
 * twelve withdrawals.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgentJobsTest {
    /**
     * A new AppRun for each test, stopped in stop().
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun theAgentCentreShowsTheAgentsFiguresAndCopiesTheInviteCode() {
        run.startAsAgent()
        // An agent approved today has earned nothing yet.
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("一级代理", "￥0.0",
            "可提现：0.0", "距升级到二级代理所需要的业绩为：5000.0")))
        // The copy button puts the invite code on the clipboard: AG followed by the member's id,
        // for example AG42 for id 42.
        run.tap(R.id.stv_copy_content)
        assertEquals("AG${run.member["id"]}", clipboard().primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun commissionRecordsAreFilteredAndFedBack() {
        run.startAsServerAgent()
        // The lambda is the wait: the commission screen showing its first 10 rows.
        run.tap(R.id.tv_commission_record) { it is CommissionActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        assertTrue(run.texts().containsAll(listOf("780.00", "587.49", "收益：120.0元", "充值会员：team12")))
        // Either the empty placeholder or zero rows counts as the frozen filter's result.
        run.tap(R.id.stv_freeze) { run.texts().contains("暂无数据") || run.rows(com.at.common.R.id.rv_list) == 0 }
        // The empty filter left the old rows in the list: the available page is the one that comes back next.
        run.tap(R.id.stv_available) { (it as CommissionActivity).viewModel.state.value.pageStatus == PageStatus.Success && run.server.quietFor(300) }

        // Opens the detail of the first record.
        run.tapRow(com.at.common.R.id.rv_list, 0, R.id.tv_detail)
        val dialog = run.dialog<CommissionWithDialog>()
        dialog.requireBinding().stvFeedback.performClick()
        dialog.requireBinding().cetFeedback.setText("比例不对")
        dialog.requireBinding().stvConfirm.performClick()
        // Both must hold: the success toast is shown and the dialog has been removed.
        run.waitFor { lastToast() == "反馈成功" && !dialog.isAdded }
        // Reads the feedback back from the server, 50 per page, to show that the typed text was
        // sent.
        assertTrue(run.api("GET", "feedbacks/page?page=1&limit=50").contains("比例不对"))
    }

    /** agent01 withdraws 100 to TXagentWallet and types the fund password into the code dialog. */
    private fun withdrawUpToTheCode(): CommissionDialog {
        run.startAsServerAgent()
        // Adds a default withdrawal address through the API before the withdraw screen loads.
        run.api("POST", "member/agent/address", """{"address":"TXagentWallet","isDefault":1}""")
        run.setFundPassword("123456")
        run.tap(R.id.stv_withdraw_money) { it is CommissionWithdrawActivity && "TXagentWallet" in run.texts() }
        // Figures shown on opening, before any amount is typed.
        assertTrue(run.texts().containsAll(listOf("7.7CNY", "3", "587.49")))
        run.current!!.findViewById<EditText>(R.id.cet_balance).setText("100")
        // Typing 100 must produce 13.88 U on screen before the submit button is tapped.
        run.waitFor { "13.88 U" in run.texts() }
        // Waits until the screen's commissionDialog is resumed, not merely created.
        run.tap(R.id.stv_submit) { (it as CommissionWithdrawActivity).commissionDialog?.isResumed == true }
        val dialog = run.dialog<CommissionDialog>()
        "123456".forEachIndexed { i, c -> (dialog.requireBinding().vetPwd.getChildAt(i) as EditText).setText(c.toString()) }
        return dialog
    }

    @Test
    fun commissionIsWithdrawnToAnAddressWithTheFundPassword() {
        withdrawUpToTheCode()
        // The withdrawal goes on to customer service, then back to the agent centre.
        run.waitFor { it is WebViewActivity }
        // The customer-service screen receives the withdrawal details, the address among them, in
        // its content extra.
        assertTrue(run.current!!.intent.getStringExtra("content")!!.contains("address:\"TXagentWallet\""))
        assertEquals("提现申请成功", lastToast())
        run.current!!.finish()
        // Finishing the web screen returns to the agent centre, which then shows the new available
        // amount.
        run.waitFor { it is ProxyActivity && "可提现：480.55" in run.texts() }
    }

    @Test
    fun theCodeDialogClosedBeforeTheWithdrawalComesBackLeavesForCustomerService() {
        // Cancel is pressed right after the last digit is typed.
        withdrawUpToTheCode().requireBinding().ivCancel.performClick()
        run.waitFor { it is WebViewActivity }
    }

    @Test
    fun aDialogThatShowsARecordAMemberOrTheAddressesClosesWhenTheScreenTurns() {
        run.startAsServerAgent()
        // Re-creates the current activity, then waits until its fragment manager holds no
        // DialogFragment.
        val turned = {
            run.recreate()
            run.waitFor { fragments((it as FragmentActivity).supportFragmentManager).none { f -> f is DialogFragment } }
        }
        run.tap(R.id.tv_commission_record) { it is CommissionActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        run.tapRow(com.at.common.R.id.rv_list, 0, R.id.tv_detail) { run.dialog<CommissionWithDialog>().isResumed }
        turned()
        // Finishing returns to the agent centre before the next screen is tried.
        run.current!!.finish()
        run.waitFor { it is ProxyActivity }
        run.tap(R.id.tv_withdraw_money) { it is WithDrawActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        run.tapRow(com.at.common.R.id.rv_list, 0, R.id.tv_detail) { run.dialog<CommissionWithRecordDialog>().isResumed }
        turned()
        run.current!!.finish()
        run.waitFor { it is ProxyActivity }
        run.tap(R.id.tv_team) { it is TeamActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        run.tapRow(com.at.common.R.id.rv_list, 0, R.id.tv_copy)
        // The member's options come up as a plain dialog, found through ShadowDialog; its QR item
        // opens QrCodeDialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_qrcode).performClick()
        run.waitFor { run.dialog<QrCodeDialog>().isResumed }
        turned()
        run.current!!.finish()
        run.waitFor { it is ProxyActivity }
        // An address is added so the withdraw screen has one to offer in its address dialog.
        run.api("POST", "member/agent/address", """{"address":"TXagentWallet","isDefault":1}""")
        run.tap(R.id.stv_withdraw_money) { it is CommissionWithdrawActivity && "TXagentWallet" in run.texts() }
        run.tap(R.id.ll_address) { run.dialog<BottomAddressDialog>().isResumed }
        turned()
        // The turned screen's own address dialog opens again.
        run.tap(R.id.ll_address) { run.dialog<BottomAddressDialog>().isResumed }
    }

    @Test
    fun withdrawalRecordsAreListedByStatusTenAPage() {
        run.startAsServerAgent()
        run.tap(R.id.tv_withdraw_money) { it is WithDrawActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        assertTrue(run.texts().containsAll(listOf("60.0", "12", "提现金额：20.0元", "手续费：1.39元")))
        run.loadMore()
        // 10 + 2: the second page brings the last two of the twelve withdrawals.
        run.waitFor { run.rows(com.at.common.R.id.rv_list) == 12 }
        // 3 of the 12 withdrawals are completed.
        run.tap(R.id.stv_completed) { run.rows(com.at.common.R.id.rv_list) == 3 }
        // Only completed rows remain after the filter; no pending one is shown.
        assertTrue(run.texts().contains("已完成") && !run.texts().contains("待受理"))
    }

    @Test
    fun theTeamIsListedTenAPageAndItsCodesCopiedOrShownAsQrCodes() {
        run.startAsServerAgent()
        run.tap(R.id.tv_team) { it is TeamActivity && run.rows(com.at.common.R.id.rv_list) == 10 }
        assertTrue(run.texts().containsAll(listOf("成员名称：team01", "总业绩：100.0元", "总收益：10.0元")))
        run.loadMore()
        // 10 + 2: the second page brings the last two of the twelve members.
        run.waitFor { run.rows(com.at.common.R.id.rv_list) == 12 }

        run.tapRow(com.at.common.R.id.rv_list, 0, R.id.tv_copy)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy).performClick()
        // The expected code is AG, then the current user's id, then 01.
        val code = "AG${UserManager.getInstance().userFlow.value!!.userId}01"
        assertEquals(code, clipboard().primaryClip!!.getItemAt(0).text)
        run.tapRow(com.at.common.R.id.rv_list, 0, R.id.tv_copy)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_qrcode).performClick()
        run.waitFor { run.dialog<QrCodeDialog>().isResumed }
        // The QR dialog names the first member.
        assertEquals("team01", run.dialog<QrCodeDialog>().requireBinding().tvName.text.toString())
    }

    @Test
    fun agentLevelsAndTheirRulesAreShown() {
        run.startAsAgent()
        // The levels screen opens on a known rate text.
        run.tap(R.id.tv_rule) { it is IllustrateActivity && "实时汇率+¥0.5" in run.texts() }
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("一级代理", "10%", "3次", "￥50")))
        // The button with id android.R.id.text1 leads on to RuleActivity.
        run.current!!.findViewById<Button>(android.R.id.text1).performClick()
        run.waitFor { it is RuleActivity && run.rows(R.id.rv_list) == 6 }
        // The row texts include the first level's range 0-5000 and the top range, which starts at
        // 200000.
        assertTrue(run.rowTexts(R.id.rv_list).containsAll(listOf("一级代理", "总业绩 0-5000 或 单日业绩 500", "总业绩 200000-无上限 或 单日业绩 20000")))
    }

    /**
     * The application's clipboard service, read after the copy taps.
     */
    private fun clipboard() =
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

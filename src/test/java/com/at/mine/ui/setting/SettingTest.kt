/*
 * Covers profile editing, the one-time username change and the payout address list. Each test
 * signs in, opens a screen through the router, moves into child screens with next and checks both
 * the in-app user from UserManager and the server's record from serverUser. The waits matter
 * because each save goes through the server before the screen or the user object changes, and the
 * address tests must also wait for list reloads that can overlap.
 */
package com.at.mine.ui.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.altemex.network.ApiFactory
import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.entity.AgentAddressBean
import com.at.mine.manager.UserManager
import com.at.mine.ui.setting.dialog.BottomGenderDialog
import com.at.mine.ui.setting.information.InformationFragment
import com.at.mine.ui.setting.information.address.AddressActivity
import com.at.mine.ui.setting.information.address.ArrivalAddressActivity
import com.at.mine.ui.setting.information.signature.SignatureActivity
import com.at.mine.ui.setting.information.username.UsernameActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SettingTest : MineTest() {

    /**
     * Reads the current user on every call; the !! assumes a signed-in user.
     */
    private fun user() = UserManager.getInstance().userFlow.value!!

    @Test
    fun editsTheProfile() {
        signIn()
        val settings = open<SettingActivity>("/mine/SettingActivity")
        waitUntil { settings.supportFragmentManager.fragments.any { it is InformationFragment && it.isResumed } }
        // single fails the test if more or fewer than one information fragment is attached.
        val info = settings.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().single()
        assertEquals("agent01", settings.text(R.id.tv_username))
        assertEquals("男", settings.text(R.id.tv_gender))

        settings.click(R.id.ll_gender)
        // The gender dialog is a child of the information fragment, not of the activity.
        info.childFragmentManager.fragments.filterIsInstance<BottomGenderDialog>().single().requireView().run {
            click(R.id.rb_woman)
            click(R.id.tv_confirm)
        }
        waitUntil { settings.text(R.id.tv_gender) == "女" }
        // The sign-in user starts with sex 1; picking the other option stores 2 on the server.
        assertEquals(2, serverUser("agent01")["sex"])

        settings.click(R.id.ll_birthday)
        // clickSave always returns false, so the loop keeps pressing save until the picker is up
        // and the birthday becomes non-zero; the || skips the press once it is set.
        waitUntil { user().userBirthday != 0L || clickSave(settings) }
        // The app keeps the birthday as a Long, while the server record holds an Int.
        assertEquals(user().userBirthday.toInt(), serverUser("agent01")["birthday"])

        settings.click(R.id.ll_nickname)
        val nickname = next<UsernameActivity>()
        nickname.type(R.id.cet_username, "小红")
        nickname.click(R.id.stv_modify)
        waitUntil { nickname.isFinishing }
        assertEquals("小红", user().userNickname)

        settings.click(R.id.ll_signature)
        val signature = next<SignatureActivity>()
        signature.type(R.id.cet_signature, "天天开心")
        signature.click(R.id.stv_modify)
        waitUntil { signature.isFinishing }
        assertEquals("天天开心", serverUser("agent01")["desc"])
        assertEquals("天天开心", user().intro)

        settings.click(R.id.ll_address)
        val address = next<AddressActivity>()
        address.type(R.id.cet_address, "北京市海淀区")
        address.click(R.id.stv_modify)
        waitUntil { address.isFinishing }
        assertEquals("北京市海淀区", user().userAddress)
    }

    /** Presses the birthday picker's save button; false while it is not shown yet. */
    private fun clickSave(settings: SettingActivity): Boolean {
        // The picker may be a dialog; the latest dialog's decor view is searched first, otherwise
        // the activity's.
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView
            ?: settings.window.decorView
        root.findViewById<View>(R.id.tv_save)?.performClick()
        return false
    }

    @Test
    fun changesTheUserNameOnce() {
        signIn()
        val settings = open<SettingActivity>("/mine/SettingActivity")
        waitUntil { settings.supportFragmentManager.fragments.any { it is InformationFragment && it.isResumed } }
        settings.click(R.id.ll_username)
        val name = next<UsernameActivity>()
        // "ab" is under the three characters the rule needs, so the screen stays and toasts.
        name.type(R.id.cet_username, "ab")
        name.click(R.id.stv_modify)
        waitUntil { ShadowToast.getTextOfLatestToast() == "仅支持数字字母3-24位组合" }
        name.type(R.id.cet_username, "agent_02")
        name.click(R.id.stv_modify)
        waitUntil { name.isFinishing }
        assertEquals("agent_02", user().userName)
        // The server record is now found under the new name, with editName at 2.
        assertEquals(2, serverUser("agent_02")["editName"])
    }

    @Test
    fun managesPayoutAddresses() {
        signIn()
        val list = open<ArrivalAddressActivity>("/information/ArrivalAddressActivity")
        // A lambda, so each check reads the adapter the list holds at that moment.
        val adapter = { list.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *> }
        for (text in listOf("地址一", "地址二")) {
            list.click(R.id.stv_add_address)
            val add = next<AddressActivity>()
            // Save stays disabled while the address field is empty.
            assertFalse(add.findViewById<View>(R.id.stv_modify).isEnabled)
            add.type(R.id.cet_address, text)
            add.click(R.id.stv_modify)
            waitUntil { add.isFinishing }
            // Bringing the list back to the front starts its reload.
            resume(list)
        }
        // The reload that each return to the list starts has come back (one may outrun another).
        waitUntil { adapter().itemCount == 2 && server.quietFor(300) }
        // Tapping the second row makes it the default.
        list.findViewById<RecyclerView>(R.id.rv_list).row(1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        resume(list)
        // After the reload only the second address is marked default.
        waitUntil { adapter().data.map { (it as AgentAddressBean).isDefault } == listOf(0, 1) }
        // Deleting the first row leaves the second address alone in the list.
        list.findViewById<RecyclerView>(R.id.rv_list).row(0).click(R.id.iv_delete)
        waitUntil { adapter().data.map { (it as AgentAddressBean).address } == listOf("地址二") }
    }

    @Test
    fun twoAddressesDeletedOneRightAfterTheOtherAreTheOnesRemoved() {
        signIn()
        // Calls the API directly to seed three addresses before the screen opens, so no add
        // screens are involved.
        val api = ApiFactory.getInstance().create(com.at.mine.http.ApiService::class.java)
        runBlocking { listOf("地址一", "地址二", "地址三").forEach { api.addAgentAddress(mapOf("address" to it, "isDefault" to 0)) } }
        val list = open<ArrivalAddressActivity>("/information/ArrivalAddressActivity")
        val adapter = { list.findViewById<RecyclerView>(R.id.rv_list).adapter as BaseQuickAdapter<*, *> }
        waitUntil { adapter().itemCount == 3 && server.quietFor(300) }
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        // Both delete buttons are taken before any click, so the second click hits the row that
        // showed the second address at that time.
        val (first, second) = listOf(rows.row(0), rows.row(1)).map { it.findViewById<View>(R.id.iv_delete) }
        first.performClick()
        // The server has deleted the first one, but the screen has not handled the answer yet.
        while (runBlocking { api.getAgentAddress().data!!.size } == 3) Thread.sleep(10)
        // Clicked while the screen still lists three rows.
        second.performClick()
        waitUntil { adapter().itemCount == 1 && server.quietFor(300) }
        // Only the third address remaining shows that the two deleted were the first and second,
        // not whatever shifted into those positions.
        assertEquals(listOf("地址三"), adapter().data.map { (it as AgentAddressBean).address })
    }
}

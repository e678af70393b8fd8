/*
 * Drives RegisterActivity on its account, SMS and email tabs. It covers a password mismatch,
 * confirming an invite code, activating a tourist and checking the email format. A finished
 * registration ends the activity and leaves the new or activated user in UserManager. Invite codes
 * are checked on the server through mine.invitedBy.
 */
package com.at.mine.ui.register

import android.app.Activity
import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.manager.UserManager
import com.at.mine.ui.setting.dialog.ConfirmAgentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RegisterTest : MineTest() {

    @Test
    fun registersByAccountWithInviteCode() {
        val register = open<RegisterActivity>("/mine/RegisterActivity")
        register.click(R.id.pcb_check)
        val page = register.tab(0)
        page.type(R.id.cet_account, "new_user")
        page.type(R.id.cet_pwd, "secret_1")
        page.type(R.id.cet_pwd_again, "secret_2")
        // Mismatched passwords are rejected before any request is made.
        register.click(R.id.stv_register)
        waitUntil { ShadowToast.getTextOfLatestToast() == "两次输入的密码不同" }
        assertEquals("两次输入的密码不同", register.text(R.id.tv_pwd_again_tip))
        page.type(R.id.cet_pwd_again, "secret_1")
        // With an invite code, registration pauses on ConfirmAgentDialog, which names the agent
        // who owns the code.
        page.type(R.id.cet_visit, "AG1001")
        register.click(R.id.stv_register)
        waitUntil { register.supportFragmentManager.fragments.any { it is ConfirmAgentDialog } }
        val confirm = register.dialog<ConfirmAgentDialog>().requireView()
        assertEquals("agent01", confirm.findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        confirm.click(R.id.stv_submit)
        waitUntil { register.isFinishing }
        // RESULT_OK is what the screen that opened registration receives.
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        val user = UserManager.getInstance().userFlow.value!!
        assertEquals("new_user", user.userName)
        assertFalse(user.isTourists)
        assertEquals("AG1001", mine.invitedBy(user.userId))
    }

    @Test
    fun activatesTouristBySmsCode() {
        // With a tourist stored, the button reads as activation, and registering activates that
        // same user id.
        val touristId = tourist()
        val register = open<RegisterActivity>("/mine/RegisterActivity")
        assertEquals("激活", register.text(R.id.stv_register))
        register.click(R.id.pcb_check)
        val sms = register.tab(1)
        sms.type(R.id.cet_phone, "13800000002")
        sms.click(R.id.ttv_verify)
        waitUntil { mine.code("13800000002") != null }
        sms.type(R.id.cet_verify, mine.code("13800000002")!!)
        // The server rejects an unknown invite code; clearing the field lets the same phone and
        // code go through.
        sms.type(R.id.cet_visit, "XX0000")
        register.click(R.id.stv_register)
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请码错误，请检查后重新输入！" }
        sms.type(R.id.cet_visit, "")
        register.click(R.id.stv_register)
        waitUntil { register.isFinishing }
        val user = UserManager.getInstance().userFlow.value!!
        // The userId is still the tourist's, so the account was activated and no new one was
        // created.
        assertEquals(touristId, user.userId)
        assertEquals("13800000002", user.userPhoneNumber)
        assertFalse(user.isTourists)
    }

    @Test
    fun registersByEmailCode() {
        val register = open<RegisterActivity>("/mine/RegisterActivity")
        register.click(R.id.pcb_check)
        val email = register.tab(2)
        // This address fails the email format check, and no code is sent.
        email.type(R.id.cet_email, "new@example")
        register.click(R.id.stv_register)
        waitUntil { ShadowToast.getTextOfLatestToast() == "请输入正确的邮箱" }
        email.type(R.id.cet_email, "new@example.com")
        email.click(R.id.ttv_verify)
        waitUntil { mine.code("new@example.com") != null }
        email.type(R.id.cet_verify, mine.code("new@example.com")!!)
        register.click(R.id.stv_register)
        waitUntil { register.isFinishing }
        assertEquals("new@example.com", UserManager.getInstance().userFlow.value!!.userEmail)
    }
}

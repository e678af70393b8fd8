/*
 * Checks the mine tab as its route builds it, hosted in a plain AppCompatActivity. It covers what
 * the tab shows to a visitor, a tourist and a member, and how a member becomes an agent through
 * the agent dialog with or without an invite code. mineTab closes the previous host before
 * building a new one, so each state is read from a newly created fragment. User fields are edited
 * on the server through serverUser and are picked up by signing in again.
 */
package com.at.mine.ui

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.altemex.router.api.launcher.Router
import com.at.mine.MineTest
import com.at.mine.R
import com.at.mine.manager.UserManager
import com.at.mine.ui.setting.dialog.AgentDialog
import com.at.mine.ui.setting.dialog.ConfirmAgentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MineFragmentTest : MineTest() {

    /**
     * Only the latest host is kept; these hosts are not in MineTest's controllers, so mineTab
     * destroys the previous one itself.
     */
    private var shown: ActivityController<AppCompatActivity>? = null

    /** The mine tab, made by its route as the main screen makes it; the last one shown closes. */
    private fun mineTab(): AppCompatActivity {
        shown?.pause()?.stop()?.destroy()
        shown = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = shown!!.get()
        // The router creates the fragment and commitNow attaches it synchronously, so its view
        // exists before idle runs its loads.
        val tab = Router.getInstance().build("/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        return host
    }

    /**
     * Gives null for a hidden view, so a label that is set but not visible fails the comparison.
     */
    private fun AppCompatActivity.shows(id: Int) = findViewById<TextView>(id).let { if (it.isVisible) it.text.toString() else null }

    @Test
    fun showsVisitorTouristAndMember() {
        val out = mineTab()
        waitUntil { out.shows(R.id.stv_name) == "未登录" }
        assertEquals("登录", out.shows(R.id.stv_logout))

        tourist()
        val tourist = mineTab()
        waitUntil { tourist.shows(R.id.stv_name) == "游客" }
        assertEquals("账号待激活", tourist.shows(R.id.stv_logout))
        assertEquals("待激活", tourist.shows(R.id.tv_vip_tag))

        serverUser("agent01").apply {
            put("nickname", "小明"); put("group", 2); put("goldCoin", 100); put("consumption", 30)
            // Expiry in epoch seconds, three days and a minute ahead: at now = 1000 s it is 1000 +
            // 259200 + 60 = 260260. The extra minute keeps the remaining time above three full
            // days when the label is computed.
            put("expireTime", (System.currentTimeMillis() / 1000 + 3 * 86400 + 60).toInt())
        }
        // Signing out and in again makes the app read the edited server user.
        signOut()
        signIn()
        val member = mineTab()
        waitUntil { member.shows(R.id.stv_name) == "小明" && member.shows(R.id.tv_gold_num) == "100" }
        assertEquals("3天", member.shows(R.id.stv_vip_tag))
        assertEquals("VIP会员续费", member.shows(R.id.tv_vip_renewal))
        assertEquals("累计消费金币30", member.shows(R.id.stv_spend_coins))
        assertEquals("退出登录", member.shows(R.id.stv_logout))
        // The watch-history list loads separately from the profile, so its count gets its own
        // wait.
        waitUntil { member.findViewById<RecyclerView>(R.id.rv_watch_his).adapter!!.itemCount == 3 }
    }

    @Test
    fun becomesAgentWithAndWithoutInviteCode() {
        signIn("agent01")
        // Two rounds: one with an invite code, which goes through ConfirmAgentDialog, and one with
        // an empty code, which skips it.
        for (code in listOf("AG1001", "")) {
            // The server record and the local user are both reset to non-agent, so the second
            // round starts from the same state as the first.
            serverUser("agent01")["isAgent"] = false
            UserManager.getInstance().updateUserParams(agent = false)
            val tab = mineTab()
            waitUntil { tab.findViewById<android.view.View>(R.id.div_proxy_people).isVisible }
            tab.click(R.id.div_proxy_people)
            // AgentDialog lives in MineFragment's child fragment manager, while ConfirmAgentDialog
            // is found in the activity's manager.
            val dialog = tab.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().childFragmentManager.fragments.filterIsInstance<AgentDialog>().single()
            dialog.requireView().type(R.id.cet_visit, code)
            dialog.requireView().click(R.id.stv_submit)
            if (code.isNotEmpty()) {
                waitUntil { tab.supportFragmentManager.fragments.any { it is ConfirmAgentDialog } }
                tab.dialog<ConfirmAgentDialog>().requireView().click(R.id.stv_submit)
            }
            waitUntil { UserManager.getInstance().userFlow.value!!.isAgent }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val started = ArrayList<String?>()
            // Every started class is collected, null included, until the proxy screen is among
            // them, since other starts may come before it.
            waitUntil { started.add(app.nextStartedActivity?.component?.className); "com.at.member.ui.proxy.ProxyActivity" in started }
            // Clearing the queue stops the first round's starts from satisfying the second round's
            // wait.
            app.clearNextStartedActivities()
            assertTrue(serverUser("agent01")["isAgent"] as Boolean)
        }
        // Only the first round sends a code, so the recorded inviter must survive the codeless
        // second round.
        assertEquals("AG1001", mine.invitedBy(UserManager.getInstance().userFlow.value!!.userId))
    }
}

/*
 * Exercises the mine module's exported service and UserManager against the test server. A real
 * login response is turned into the JSON form the service stores, then saved, partly updated,
 * restored at application start and cleared. MineTest sets up the server, base URL and site config
 * before each test and signs out afterwards. The 403 case reaches sign-out through a list refresh,
 * not a direct call, and reads the started-activity queue to find the redirect to login.
 */
package com.at.mine

import com.altemex.network.ApiFactory
import com.at.common.global.CacheHelper
import com.at.common.utils.JsonUtils
import com.at.export.mine.IMineService
import com.at.mine.entity.LoginInfo
import com.at.mine.http.ApiService
import com.at.mine.manager.UserManager
import com.at.mine.ui.history.HistoryActivity
import com.at.mine.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class MineServiceTest : MineTest() {

    /**
     * Logs agent01 in through the mine ApiService and serialises the returned LoginInfo, so
     * saveUser and the cache get exactly what the server produced; the password goes out as its
     * MD5 digest, as signIn sends it.
     */
    private fun loginJson(): String = runBlocking {
        val info = ApiFactory.getInstance().create(ApiService::class.java)
            .login(mapOf("userName" to "agent01", "password" to com.altemex.utils.CipherUtils.md5Encode("abc123"))).data!!
        JsonUtils.getInstance().adapter(LoginInfo::class.java).toJson(info)
    }

    @Test
    fun serviceSavesAndClearsTheUser() {
        val service = IMineService.getMineService()
        val json = loginJson()
        service.saveUser(json)
        assertEquals("agent01", service.user.value!!.userName)
        // The expected token is parsed from the same JSON, so the check does not depend on any
        // particular token value from the server.
        assertEquals(JsonUtils.getInstance().adapter(LoginInfo::class.java).fromJson(json)!!.token, service.token.value!!.userToken)
        service.saveGold(120, 30)
        service.saveVip(2, 1, 1900000000)
        // Reads through IMineService.mineService rather than the local reference, so both
        // accessors must reach the same user state.
        val user = IMineService.mineService.getUser().value!!
        // Joining the five fields into one string makes a single mismatch report all of them at
        // once.
        assertEquals("120 30 2 1 1900000000",
            "${user.userGold} ${user.userConsumption} ${user.group} ${user.goldTag} ${user.userExpirationTime}")
        service.clearUser()
        // clearUser completes off the calling thread, so both flows are polled instead of asserted
        // at once.
        waitUntil { service.user.value == null && service.token.value == null }
    }

    @Test
    fun restoresTheStoredLoginAtStart() {
        // The JSON must be in the cache before onCreate runs, because onCreate is what reads it
        // back; the assertNull shows nothing was restored earlier.
        CacheHelper.getInstance().putString("key_login_info", loginJson())
        assertNull(UserManager.getInstance().userFlow.value)
        MineApplication().onCreate(RuntimeEnvironment.getApplication())
        assertEquals("agent01", UserManager.getInstance().userFlow.value!!.userName)
    }

    @Test
    fun sendsTheTokenAndSignsOutOn403() {
        signIn()
        val history = open<HistoryActivity>("/mine/HistoryActivity")
        // Twelve rows mark the first page as loaded with a valid token before the token is
        // revoked.
        waitUntil { history.findViewById<androidx.recyclerview.widget.RecyclerView>(com.at.common.R.id.rv_list).adapter!!.itemCount == 12 }
        // Revoking the current token on the server makes the next authenticated request answer
        // 403.
        server.state.signOut(UserManager.getInstance().tokenFlow.value!!.userToken)
        history.onRefresh(history.findViewById(com.at.common.R.id.included_refresh_list))
        waitUntil { UserManager.getInstance().userFlow.value == null }
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已退出" }
        // generateSequence drains every queued start until null, because other activities may have
        // been started before the login screen.
        val started = generateSequence { org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .map { it.component!!.className }.toList()
        assertTrue(started.toString(), started.contains(LoginActivity::class.java.name))
    }

    @Test
    fun keepsTouristsAndClearsMembersOnTheLoginScreen() {
        tourist()
        val forTourist = open<LoginActivity>("/mine/LoginActivity")
        assertEquals("激活", forTourist.text(R.id.stv_to_register))
        assertTrue(UserManager.getInstance().userFlow.value!!.isTourists)
        // The tourist is cleared first so the member case starts from an empty store.
        signOut()
        signIn()
        val forMember = open<LoginActivity>("/mine/LoginActivity")
        assertEquals("注册", forMember.text(R.id.stv_to_register))
        // Opening the login screen as a member clears the stored user, unlike the tourist case
        // above.
        waitUntil { UserManager.getInstance().userFlow.value == null }
    }
}

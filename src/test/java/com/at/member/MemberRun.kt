/*
 * Extends AppRun with the steps the member tests share. The start states build on one another: the
 * mine tab, then an activated member, then either a new agent or the seeded agent01. The tap
 * helpers click a view on the activity in front, then run the app through waitFor until a
 * condition over that activity holds. The list helpers lay out RecyclerViews at a fixed size so
 * that their rows have view holders. api and setFundPassword reach the server over HTTP with the
 * signed-in member's token. Every helper reads current, so the app must be launched first.
 */
package com.at.member

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.altemex.utils.CipherUtils
import com.at.apiserver.MineApi
import com.at.export.mine.IMineService
import com.at.member.ui.buy.confirmation.ConfirmationActivity
import com.at.member.ui.order.MyOrderActivity
import com.at.member.ui.proxy.ProxyActivity
import com.at.mine.manager.UserManager
import com.at.mine.ui.login.LoginActivity
import com.at.mine.ui.setting.dialog.AgentDialog
import com.at.mvi_template.AppRun
import com.at.video.main.ui.main.MainActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app started as the launcher starts it, against the stand-in server, on its mine tab, where
 * the member area's screens open. The tourist the app registers on its start is signed in.
 */
fun AppRun.startOnMineTab(): AppRun {
    // Starts the app as the launcher does.
    launch()
    // waitFor hands back the activity in front once the condition holds.
    val main = waitFor { it is MainActivity } as MainActivity
    // The bottom radio group's fifth child is the mine tab.
    main.requireBinding().rgBottom.getChildAt(4).performClick()
    // Waiting for the mine fragment alone is not enough; the user must also be loaded before the
    // member screens can be used.
    waitFor { main.supportFragmentManager.findFragmentByTag("/mine/MineFragment")?.isResumed == true && UserManager.getInstance().userFlow.value != null }
    return this
}

/** The member, activated on the server (no longer a tourist), comes back to the mine tab. */
fun AppRun.startActivated() {
    startOnMineTab()
    // The server's own map is changed, so the app learns of it only when it reloads the user.
    member["isTourists"] = 0
    tap(com.at.mine.R.id.tv_order) { it is MyOrderActivity }
    // Closing the screen returns to MainActivity, which the wait below relies on to see the
    // activated user.
    current!!.finish()
    waitFor { it is MainActivity && UserManager.getInstance().userFlow.value?.isTourists() == false }
}

/** The activated member applies to be an agent without an invitation and lands in the agent centre. */
fun AppRun.startAsAgent() {
    startActivated()
    tap(com.at.mine.R.id.div_proxy_people)
    // Submitting the agent dialog with no invitation code makes the member an agent.
    dialog<AgentDialog>().requireBinding().stvSubmit.performClick()
    // The agent centre shows the invite code AG plus the member's id once it has loaded.
    waitFor { it is ProxyActivity && "AG${member["id"]}" in texts() }
}

/** The server's own agent, agent01 (who starts with records), signs in from the mine tab and opens the agent centre. */
fun AppRun.startAsServerAgent() {
    startActivated()
    // Logging out must land on LoginActivity with its account field shown.
    tap(com.at.mine.R.id.stv_logout) { it is LoginActivity && it.findViewById<View>(com.at.mine.R.id.cet_account) != null }
    current!!.findViewById<EditText>(com.at.mine.R.id.cet_account).setText("agent01")
    current!!.findViewById<EditText>(com.at.mine.R.id.cet_pwd).setText("abc123")
    tap(com.at.mine.R.id.pcb_check)
    // Waits until the app's user is agent01, not just until MainActivity is back.
    tap(com.at.mine.R.id.stv_login) { it is MainActivity && UserManager.getInstance().userFlow.value?.userName == "agent01" }
    tap(com.at.mine.R.id.div_proxy_people)
    // AG1001 is agent01's code in the centre.
    waitFor { it is ProxyActivity && "AG1001" in texts() }
}

/** A payment page's return link, as the browser hands it to the app: the payment result page. */
fun AppRun.returnToTheApp(link: String) {
    val app = RuntimeEnvironment.getApplication()
    // Started from the application context, so Android requires FLAG_ACTIVITY_NEW_TASK.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The activity that claims the link is looked up and set as the intent's class, so the link
    // opens exactly that screen.
    app.startActivity(intent.setClassName(app, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name))
    waitFor { it is ConfirmationActivity }
}

/** The member signed in on the server: the tourist of the app's start. */
val AppRun.member: MutableMap<String, Any> get() = server.state.users.last()

/** Taps the view of this id on the screen in front, then lets the app run until [until] holds. */
fun AppRun.tap(id: Int, until: (Activity?) -> Boolean = { true }): Activity? {
    // Clicks on the view directly, without touch events; a missing id fails with a null-pointer
    // error.
    current!!.findViewById<View>(id).performClick()
    return waitFor(done = until)
}

/** Taps the shown view with this text on the screen in front, then lets the app run until [until] holds. */
fun AppRun.tapText(text: String, until: (Activity?) -> Boolean = { true }): Activity? {
    // Depth-first, skipping views that are not shown, so hidden copies of the same text cannot be
    // hit; the first match wins.
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(current!!.window.decorView)!!.performClick()
    return waitFor(done = until)
}

/** The list of this id on the screen in front, laid out. */
fun AppRun.list(id: Int): RecyclerView = current!!.findViewById<RecyclerView>(id).also {
    // A RecyclerView creates view holders only when laid out, so it is measured and laid out at
    // 1080 by 1920 before rows are read.
    it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    it.layout(0, 0, 1080, 1920)
}

/** The number of rows of the list of this id on the screen in front. */
fun AppRun.rows(id: Int): Int = current?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: -1

/** The texts of every row of the list of this id, each row laid out as the list lays it out. */
fun AppRun.rowTexts(id: Int): List<String> {
    // Each position gets a newly created and bound holder, so rows off the 1920 px screen are read
    // too.
    val list = list(id)
    val adapter = list.adapter!!
    return (0 until adapter.itemCount).flatMap { position ->
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        // The adapter's type is star-projected, so binding needs this cast.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        // Only visible, non-blank texts of the row count.
        textsOf(holder.itemView)
    }
}

/**
 * A view that is not VISIBLE hides its whole subtree, and blank texts are dropped.
 */
private fun textsOf(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the row (or the view [childId] in it) at this position of the list. */
fun AppRun.tapRow(listId: Int, position: Int, childId: Int? = null, until: (Activity?) -> Boolean = { true }): Activity? {
    // Only rows inside the laid-out 1080 by 1920 area have a holder; a later position fails here.
    val row = list(listId).findViewHolderForAdapterPosition(position)!!.itemView
    (if (childId == null) row else row.findViewById(childId)).performClick()
    return waitFor(done = until)
}

/** The dialog of this type that the screen in front (or one of its fragments) shows. */
inline fun <reified T : DialogFragment> AppRun.dialog(): T =
    fragments((current as FragmentActivity).supportFragmentManager).filterIsInstance<T>().single()

/**
 * Goes through child fragment managers, but only of fragments that are added, so dialogs shown by
 * fragments are found too.
 */
fun fragments(manager: FragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

/** The texts on the screen in front and its dialogs. */
fun AppRun.texts(): List<String> = texts(current!!)

/**
 * Null when no toast has been shown.
 */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/**
 * Pulls up the list of the screen in front for its next page, as the refresh layout reports it;
 * fails when the screen has told the layout that there is no more (a pull would load nothing).
 */
fun AppRun.loadMore() {
    // The screen in front must have the shared refresh layout.
    val layout = current!!.findViewById<SmartRefreshLayout>(com.at.common.R.id.included_refresh_list)
    // SmartRefreshLayout keeps whether there is more to load in this private field, read here by
    // reflection.
    val noMore = SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }
    // Fails here rather than waiting on a page that cannot come.
    check(!noMore.getBoolean(layout)) { "the list offers no next page" }
    (current as OnLoadMoreListener).onLoadMore(layout)
}

/** Lets the app run for this long (its clock runs faster: 100 ms a step). */
fun AppRun.runFor(millis: Long) {
    // Each waitFor step moves the clock 100 ms, so runFor(3000) takes about thirty steps.
    val end = System.currentTimeMillis() + millis
    waitFor { System.currentTimeMillis() > end }
}

/** A request of the signed-in member to the stand-in server, as another of its clients would send it. */
fun AppRun.api(method: String, path: String, body: String? = null): String {
    // Every path is under openapi/ at the server's base URL.
    val connection = URL(server.baseUrl() + "openapi/" + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    // The raw token of the signed-in member goes in the Authorization header.
    connection.setRequestProperty("Authorization", IMineService.getMineService().token.value!!.userToken)
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is written as UTF-8 bytes.
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    // HttpURLConnection throws on an error status here, so a refused request fails the test.
    return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
}

/** Sets the member's fund password, with the captcha the server shows. */
fun AppRun.setFundPassword(password: String) {
    // The captcha's id is taken from the auth/captcha response.
    val id = Regex("\"id\":\"([^\"]+)\"").find(api("GET", "auth/captcha"))!!.groupValues[1]
    // The server area gives the code it issued for that id.
    val code = server.area(MineApi::class.java).captchaCode(id)
    // The password is sent MD5-encoded, along with the captcha's id and code.
    api("POST", "member/fund_password",
        """{"latestFundPassword":"${CipherUtils.md5Encode(password)}","verifyId":"$id","verifyCode":"$code"}""")
}

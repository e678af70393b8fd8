/*
 * Drives a member's avatar change from app start to the shown image, under Robolectric. The test
 * signs in, opens settings, taps the avatar row and the album entry, then acts as picker and
 * cropper by handing results back to the settings screen. The order of steps is fixed: the crop
 * intent exists only after the pick result arrives, and the cropped bytes must be written to the
 * crop intent's output before the crop result is delivered. It then checks that the member's
 * headImg names an uploaded file holding exactly those bytes, and that the avatar view shows their
 * colour.
 */
package com.at.mine.ui.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.at.member.dialog
import com.at.member.member
import com.at.member.startActivated
import com.at.member.tap
import com.at.mine.R
import com.at.mine.ui.setting.dialog.BottomHeadDialog
import com.at.mine.ui.setting.information.InformationFragment
import com.at.mvi_template.AppRun
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.ByteArrayOutputStream

/**
 * The avatar from the app's start: 设置 → 个人资料 → the avatar row → album. The picker and the
 * cropper are other apps; the test answers for them as they would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AvatarJobTest {
    /**
     * One app run per test instance, stopped after each test so the next test starts fresh.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aPickedPictureIsCroppedUploadedAndShownAsTheAvatar() {
        run.startActivated()
        // tap returns the activity it reaches once the predicate holds; waiting for a resumed
        // InformationFragment means the avatar row tapped next is on screen.
        val settings = run.tap(R.id.tv_setting) { a ->
            (a as? SettingActivity)?.supportFragmentManager?.fragments?.any { it is InformationFragment && it.isResumed } == true
        } as SettingActivity
        run.tap(R.id.ll_avatar)
        run.dialog<BottomHeadDialog>().requireView().findViewById<View>(R.id.tv_album).performClick()
        // run.intents records every intent the app starts; this waits until the album choice has
        // asked for a picture.
        run.waitFor { run.intents.any { it.action == Intent.ACTION_GET_CONTENT } }
        // The picker hands back the picture the member chose.
        val picked = Uri.parse("content://media/external/images/media/7")
        // Handing back the recorded intent itself lets the result match the request the screen
        // made.
        shadowOf(settings).receiveResult(run.intents.last(), Activity.RESULT_OK, Intent().setData(picked))
        run.waitFor { run.intents.last().action == "com.android.camera.action.CROP" }
        val crop = run.intents.last()
        assertEquals(picked, crop.data)
        // The cropper writes the cropped picture where the crop intent's output asks.
        val jpeg = ByteArrayOutputStream().also {
            // JPEG is lossy, so the later check compares the decoded pixel of these bytes rather
            // than Color.RED itself.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // Both !! fail the test if the crop intent carries no output Uri or the resolver cannot
        // open it.
        settings.contentResolver.openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(jpeg) }
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, Intent())

        run.waitFor { "files/upload-" in run.member["headImg"].toString() }
        // The file name is cut from the headImg URL, so "…/files/upload-3.jpg?t=1" gives
        // "upload-3.jpg".
        val stored = run.member["headImg"].toString().substringAfter("files/").substringBefore("?")
        assertArrayEquals(jpeg, run.server.state.file(stored)!!.bytes)
        val avatar = settings.findViewById<ImageView>(R.id.div_avatar)
        val red = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).getPixel(100, 100)
        // The drawable may be scaled, so the centre pixel is read at half its own width and
        // height.
        run.waitFor { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == red }
    }
}

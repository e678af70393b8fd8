/*
 * Hosts a five-tab bottom bar in which each tab is a fragment the router builds from a path, added
 * once into fl_content with that path as its tag, then hidden or shown as the selection moves. A
 * radio check, or a "tab_index" bus event that clicks a radio button, goes through
 * onCheckedChanged, which restyles the bar and calls showFragment. showFragment then posts the new
 * index on "bottom_index". mSelectedIndex is shared by showFragment, onSaveInstanceState and
 * onResume, and mPaths must be filled before any showFragment call. The view model gets InitData
 * on load and Tourists on each resume, and its BottomAd effects add ad views over the content.
 */
package com.at.video.main.ui.main

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.at.common.global.Constants
import com.at.common.immersiveStatusBar
import com.at.common.mvi.BaseMviActivity
import com.at.common.setLightStatusBar
import com.at.common.utils.LogUtils
import com.at.skysdk.db.DbManager
import com.at.video.main.R
import com.at.video.main.databinding.MainActivityMainBinding
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.widget.BottomAdView
import com.at.video.main.widget.BottomTxtAdView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.altemex.router.api.launcher.Router
import com.altemex.utils.DensityUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseMviActivity<MainActivityMainBinding, MainViewModel>(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * Index into mPaths of the tab now shown, or -1 when none is shown yet; it is saved under
     * "index" and restored on recreation.
     */
    private var mSelectedIndex: Int = -1
    private val mPaths = mutableListOf<String>()

    override fun createViewBinding(): MainActivityMainBinding {
        return MainActivityMainBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun immersiveBar() {
        immersiveStatusBar(this)
        setLightStatusBar(this, true)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        requireBinding().rgBottom.setOnCheckedChangeListener(this)
        // On recreation the FragmentManager restores the tagged fragments, so only the index comes
        // back and no tab is shown here; the restored index lets the next showFragment hide the
        // right fragment.
        mSelectedIndex = savedInstanceState?.getInt("index") ?: -1
        initPaths()
        if (savedInstanceState == null) {
            showFragment(0)
        }
        // Bound to this activity's lifecycle; values 0 to 4 click the matching radio button, and
        // any other value is ignored by onSwitch.
        LiveEventBus.get("tab_index", Int::class.java).observe(this) {
            onSwitch(it)
        }
    }

    private fun setStatusNavigationBar() {
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) // 5382
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    private fun transparentNavigationBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // ORs the new bits onto the current flags so earlier ones stay, hiding the navigation bar
        // with sticky immersive mode while the layout stays stable.
        val systemUIFlag =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = systemUIFlag
        window.navigationBarColor = Color.TRANSPARENT
        // Clears the light-status-bar flag; onResume then sets it again to match the current tab.
        setStatusBarTextColor(window, true)
    }

    /**
     * true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for light icons, false sets it for dark icons;
     * below API 23 nothing changes.
     */
    private fun setStatusBarTextColor(window: Window, isTrue: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = if (isTrue) {
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun loadData() {
        // MainViewModel handles this; any BottomAd effect it emits reaches observer.
        viewModel.sendEvent(MainUiEvent.InitData)
    }

    override fun observer() {
        // launchWhenResumed suspends the collection while the activity is below RESUMED and
        // cancels it on destroy, so ad views are only added while resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.effect.collect {
                when (it) {
                    is MainUiEffect.BottomAd -> {
                        createBottomAd(it.info)
                    }
                }
            }
        }
    }

    /**
     * Type 2 uses BottomTxtAdView and any other type uses BottomAdView. Each effect adds another
     * view, and none is removed here. The window's content frame holds it, so gravity BOTTOM and
     * the dp_54 margin set it above the bottom bar, over the tab's content.
     */
    fun createBottomAd(info: AdvertisingInfo) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.bottomMargin = resources.getDimensionPixelSize(com.at.common.R.dimen.dp_54)
        if (info.type == 2) {
            val adView = BottomTxtAdView(this)
            adView.layoutParams = layoutParams
            adView.setData(info)
            findViewById<ViewGroup>(android.R.id.content).addView(adView)
        } else {
            val adView = BottomAdView(this)
            adView.layoutParams = layoutParams
            adView.setData(info)
            findViewById<ViewGroup>(android.R.id.content).addView(adView)
        }
    }

    /**
     * List order fixes the tab index: 0 home, 1 found, 2 special, 3 star, 4 mine, matching
     * onCheckedChanged and onSwitch; each path is both the router route and the fragment tag.
     */
    private fun initPaths() {
        mPaths.add("/home/HomeFragment")
        mPaths.add("/found/FoundFragment")
        mPaths.add("/special/SpecialFragment")
        mPaths.add("/star/StarFragment")
        mPaths.add("/mine/MineFragment")
    }

    private fun showFragment(index: Int) {
        val window = this.window
        // Runs even when the index is unchanged, so the status bar icons always follow the tab:
        // dark only on tab 4.
        setStatusBarTextColor(window, index != 4)
        // Reselecting the same tab makes no transaction and posts nothing.
        if (mSelectedIndex != index) {
            val transaction = supportFragmentManager.beginTransaction()
            // With -1 (first show) there is nothing to hide.
            if (mSelectedIndex >= 0) {
                val beforePath = mPaths[mSelectedIndex]
                val fragment = supportFragmentManager.findFragmentByTag(beforePath)
                if (fragment != null) {
                    transaction.hide(fragment)
                }
            }
            val targetPath = mPaths[index]
            LogUtils.d("TAG", targetPath)
            // Reusing a fragment found by tag keeps a restored or earlier fragment from being
            // added twice; the router is asked only when none exists, and the cast throws if it
            // returns null or a non-Fragment.
            var targetFragment = supportFragmentManager.findFragmentByTag(targetPath)
            if (targetFragment == null) {
                targetFragment =
                    Router.getInstance().build(targetPath)
                        .navigation() as Fragment
            }
            if (!targetFragment.isAdded) {
                // The path is the tag, so later lookups by path find this fragment. Going from tab
                // 1 to 3 hides "/found/FoundFragment", then finds or builds "/star/StarFragment",
                // adds it if new and shows it.
                transaction.add(R.id.fl_content, targetFragment, targetPath)
            }
            transaction.show(targetFragment)
            // Runs at once, so the next call finds the fragment by tag; it is also allowed after
            // state was saved, at the risk of that change being lost.
            transaction.commitNowAllowingStateLoss()
            // Set only after the commit, and then broadcast so listeners see the index actually
            // shown.
            mSelectedIndex = index
            LiveEventBus.get("bottom_index", Int::class.java).post(mSelectedIndex)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        // Styling runs first, and for any unknown id it is the only thing that happens.
        initRadioGroup(checkId)
        if (checkId == R.id.rb_home) {
            showFragment(0)
        } else if (checkId == R.id.rb_found) {
            showFragment(1)
        } else if (checkId == R.id.rb_special) {
            showFragment(2)
        } else if (checkId == R.id.rb_star) {
            showFragment(3)
        } else if (checkId == R.id.rb_mine) {
            showFragment(4)
        }
    }

    /**
     * Resets all five buttons to normal weight at sp_12 and hides every tag, then makes only the
     * checked button bold at sp_14 and shows its tag. px2sp turns the pixel dimension back into sp
     * because the textSize setter takes sp, so each size is scaled only once; toInt truncates the
     * pixels first.
     */
    private fun initRadioGroup(checkId: Int) {
        ((requireBinding())).apply {
            rbHome.typeface = Typeface.DEFAULT
            rbHome.textSize =
                DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_12).toInt())
                    .toFloat()
            tabTag1.visibility = View.INVISIBLE
            tabTag2.visibility = View.INVISIBLE
            tabTag3.visibility = View.INVISIBLE
            tabTag4.visibility = View.INVISIBLE
            tabTag5.visibility = View.INVISIBLE
            rbFound.typeface = Typeface.DEFAULT
            rbFound.textSize =
                DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_12).toInt())
                    .toFloat()
            rbSpecial.typeface = Typeface.DEFAULT
            rbSpecial.textSize =
                DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_12).toInt())
                    .toFloat()
            rbStar.typeface = Typeface.DEFAULT
            rbStar.textSize =
                DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_12).toInt())
                    .toFloat()
            rbMine.typeface = Typeface.DEFAULT
            rbMine.textSize =
                DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_12).toInt())
                    .toFloat()
            if (checkId == R.id.rb_home) {
                rbHome.typeface = Typeface.DEFAULT_BOLD
                rbHome.textSize =
                    DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_14).toInt())
                        .toFloat()
                tabTag1.visibility = View.VISIBLE
            } else if (checkId == R.id.rb_found) {
                rbFound.typeface = Typeface.DEFAULT_BOLD
                rbFound.textSize =
                    DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_14).toInt())
                        .toFloat()
                tabTag2.visibility = View.VISIBLE
            } else if (checkId == R.id.rb_special) {
                rbSpecial.typeface = Typeface.DEFAULT_BOLD
                rbSpecial.textSize =
                    DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_14).toInt())
                        .toFloat()
                tabTag3.visibility = View.VISIBLE
            } else if (checkId == R.id.rb_star) {
                rbStar.typeface = Typeface.DEFAULT_BOLD
                rbStar.textSize =
                    DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_14).toInt())
                        .toFloat()
                tabTag4.visibility = View.VISIBLE
            } else if (checkId == R.id.rb_mine) {
                rbMine.typeface = Typeface.DEFAULT_BOLD
                rbMine.textSize =
                    DensityUtils.px2sp(this@MainActivity, resources.getDimension(com.at.common.R.dimen.sp_14).toInt())
                        .toFloat()
                tabTag5.visibility = View.VISIBLE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in initialize to restore the selection.
        outState.putInt("index", mSelectedIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * performClick checks the radio button and so fires onCheckedChanged; if it is already
     * checked, the check does not change, no callback fires and nothing switches.
     */
    private fun onSwitch(index: Int) {
        requireBinding().apply {
            when (index) {
                0 -> {
                    rbHome.performClick()
                }
                1 -> {
                    rbFound.performClick()
                }
                2 -> {
                    rbSpecial.performClick()
                }
                3 -> {
                    rbStar.performClick()
                }
                4 -> {
                    rbMine.performClick()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, with the status bar icon colour then set from the current
        // tab.
        transparentNavigationBar(window)
        setStatusBarTextColor(window, mSelectedIndex != 4)
        // Sent on every resume, not only the first.
        viewModel.sendEvent(MainUiEvent.Tourists)
    }

    override fun onDestroy() {
        // Only when Constants.IS_DEBUG is set; a failing destroy is logged, so super.onDestroy
        // still runs.
        if (Constants.IS_DEBUG) {
            try {
                DbManager.getInstance().destroy()
            } catch (e: Exception) {
                LogUtils.e("main_destroy:$e")
            }
        }
        super.onDestroy()
    }
}

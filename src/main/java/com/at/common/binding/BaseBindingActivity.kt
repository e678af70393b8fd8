/*
 * Hosts a subclass's binding inside a shared frame layout that also holds a title bar. onCreate
 * builds the frame, puts the binding's root into fl_content and then calls the subclass hooks, and
 * requireBinding returns that binding from then on. Back presses go to onBackPressedSupport first,
 * and onBack sends a screen's own back buttons down the same path.
 */
package com.at.common.binding

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.altemex.widget.TitleBar
import com.at.common.R

/**
 * Activity whose content is a [ViewBinding] shown under a title bar that stays hidden until
 * [requireTitleBar] is called. onCreate runs immersiveBar, initialize, observer, then loadData.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    private var binding: VB? = null

    abstract fun createViewBinding(): VB

    abstract fun initialize(savedInstanceState: Bundle?)

    abstract fun loadData()

    open fun observer() {}

    /**
     * A white status bar by default; subclasses usually add dark icons with setLightStatusBar.
     */
    open fun immersiveBar() {
        window.statusBarColor = Color.WHITE
    }

    /**
     * Back handling before the default: true means the press was consumed.
     */
    open fun onBackPressedSupport(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the bar color is set before any view exists.
        immersiveBar()
        setContentView(R.layout.common_title_bar_frame)
        val vb = createViewBinding()
        // Stored before initialize runs, so requireBinding works in every hook that follows.
        binding = vb
        ActivityCompat.requireViewById<FrameLayout>(this, R.id.fl_content).apply {
            addView(vb.root)
            // A screen with its own fl_content (fragments added by that id) must find its own.
            if (vb.root.findViewById<View>(R.id.fl_content) != null) id = View.NO_ID
        }
        initialize(savedInstanceState)
        observer()
        loadData()
    }

    /**
     * Throws only before onCreate, because the binding is never cleared once it is set.
     */
    fun requireBinding(): VB = binding ?: throw IllegalStateException("$this has no binding before onCreate")

    fun requireTitleBar(): TitleBar =
        ActivityCompat.requireViewById<TitleBar>(this, R.id.title_bar).apply { visibility = View.VISIBLE }

    /**
     * Same as the back key, for back buttons drawn by the screen.
     */
    fun onBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // When the subclass returns true the activity stays; otherwise the default back handling
        // runs, which usually finishes it.
        if (!onBackPressedSupport()) super.onBackPressed()
    }
}

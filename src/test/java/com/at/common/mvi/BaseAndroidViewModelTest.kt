/*
 * Exercises the shared MVI view model base: the state flow, per-property collection with
 * collectState, sendEvent dispatch and the effect stream. Two tests use the message screen's view
 * model, whose InitData event takes pageStatus to Loading and then to Success once main-looper
 * time passes. The third test defines a small counter view model whose one event makes three state
 * updates, each followed by an effect. Robolectric's main looper is advanced only through idle, so
 * nothing posted to it runs until then.
 */
package com.at.common.mvi

import android.app.Application
import android.os.Looper
import com.at.common.status.PageStatus
import com.at.mine.ui.message.MessageUiEvent
import com.at.mine.ui.message.MessageUiState
import com.at.mine.ui.message.MessageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The rules every screen rests on, through the message screen's view model: a state property
 * reaches its collector once per change, events from any thread are handled, effects arrive once
 * and in order.
 */
@RunWith(RobolectricTestRunner::class)
class BaseAndroidViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun stateChangeReachesCollectorOnce() {
        val viewModel = MessageViewModel(app)
        val seen = mutableListOf<PageStatus>()
        // Main.immediate starts the collector inline on the test's main thread, so it is
        // subscribed before the event is sent.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            viewModel.state.collectState(MessageUiState::pageStatus) { seen.add(it) }
        }
        viewModel.sendEvent(MessageUiEvent.InitData)
        idle(200)
        // Another property changing, or the same value set again, does not call it again.
        viewModel.setState { copy(style = listOf("x")) }
        viewModel.setState { copy(pageStatus = PageStatus.Success) }
        // idle(0) runs whatever the two setState calls posted, without moving the clock.
        idle(0)
        job.cancel()
        assertEquals(listOf(PageStatus.Loading, PageStatus.Success), seen)
        assertEquals(listOf("x"), viewModel.state.value.style)
    }

    @Test
    fun eventFromBackgroundThreadIsHandled() {
        val viewModel = MessageViewModel(app)
        // join waits until the background thread has returned from sendEvent, and only then is the
        // looper advanced.
        thread { viewModel.sendEvent(MessageUiEvent.InitData) }.join()
        idle(200)
        assertEquals(PageStatus.Success, viewModel.state.value.pageStatus)
        assertEquals(listOf("举报", "反馈", "评论", "公告"), viewModel.state.value.style)
    }

    private data class CountState(val n: Int = 0) : IUiState
    private object Go : IUiEvent
    private data class Shown(val n: Int) : IUiEffect

    private class EffectViewModel(application: Application) : BaseAndroidViewModel<CountState, Go, Shown>(application) {
        override fun providerInitialState() = CountState()

        /**
         * Three increments, each followed by an effect carrying the count that was just set. The
         * expected Shown(1) to Shown(3) depend on each setState being visible in state.value by
         * the next line.
         */
        override fun handleEvent(event: Go) {
            for (i in 1..3) {
                setState { copy(n = n + 1) }
                setEffect { Shown(state.value.n) }
            }
        }
    }

    @Test
    fun effectsArriveOnceAndInOrder() {
        val viewModel = EffectViewModel(app)
        // Sent before anyone collects, as while a screen is paused: nothing is lost.
        viewModel.sendEvent(Go)
        thread { viewModel.setEffect { Shown(4) } }.join()
        // take(4) stops after the buffered effects, three from the event and one set from another
        // thread.
        val first = runBlocking { viewModel.effect.take(4).toList() }
        assertEquals(listOf(Shown(1), Shown(2), Shown(3), Shown(4)), first)
        // A second collector gets nothing within 100 ms, so effects already consumed are not
        // delivered again.
        assertNull(runBlocking { withTimeoutOrNull(100) { viewModel.effect.take(1).toList() } })
    }
}

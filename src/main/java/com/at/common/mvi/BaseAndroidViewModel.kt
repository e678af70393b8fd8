/*
 * Base view model for state, effects and event dispatch. The view sends events, and the subclass's
 * handleEvent turns them into setState reducers and setEffect calls. The view then collects state,
 * which keeps only the latest value, and effect, where each item is taken once.
 */
package com.at.common.mvi

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * MVI view model: one state flow seeded by [providerInitialState], one-shot effects, and events
 * handed to [handleEvent]. setState, setEffect and sendEvent may be called from any thread.
 */
abstract class BaseAndroidViewModel<S : IUiState, E : IUiEvent, F : IUiEffect>(application: Application) :
    AndroidViewModel(application) {

    private val mState = MutableStateFlow(providerInitialState())

    /**
     * A read-only view; setting a state equal to the current one emits nothing, because StateFlow
     * skips equal values.
     */
    val state: StateFlow<S> = mState.asStateFlow()

    /**
     * Unbounded, so effects sent while no one collects (the screen is paused) wait in order and
     * each is delivered once.
     */
    private val mEffect = Channel<F>(Channel.UNLIMITED)

    /**
     * Each effect goes to one collector only, so two collectors would split the effects between
     * them.
     */
    val effect: Flow<F> = mEffect.receiveAsFlow()

    /**
     * Called once, while the base is constructed, so it must not read the subclass's fields.
     */
    abstract fun providerInitialState(): S

    abstract fun handleEvent(event: E)

    /**
     * Atomic: concurrent reducers each see the result of the one before.
     */
    fun setState(reducer: S.() -> S) {
        // update may run the reducer more than once under contention, so a reducer should only
        // build the new state.
        mState.update(reducer)
    }

    fun setEffect(builder: () -> F) {
        mEffect.trySend(builder())
    }

    /**
     * Runs [handleEvent] on the main thread: at once when called there, otherwise posted, so
     * events are handled one at a time and in the order they arrive.
     */
    fun sendEvent(event: E) {
        viewModelScope.launch { handleEvent(event) }
    }
}

/*
 * A view model with two event flows that SelectItemJob updates: one state holding the latest
 * event, and one stream broadcasting each event.
 */
package com.briteren.android.cards.layout;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The play screen's view model: the events it emits, and the latest one as a state.
 */
public final class PlayViewModel extends ViewModel {
    /**
     * Replay 0 and a one-slot buffer that drops the oldest entry, so emit never suspends and a
     * slow collector sees only the newest event.
     */
    public final MutableSharedFlow<PlayEvent> eventFlow = SharedFlowKt.MutableSharedFlow(0, 1,
            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final MutableStateFlow<PlayEvent> eventStateFlow = StateFlowKt.MutableStateFlow(PlayEvent.NONE);
}

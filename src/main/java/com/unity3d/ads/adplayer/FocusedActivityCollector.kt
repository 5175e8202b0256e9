/*
 * Forwards the activity carried by Focused states downstream and ignores every other focus state.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import com.unity3d.ads.core.data.repository.FocusState
import kotlinx.coroutines.flow.FlowCollector

class FocusedActivityCollector(
    private val downstream: FlowCollector<Activity>,
) : FlowCollector<FocusState> {
    override suspend fun emit(value: FocusState) {
        // Nothing is emitted when the activity reference or its referent is null, or when the
        // activity is a FullScreenWebViewDisplay.
        when (value) {
            is FocusState.Focused -> value.activity?.get()?.takeIf { it !is FullScreenWebViewDisplay }?.let { downstream.emit(it) }
            else -> {}
        }
    }
}

/*
 * Turns a flow of focus states into a flow of focused activities, handing per-item filtering to
 * FocusedActivityCollector; every collect call collects upstream anew.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import com.unity3d.ads.core.data.repository.FocusState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayRecovererAttemptDisplayRecoveryForegroundedInvokeSuspendInlinedMapNotNullClosure1x1(
    private val upstream: Flow<FocusState>,
) : Flow<Activity> {
    override suspend fun collect(collector: FlowCollector<Activity>) {
        upstream.collect(FocusedActivityCollector(collector))
    }
}

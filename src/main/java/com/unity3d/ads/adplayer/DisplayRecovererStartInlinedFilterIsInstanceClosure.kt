/*
 * Narrows a display message flow to VisibilityChanged messages by collecting upstream through
 * VisibilityChangedCollector, which drops every other message type.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayRecovererStartInlinedFilterIsInstanceClosure(
    private val upstream: Flow<DisplayMessage>,
) : Flow<DisplayMessage.VisibilityChanged> {
    override suspend fun collect(collector: FlowCollector<DisplayMessage.VisibilityChanged>) {
        upstream.collect(VisibilityChangedCollector(collector))
    }
}

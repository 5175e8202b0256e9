/*
 * Wraps a visibility-change flow so that collecting it passes on only messages whose opportunityId
 * equals the recoverer's, through OpportunityFilterCollector, with no buffering.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayRecovererStartInlinedFilterClosure(
    private val upstream: Flow<DisplayMessage.VisibilityChanged>,
    private val recoverer: DisplayRecoverer,
) : Flow<DisplayMessage.VisibilityChanged> {
    override suspend fun collect(collector: FlowCollector<DisplayMessage.VisibilityChanged>) {
        upstream.collect(OpportunityFilterCollector(collector, recoverer))
    }
}

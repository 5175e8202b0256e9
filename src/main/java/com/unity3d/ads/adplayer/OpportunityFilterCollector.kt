/*
 * Forwards a visibility change downstream only when it belongs to the recoverer's opportunity.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class OpportunityFilterCollector(
    private val downstream: FlowCollector<DisplayMessage.VisibilityChanged>,
    private val recoverer: DisplayRecoverer,
) : FlowCollector<DisplayMessage.VisibilityChanged> {
    override suspend fun emit(value: DisplayMessage.VisibilityChanged) {
        // recoverer.opportunityId is read on every emit rather than captured at construction;
        // non-matching messages are dropped silently.
        if (value.opportunityId == recoverer.opportunityId) {
            downstream.emit(value)
        }
    }
}

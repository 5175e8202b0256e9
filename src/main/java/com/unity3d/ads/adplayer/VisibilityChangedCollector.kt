/*
 * Forwards only VisibilityChanged display messages downstream, typed as that subclass.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.FlowCollector

class VisibilityChangedCollector(
    private val downstream: FlowCollector<DisplayMessage.VisibilityChanged>
) : FlowCollector<DisplayMessage> {
    override suspend fun emit(value: DisplayMessage) {
        // Other message types return at once without reaching downstream.
        when (value) {
            is DisplayMessage.VisibilityChanged -> {
                downstream.emit(value)
            }

            else -> {}
        }
    }
}

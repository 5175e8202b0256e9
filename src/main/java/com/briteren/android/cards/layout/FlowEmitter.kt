/*
 * Holds one PlayEvent and sends it into the view model's event flow when emit runs.
 */
package com.briteren.android.cards.layout

class FlowEmitter(private val viewModel: PlayViewModel, private val value: PlayEvent) {
    suspend fun emit() {
        viewModel.eventFlow.emit(value)
    }
}

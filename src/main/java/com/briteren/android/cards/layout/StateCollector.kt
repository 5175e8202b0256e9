package com.briteren.android.cards.layout

import unnamed.LogHelper.verbose

class StateCollector(private val owner: PlayFragment) {
    // Collects the state flow for as long as the coroutine runs; this call never returns.
    suspend fun collect() {
        // Reads the view model once, so later changes to owner.viewModel do not reach this
        // collector.
        val rViewModel = owner.viewModel.value
        rViewModel.eventStateFlow.collect { value ->
            verbose("<state flow> " + value.name)
        }
    }
}

/*
 * Relaunches the display for the given foregrounded activity and returns the first display message
 * that the recoverer-based predicate accepts, or null when the launch fails.
 */
package com.unity3d.ads.adplayer

import android.app.Activity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

class DisplayRecovererAttemptDisplayRecoveryConfirmedClosure1x1(
    private val recoverer: DisplayRecoverer,
    private val foregrounded: Activity,
) : suspend (CoroutineScope) -> DisplayMessage? {
    override suspend fun invoke(scope: CoroutineScope): DisplayMessage? {
        val listenerStarted = CompletableDeferred<Unit>()
        // displayMessages is a SharedFlow, so a message emitted before this child subscribes could
        // be missed, which is why the launch waits for subscription.
        val displayReady = scope.async {
            AndroidFullscreenWebViewAdPlayer.displayMessages
                .onSubscription(DisplayRecovererAttemptDisplayRecoveryConfirmedDisplayReadyClosure1x1x1x1(listenerStarted))
                .first(DisplayRecovererAttemptDisplayRecoveryConfirmedDisplayReadyClosure1x1x1x2(recoverer))
        }
        // Launch the display only once the message listener is subscribed
        listenerStarted.await()
        if (recoverer.launchDisplay(foregrounded).isFailure) {
            // On a failed launch the listener child is cancelled so it does not stay suspended in
            // scope.
            displayReady.cancel()
            return null
        }
        return displayReady.await()
    }
}

/*
 * Completes the deferred that signals the DisplayReady subscription is active.
 */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.CompletableDeferred

internal suspend fun notifyListenerStarted(
    listenerStarted: CompletableDeferred<Unit>,
) {
    listenerStarted.complete(Unit)
}

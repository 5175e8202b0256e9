/*
 * Tests whether a display message is this recoverer's DisplayReady.
 */
package com.unity3d.ads.adplayer

internal fun DisplayMessage.matchesDisplayReady(recoverer: DisplayRecoverer): Boolean {
    return this is DisplayMessage.DisplayReady && opportunityId == recoverer.opportunityId
}

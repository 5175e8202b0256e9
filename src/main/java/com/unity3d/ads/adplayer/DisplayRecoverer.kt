/*
 * Tries to bring a fullscreen ad display back after something outside the ad destroys it. start
 * collects visibility messages for this opportunity and records when the display was first hidden;
 * handleExternalDestroy uses that time, the task-removal state and the focused activity to decide
 * whether to relaunch FullScreenWebViewDisplay. A relaunch counts as successful only when a
 * matching DisplayReady message arrives in time. Each outcome is reported as a diagnostic event,
 * with failures tagged by a reason.
 */
package com.unity3d.ads.adplayer

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class DisplayRecoverer(
    internal val opportunityId: String,
    private val adObject: AdObject?,
    private val sessionRepository: SessionRepository,
    private val focusRepository: FocusRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val context: Context,
    private val orientationRepository: OrientationRepository,
    private val showOptions: AndroidShowOptions,
) {
    /**
     * Stays true for an unfinished or failed incident, so later destroy calls report true without
     * attempting again; only a successful recovery clears it.
     */
    private val incidentInProgress = AtomicBoolean(false)
    /**
     * Zero means visible or not yet hidden; otherwise it holds the elapsedRealtime of the first
     * hide since the display was last visible.
     */
    private val displayHiddenAtMs = AtomicLong(0L)

    private suspend fun attemptDisplayRecovery(isTaskRemoved: Boolean): Boolean {
        sendDiagnosticEvent("native_show_display_recovery_attempt", adObject = adObject)

        // The checks run from cheapest to slowest, and the first failing one sends its reason and
        // stops the attempt.
        if (adObject?.webViewLessLoadingRequiredData != null) {
            fail("webview_less_unsupported")
            return false
        }
        if (isTaskRemoved) {
            fail("task_removed")
            return false
        }
        val hiddenAtMs = displayHiddenAtMs.get()
        // Example: hidden at 10000 ms, now 45000 ms, age 35000 is over the default 30000, so
        // recovery is refused.
        if (hiddenAtMs != 0L && SystemClock.elapsedRealtime() - hiddenAtMs > maxBackgroundAgeMs()) {
            fail("background_age_exceeded")
            return false
        }

        // Waits for the first focus state that has a live activity, which is then used as the
        // launch context.
        val currentActivity = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            focusRepository.focusState.mapNotNull { it.activity?.get() }.first()
        } ?: run {
            fail("foreground_timeout")
            return false
        }

        val hostActivity = adObject?.activity?.get()
        // Compared by identity, so another instance of the same activity class still counts as a
        // mismatch.
        if (hostActivity != null && hostActivity !== currentActivity) {
            fail("host_mismatch")
            return false
        }

        // Each of the two waits has its own 5000 ms limit, so an attempt can wait about 10 s in
        // total.
        val isDisplaying = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            coroutineScope {
                val listenerStarted = CompletableDeferred<Unit>()
                // Subscribe before launching so the DisplayReady message cannot be missed.
                val displayReady = async {
                    AndroidFullscreenWebViewAdPlayer.displayMessages
                        .onSubscription { notifyListenerStarted(listenerStarted) }
                        .first { it.matchesDisplayReady(this@DisplayRecoverer) }
                }
                // Launching only after the subscription exists keeps a fast DisplayReady from
                // being emitted before anyone collects it.
                listenerStarted.await()
                launchDisplay(currentActivity)
                displayReady.await()
            }
        }

        if (isDisplaying != null) {
            sendDiagnosticEvent("native_show_display_recovery_success", adObject = adObject)
            return true
        }
        fail("confirm_timeout")
        return false
    }

    /**
     * A flag value of zero means unset and falls back to DEFAULT_MAX_BACKGROUND_AGE_MS.
     */
    private fun maxBackgroundAgeMs(): Long =
        sessionRepository.getFeatureFlags().recoverFullscreenDisplayMaxBackgroundAgeMs.takeIf { it != 0 }?.toLong()
            ?: DEFAULT_MAX_BACKGROUND_AGE_MS

    private fun fail(reason: String) {
        sendDiagnosticEvent(
            "native_show_display_recovery_failure",
            tags = mapOf("reason" to reason),
            adObject = adObject,
        )
    }

    private fun getIntent(context: Context, flags: Int): Intent {
        return Intent(context, FullScreenWebViewDisplay::class.java).apply {
            putExtra(
                "opportunityId",
                opportunityId,
            )
            showOptions.unityAdsShowOptions?.let {
                putExtra("showOptions", JSONObject(it).toString())
            }
            addFlags(flags)
            putExtra(
                "orientation",
                orientationRepository.resumedActivityOrientation.value,
            )
            // Marks the launch as a recovery reattach, not a fresh show.
            putExtra(EXTRA_RECOVERY_REATTACH, true)
        }
    }

    private fun launchDisplay(context: Context): Result<Unit> {
        // A configured value of zero means use NEW_TASK or CLEAR_TASK.
        val overwriteIntentFlagActivity = sessionRepository.getNativeConfiguration()
            .getOverwriteIntentFlagActivity()
            .takeIf { it != 0 } ?: (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return runCatching {
            context.startActivity(getIntent(context, overwriteIntentFlagActivity))
        }.recoverCatching {
            // A failure with custom flags is retried once with the default flags; a failure with
            // the default flags is returned as the failed Result.
            if (overwriteIntentFlagActivity == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) {
                throw it
            }
            context.startActivity(getIntent(context, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    fun start(scope: CoroutineScope) {
        AndroidFullscreenWebViewAdPlayer.displayMessages
            .filterIsInstance<DisplayMessage.VisibilityChanged>()
            .filter { it.opportunityId == opportunityId }
            .onEach {
                // compareAndSet keeps the first hide time, so repeated hidden messages don't
                // restart the age clock.
                if (it.isVisible) {
                    displayHiddenAtMs.set(0L)
                } else {
                    displayHiddenAtMs.compareAndSet(0L, SystemClock.elapsedRealtime())
                }
            }
            .launchIn(scope)
    }

    fun stop() {
        AdTaskRemovalDetectionService.stop(context)
    }

    suspend fun handleExternalDestroy(isRemoteViewGone: Boolean): Boolean {
        // Only the first caller of an incident runs recovery; concurrent or later callers get true
        // at once.
        if (!incidentInProgress.compareAndSet(false, true)) return true
        return try {
            sendDiagnosticEvent("native_show_display_external_destroy", adObject = adObject)
            // The removal flag is consumed even when the remote view is gone and no attempt
            // follows.
            val isTaskRemoved = AdTaskRemovalDetectionService.consumeTaskRemoved()
            val recoveryAttemptSucceeded = !isRemoteViewGone && attemptDisplayRecovery(isTaskRemoved)
            if (recoveryAttemptSucceeded) {
                // On failure the flag stays set, so this incident is never retried by later calls.
                incidentInProgress.set(false)
            }
            recoveryAttemptSucceeded
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (_: Throwable) {
            false
        }

    }

    companion object {
        const val EXTRA_RECOVERY_REATTACH = "isRecoveryReattach"
        private const val RECOVERY_TIMEOUT_MS = 5000L
        const val DEFAULT_MAX_BACKGROUND_AGE_MS: Long = 30000L
    }
}

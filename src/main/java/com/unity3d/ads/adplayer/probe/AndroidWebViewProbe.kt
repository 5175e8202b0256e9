/*
 * Runs a one-off check of whether an Android WebView can start and execute JavaScript, reporting
 * the result as a diagnostic event. The probe builds a WebView on the main dispatcher, registers a
 * `WVProbe` bridge and loads inline HTML whose script calls that bridge. The bridge completes a
 * deferred, and main-frame load errors fail it. The caller waits up to 5 seconds, then sends
 * either the elapsed time or a failure reason on the IO dispatcher. The WebView is always torn
 * down afterwards.
 */
package com.unity3d.ads.adplayer.probe

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.elapsedMillis
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.TimeSource

class AndroidWebViewProbe(
    private val context: Context,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : WebViewProbe {

    /**
     * Returns at once. The probe runs asynchronously in `sdkScope`, on the main dispatcher,
     * because WebView must be created and used on the UI thread.
     */
    override fun invoke() {
        sdkScope.launch(mainDispatcher) {
            runProbe()
        }
    }

    private suspend fun runProbe() {
        // Declared outside the outer try so the finally block can clean up whatever was created,
        // even if a later step throws.
        var webView: WebView? = null
        try {
            val deferred = CompletableDeferred<Unit>()
            // Keeps the WebView's own error description so the catch block can report it in place
            // of the generic exception message.
            val errorReason = AtomicReference<String?>(null)
            val t = TimeSource.Monotonic.markNow()

            try {
                webView = WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // Android calls bridge methods on a background thread. Completing a
                    // `CompletableDeferred` from there is thread-safe.
                    addJavascriptInterface(object : Any() {
                        @JavascriptInterface
                        @Suppress("unused")
                        fun onSuccess() {
                            deferred.complete(Unit)
                        }
                    }, "WVProbe")

                    webViewClient = object : WebViewClient() {
                        // Older callback for load errors on older API levels. Any error it reports
                        // fails the probe.
                        override fun onReceivedError(
                            view: WebView,
                            errorCode: Int,
                            description: String,
                            failingUrl: String
                        ) {
                            errorReason.set(description)
                            deferred.completeExceptionally(RuntimeException(description))
                        }

                        // Only main-frame failures count. Errors loading subresources are ignored.
                        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                            if (request.isForMainFrame) {
                                val description = error.description.toString()
                                errorReason.set(description)
                                deferred.completeExceptionally(RuntimeException(description))
                            }
                        }
                    }
                }

                webView.loadData(
                    "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>",
                    "text/html",
                    "UTF-8"
                )
                // Yields Unit when the script succeeds, or null after 5000 ms. An exceptionally
                // completed deferred makes `await` throw into the catch below.
                val completed = withTimeoutOrNull(5_000) {
                    deferred.await()
                }

                // A timeout is reported as -1.0
                val elapsedMs = if (completed != null) t.elapsedMillis() else -1.0
                withContext(ioDispatcher) {
                    sendDiagnosticEvent("native_webview_probe_time", elapsedMs)
                }
            } catch (e: Exception) {
                // Prefers the captured WebView description, then the exception message, otherwise
                // "unknown".
                val reason = errorReason.get() ?: e.message ?: "unknown"
                withContext(ioDispatcher) {
                    sendDiagnosticEvent("native_webview_probe_failure", tags = mapOf("reason" to reason))
                }
            }
        } finally {
            // Runs back on the main dispatcher after the IO send, covering success, timeout and
            // failure alike.
            webView?.removeJavascriptInterface("WVProbe")
            webView?.destroy()
        }
    }
}

/*
 * Wraps an ad object produced by the Unity Ads load pipeline as a rewarded offers ad with load,
 * show and expiry callbacks. The static load runs on the "load_scope" coroutine scope: it builds
 * an internal configuration tagged REWARDED_OFFERS, gives it a fresh random object id, and hands
 * either a new instance or an error to the caller's listener. Constructing an instance starts a
 * watcher on the ad object's state flow that fires onAdExpired. Show is meant to follow a
 * successful load: on the "show_scope" scope it stores the show configuration and a resolved
 * activity on the shared ad object, then calls the SDK's show. Show events are converted into the
 * public listener's calls and error codes.
 */
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.MapConversions

/**
 * Represents a rewarded offer ad that can be loaded, shown, and expired.
 */

class RewardedOffersAd(
    private val adObject: AdObject,
    private val safeCallbackInvoke: SafeCallbackInvoke,
) {

    /**
     * Called when the ad expires.
     */
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    /**
     * The expiry watcher starts only when the ad object has a player; with no player, no scope is
     * available and onAdExpired never fires. onAdExpired is read each time EXPIRED arrives, so a
     * listener assigned after construction is still called. Each call goes through
     * safeCallbackInvoke.
     */
    init {
        adObject.adPlayer?.scope
            ?.launch {
                adObject.state
                    .filter { it == AdObjectState.EXPIRED }
                    .collect { safeCallbackInvoke { onAdExpired?.onAdExpired(this@RewardedOffersAd) } }
            }
    }

    /**
     * Show the loaded rewarded offers ad.
     *
     * @param context The Context that will be used
     * @param showConfiguration The configuration for showing the ad
     * @param listener Listener for callbacks [RewardedOffersShowListener]
     */
    fun show(
        context: Context,
        showConfiguration: ShowConfiguration? = null,
        listener: RewardedOffersShowListener? = null
    ) {
        // show returns at once and all work runs in a coroutine on the "show_scope" scope, so
        // listener callbacks arrive asynchronously. If showConfiguration is null, the custom
        // reward string is null and the extras map is empty.
        ServiceProvider.resolveService<CoroutineScope>("show_scope")
            .launch {
                // Construct internal configuration and options
                val internalConfig = ShowConfigurationInternal(
                    showConfiguration?.customRewardString,
                    showConfiguration?.extras ?: emptyMap()
                )
                val unityAdsShowOptions = UnityAdsShowOptions().apply {
                    // The show options carry this ad's opportunity id, converted to a UUID and
                    // written in its standard string form.
                    objectId = adObject.opportunityId.toUUID().toString()
                    this.showConfiguration = internalConfig
                }
                // Both values are written to the shared ad object before the show call starts.
                // playerServerId comes from customRewardString, so it is null whenever no
                // configuration is passed.
                adObject.showConfiguration = showConfiguration
                adObject.playerServerId = showConfiguration?.customRewardString

                val currentActivityDataSource = ServiceProvider.resolveService<CurrentActivityDataSource>()
                val sendDiagnosticEvent = ServiceProvider.resolveService<SendDiagnosticEvent>()
                val sessionRepository = ServiceProvider.resolveService<SessionRepository>()

                // The current activity is read once, and the same value is passed both to
                // commitExtras and to resolveEffectiveActivity.
                val currentActivity: Activity? = currentActivityDataSource.currentActivity
                commitExtras(context, currentActivity, showConfiguration)
                val effectiveActivity = resolveEffectiveActivity(
                    context,
                    currentActivity,
                    adObject,
                    sendDiagnosticEvent,
                    sessionRepository
                )
                // Held as a WeakReference so the ad object does not keep the activity alive. It is
                // set to null when no activity was resolved.
                adObject.activity = effectiveActivity?.let { WeakReference(it) }

                // The anonymous Listeners object passes each event on with this ad as the first
                // argument. When listener is null, every event is dropped.
                UnityAdsSDK().show(
                    adObject.placementId,
                    unityAdsShowOptions,
                    object : Listeners {
                        override fun onClick(placement: String) {
                            // RewardedOffersShowListener.onClicked(ad)
                            listener?.onClicked(this@RewardedOffersAd)
                        }

                        override fun onStart(placement: String) {
                            // RewardedOffersShowListener.onStarted(ad)
                            listener?.onStarted(this@RewardedOffersAd)
                        }

                        override fun onError(
                            placement: String,
                            error: UnityAds.UnityAdsShowError,
                            message: String
                        ) {
                            // Only three show errors keep a specific public code; every other
                            // value becomes SHOW_INTERNAL. For example, TIMEOUT becomes
                            // PUBLIC_ERROR_CODE_TIMEOUT. The reported text comes from
                            // getShowErrorMsg for the mapped code, not from the message parameter.
                            val errorCode: PublicErrorCode = when (error) {
                                UnityAds.UnityAdsShowError.EXPIRED -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
                                UnityAds.UnityAdsShowError.TIMEOUT -> PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                                UnityAds.UnityAdsShowError.ALREADY_SHOWING -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                                else -> PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                            }
                            // RewardedOffersShowListener.onFailed(ad, error)
                            listener?.onFailed(
                                this@RewardedOffersAd,
                                UnityAdsError(
                                    errorCode.number,
                                    getShowErrorMsg(errorCode)
                                )
                            )
                        }

                        // Each of the two completion states maps to the matching ShowFinishState.
                        // The when has no else branch, so adding a new state would stop it from
                        // compiling until the new state is handled.
                        override fun onComplete(
                            placement: String,
                            state: UnityAds.UnityAdsShowCompletionState
                        ) {
                            // RewardedOffersShowListener.onCompleted(ad, state)
                            val finishState: ShowFinishState = when (state) {
                                UnityAds.UnityAdsShowCompletionState.COMPLETED -> ShowFinishState.COMPLETED
                                UnityAds.UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                            }
                            listener?.onCompleted(this@RewardedOffersAd, finishState)
                        }

                        override fun onLeftApplication(placement: String) {
                            // Not forwarded to the listener
                        }

                        override fun onRewarded(placement: String) {
                            // Not forwarded to the listener
                        }
                    }
                )
            }
    }

    /**
     * Loading happens only through this factory. Callers receive a RewardedOffersAd from the
     * listener, not as a return value.
     */
    companion object {
        /**
         * Load a Rewarded Offers ad.
         *
         * @param loadConfiguration configuration for loading the ad
         * @param listener Listener for callbacks [LoadListener]
         */
        @JvmStatic
        fun load(
            loadConfiguration: LoadConfiguration,
            listener: LoadListener<RewardedOffersAd>
        ) {
            // load returns immediately, and the work runs in a coroutine on the "load_scope"
            // scope.
            ServiceProvider.resolveService<CoroutineScope>("load_scope")
                .launch {
                    try {
                        // The placement id and the converted extras come from the caller's
                        // configuration. The ad type is fixed to REWARDED_OFFERS, so the pipeline
                        // can tell this load apart from other ad formats.
                        val internalLoadConfig = LoadConfigurationInternal(
                            loadConfiguration.placementId,
                            null,
                            null,
                            null,
                            MapConversions.convertMap(loadConfiguration.extras),
                            LoadAdType.REWARDED_OFFERS,
                        )

                        // A new random UUID is made for every call, so two loads for the same
                        // placement still get different object ids.
                        val objectId = UUID.randomUUID()
                        UnityAdsImplementation.getInstance().load(
                            loadConfiguration.placementId,
                            UnityAdsLoadOptions().apply {
                                this.objectId = objectId.toString()
                                this.loadConfiguration = internalLoadConfig
                            },
                            object : InternalLoadListener {
                                // Failure and success both arrive through onAdLoaded. Failure
                                // passes a null ad with the error, and success passes the ad with
                                // a null error.
                                override fun onAdLoadFail(error: UnityAdsError) {
                                    listener.onAdLoaded(null, error)
                                }

                                // Each successful load wraps the returned ad object in a new
                                // instance, with a SafeCallbackInvoke resolved from
                                // ServiceProvider. Constructing the instance starts its expiry
                                // watcher.
                                override fun onAdLoaded(adObject: AdObject) {
                                    listener.onAdLoaded(
                                        RewardedOffersAd(
                                            adObject,
                                            ServiceProvider.resolveService()
                                        ),
                                        null
                                    )
                                }
                            }
                        )
                    } catch (e: Throwable) {
                        // Any Throwable thrown inside the try block, such as one from building the
                        // configuration or from calling load, is reported as
                        // PUBLIC_ERROR_CODE_INIT_UNKNOWN with the exception's message. The
                        // listener call is wrapped in Utilities.wrapCustomerListener.
                        Utilities.wrapCustomerListener {
                            listener.onAdLoaded(
                                null,
                                UnityAdsError(
                                    PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                                    "Unity Ads SDK load failed due to unexpected error: ${e.message}"
                                )
                            )
                        }
                    }
                }
        }
    }
}

/*
 * Caches a ConfigData in an AtomicReference. The constructor launches a flag 0 ConfigFetchBlock in
 * the holder's scope, and getConfig fills the reference with a blocking flag 1 run when it is
 * still empty. Expiry checks and updates both go through the cached value and the fetcher.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ConfigCache2(
    contextHolder: CoroutineContextHolder,
    @JvmField val timeSource: TimeSource,
    @JvmField val fetcher: ConfigFetcher,
) {
    @JvmField
    val cachedValue = AtomicReference<Any?>()

    init {
        contextHolder.asScope().launch(block = ConfigFetchBlock(this, null, 0))
    }

    fun getConfig(): ConfigData {
        val cv = cachedValue
        // Load the config the first time it is needed.
        if (cv.get() == null) {
            val newCachedValue = runBlocking(
                EmptyCoroutineContext,
                ConfigFetchBlock(
                    this,
                    null,
                    1
                )
            )
            // compareAndSet keeps whichever value landed first, so a concurrent fill is not
            // overwritten and every caller reads the same stored value.
            cv.compareAndSet(null, newCachedValue)
        }
        return cv.get() as ConfigData
    }

    fun isCacheExpired(): Boolean {
        val updatedTime = getConfig().updatedTime
        val cacheDuration = getConfig().cacheDuration
        if (updatedTime != null && cacheDuration != null) {
            // Example: updatedTime 1000 and cacheDuration 500 stay fresh while the current time is
            // below 1500; a null field counts as expired.
            if (timeSource.currentTime().millis - updatedTime < cacheDuration) {
                return false
            }
        }
        return true
    }

    suspend fun updateConfig(config: ConfigData) {
        try {
            // An IOException from the store update is caught and dropped, so the caller sees no
            // failure.
            fetcher.updateData(StoreUpdateBlock(config, null, 7))
        } catch (e: IOException) {
            e.toString()
        }
    }
}

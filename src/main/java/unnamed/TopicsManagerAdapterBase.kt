/*
 * Turns the platform TopicsManager callback API into a suspend call. getTopics converts the
 * request, waits in a cancellable coroutine for the callback, and then maps the response to a
 * TopicsResult. buildRequest and toTopicsResult are open, so subclasses can replace either
 * conversion.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsManagerAdapterBase(@JvmField val topicsManager: TopicsManager) {
    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        // build the API request
        val getTopicsRequest = buildRequest(request)

        // call the API
        val response =
            suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                topicsManager.getTopics(
                    getTopicsRequest,
                    SameThreadExecutor(1),
                    TopicsResultCallback(continuation)
                )
            }

        // convert the API result into a TopicsResult
        return toTopicsResult(response)
    }

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return TopicsRequestConverter.convert(request)
    }

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        // Each platform topic becomes a TopicData with the same id, taxonomy version and model
        // version, and the result's second list is always empty here.
        val topics = response.topics.map {
            TopicData(
                it.topicId,
                it.taxonomyVersion,
                it.modelVersion
            )
        }
        return TopicsResult(
            topics,
            emptyList()
        )
    }
}

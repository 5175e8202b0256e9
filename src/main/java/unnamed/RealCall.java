/*
 * A single HTTP call for a client and request. enqueue marks it executed and queues an AsyncCall
 * on the client's dispatcher. getResponseWithInterceptorChain runs the request through a fixed
 * list of interceptors and throws the result away if the call was cancelled. cancel flags the
 * retry interceptor and stops any codec or socket in use.
 */
package unnamed;

import com.unity3d.services.core.network.core.OkHttp3Client$execute$2$2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class RealCall implements HttpCall {
    public final HttpClient client;
    public boolean executed;
    public final HttpRequest originalRequest;
    public Defaults tag;
    public final CallTimeout timeout;
    public final RetryInterceptor retryAndFollowUp;

    public RealCall(HttpClient httpClient, HttpRequest httpRequest) {
        this.client = httpClient;
        this.originalRequest = httpRequest;
        this.retryAndFollowUp = new RetryInterceptor(httpClient);
        this.timeout = new CallTimeout(this);
        this.timeout.setTimeout(0L);
    }

    public final void cancel() {
        RetryInterceptor retryInterceptor = this.retryAndFollowUp;
        // The retry interceptor is flagged first, so getResponseWithInterceptorChain drops any
        // response that finishes afterwards.
        retryInterceptor.canceled = true;
        StreamAllocation streamAllocation = retryInterceptor.streamAllocation;
        if (streamAllocation != null) {
            StreamCodec codec;
            Connection connection;
            // Only the flag and the two references are handled under the pool lock; the codec is
            // cancelled or the socket closed after the lock is released. A codec, when present,
            // takes priority over closing the socket.
            synchronized (streamAllocation.connectionPool) {
                streamAllocation.canceled = true;
                codec = streamAllocation.codec;
                connection = streamAllocation.connection;
            }
            if (codec != null) {
                codec.cancel();
                return;
            }
            if (connection != null) {
                IoUtil.closeSocketQuietly(connection.rawSocket);
            }
        }
    }

    public final void enqueue(OkHttp3Client$execute$2$2 responseCallback) {
        synchronized (this) {
            // A call runs at most once. The flag is checked and set under this object's lock, and
            // a second enqueue throws IllegalStateException.
            if (this.executed) {
                throw new IllegalStateException("Already Executed");
            }
            this.executed = true;
        }
        Object callStackTrace = Platform.instance.captureStackTrace();
        this.retryAndFollowUp.callStackTrace = callStackTrace;
        // tag must already be set, as clone does; a null tag makes getClass throw
        // NullPointerException before anything is queued.
        this.tag.getClass();
        Dispatcher dispatcher = this.client.dispatcher;
        AsyncCall asyncCall = new AsyncCall(this, responseCallback);
        // The call is queued under the dispatcher's lock; promoteCalls is called after that lock
        // is released.
        synchronized (dispatcher) {
            ((ArrayDeque) dispatcher.readyCalls).add(asyncCall);
        }
        dispatcher.promoteCalls();
    }

    public final Response2 getResponseWithInterceptorChain() throws IOException {
        // Order matters: client interceptors, retry, a cookie-jar config interceptor, stage 0, a
        // client config interceptor, network interceptors, and stage 1 last.
        ArrayList arrayList = new ArrayList();
        HttpClient httpClient = this.client;
        arrayList.addAll(httpClient.interceptors);
        arrayList.add(this.retryAndFollowUp);
        arrayList.add(new ConfigInterceptor(httpClient.cookieJar, (byte) 0));
        arrayList.add(new StageInterceptor((byte) 0));
        arrayList.add(new ConfigInterceptor(httpClient, (byte) 1));
        arrayList.addAll(httpClient.networkInterceptors);
        arrayList.add(new StageInterceptor((byte) 1));
        HttpRequest httpRequest = this.originalRequest;
        // The chain starts at index 0 with the original request and takes its connect, read and
        // write timeouts from the client.
        Response2 response = new InterceptorChain(arrayList, null, null, null, 0, httpRequest, this, this.tag, httpClient.connectTimeout, httpClient.readTimeout, httpClient.writeTimeout).proceed(httpRequest, null, null, null);
        if (!this.retryAndFollowUp.canceled) {
            return response;
        }
        // If the call was cancelled during the chain, the response is closed and Assertions.fail
        // is called with "Canceled".
        IoUtil.closeQuietly(response);
        Assertions.fail("Canceled");
        return null;
    }

    @Override
    public final Object clone() {
        HttpClient httpClient = this.client;
        // The clone shares the client and request but gets a new retry interceptor and timeout,
        // starts with executed false, and has its tag set to Defaults.noOpListener.
        RealCall realCall = new RealCall(httpClient, this.originalRequest);
        httpClient.eventListenerFactory.getClass();
        realCall.tag = Defaults.noOpListener;
        return realCall;
    }

    public final String redactedUrl() {
        UrlBuilder urlBuilder;
        HttpUrl httpUrl = this.originalRequest.url;
        httpUrl.getClass();
        try {
            urlBuilder = new UrlBuilder((byte) 0);
            urlBuilder.parse(httpUrl, "");
        } catch (IllegalArgumentException unused) {
            urlBuilder = null;
        }
        urlBuilder.getClass();
        // The encoded username and password are replaced with HttpUrl.canonicalize results before
        // the URL is rebuilt.
        urlBuilder.encodedUsername = HttpUrl.canonicalize("", 0, 0, "", false, false, false, true);
        urlBuilder.encodedPassword = HttpUrl.canonicalize("", 0, 0, "", false, false, false, true);
        return urlBuilder.build().url;
    }
}

/*
 * An immutable snapshot of an HttpRequestBuilder: the constructor copies url, method, headers,
 * body and tags out of the builder. toBuilder goes the other way, so a request is changed by
 * building a new one.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final RequestBody body;
    public final Map tags;
    /**
     * volatile makes a value written by one thread visible to other threads reading this field.
     */
    public volatile CacheControl cacheControl;

    public HttpRequest(final HttpRequestBuilder o) {
        this.url = (HttpUrl) o.url;
        this.method = (String) o.method;
        final EnumFieldKey enumFieldKey = (EnumFieldKey) o.headers;
        enumFieldKey.getClass();
        // getClass() throws NullPointerException if the builder has no headers, before Headers is
        // constructed.
        this.headers = new Headers(enumFieldKey);
        this.body = (RequestBody) o.body;
        final Map map = (Map) o.tags;
        final byte[] empty_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;
        Map unmodifiableMap;
        // Non-empty tags are copied into a LinkedHashMap, which keeps insertion order, and wrapped
        // read-only, so later builder edits do not reach this request; an empty tag map becomes
        // the shared empty map.
        if (map.isEmpty()) {
            unmodifiableMap = Collections.EMPTY_MAP;
        } else {
            unmodifiableMap = Collections.unmodifiableMap((Map<?, ?>) new LinkedHashMap<Object, Object>((Map<?, ?>) map));
        }
        this.tags = unmodifiableMap;
    }

    public final HttpRequestBuilder toBuilder() {
        final HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder(false);
        httpRequestBuilder.tags = Collections.EMPTY_MAP;
        httpRequestBuilder.url = this.url;
        httpRequestBuilder.method = this.method;
        httpRequestBuilder.body = this.body;
        final Map tags = this.tags;
        // The tags are copied again into a mutable LinkedHashMap, so edits on the new builder
        // leave this request untouched.
        httpRequestBuilder.tags = (tags.isEmpty() ? httpRequestBuilder.tags : new LinkedHashMap((Map<?, ?>) tags));
        httpRequestBuilder.headers = this.headers.newBuilder();
        return httpRequestBuilder;
    }

    @Override
    public final String toString() {
        // Headers and body are left out of the string form.
        final StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append('}');
        return sb.toString();
    }
}

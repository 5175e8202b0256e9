/*
 * Two counters, both zero until fetch sets one of them to one.
 */
package unnamed;

// What a content fetch found in a view: how many views and texts.
public class ContentFetchResponse {
    public int viewCount;
    public int textCount;
}

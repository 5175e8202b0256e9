/*
 * Holds a parser and three stores from its second constructor, or none from the no-argument one;
 * prepare and submit both return their argument unchanged, so chaining them yields the payload
 * future itself.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The ads request pipeline a preloaded payload goes through. No ad steps run in this app: the
 * payload's future passes through as the request's result.
 */
public final class RequestPipeline {
    public ResponseParser parser;
    public RequestStore requestStore;
    public ResponseStore responseStore;
    public HistoryStore historyStore;

    /**
     * Leaves all four fields null; prepare and submit never read them, so either constructor works
     * for passing a payload through.
     */
    public RequestPipeline() {
    }

    // As SwitchProvider kind 4 builds it: the parser and stores its steps would use.
    public RequestPipeline(ResponseParser parser, RequestStore requestStore, ResponseStore responseStore, HistoryStore historyStore) {
        this.parser = parser;
        this.requestStore = requestStore;
        this.responseStore = responseStore;
        this.historyStore = historyStore;
    }

    /**
     * No copy or wrapper is made: cancelling the returned future cancels the payload itself.
     */
    public final ListenableFuture prepare(ListenableFuture payload) {
        return payload;
    }

    public final ListenableFuture submit(ListenableFuture prepared) {
        return prepared;
    }
}

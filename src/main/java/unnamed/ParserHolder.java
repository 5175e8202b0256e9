/*
 * Pairs a Parser with a CoroutineContextHolder, both fixed at construction.
 */
package unnamed;

/**
 * A parser together with the coroutine context it runs in.
 */
public final class ParserHolder {
    public final Parser parser;
    public final CoroutineContextHolder context;

    public ParserHolder(Parser parser, CoroutineContextHolder context) {
        this.parser = parser;
        this.context = context;
    }
}

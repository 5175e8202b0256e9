/*
 * Subclasses implement flush, append and appendCount. The shared fields hold the closed flag, the
 * attached sink, the socket's executor and its logger, and close only sets the flag.
 */
package unnamed;

/**
 * A text channel: buffered text is flushed before new text goes in; without a sink attached, a
 * count may be added in place of text.
 */
public abstract class ChannelHolder {
    public boolean closed;
    // where appended text goes once attached; null until then
    public Object pendingSink;
    // the executor the socket's events run on
    public Executor2 executor;
    // the socket's logger
    public Object logger;

    // Closes the channel; nothing more goes through it.
    public void close() {
        closed = true;
    }

    public abstract void flush();

    public abstract void append(String text);

    public abstract void appendCount(int count);
}

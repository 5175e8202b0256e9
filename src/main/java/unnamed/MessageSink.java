package unnamed;

/**
 * Where an ad service's messages go; the holder only checks whether there is one.
 */
public interface MessageSink {
}

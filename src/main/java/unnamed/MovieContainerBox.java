/*
 * Represents the MP4 movie box, whose children are parsed lazily through the shared container
 * logic.
 */
package unnamed;

/**
 * The MP4 movie box ("moov"): its children are read as they are asked for.
 */
public final class MovieContainerBox extends BoxContainer implements MediaBox {
    public MovieContainerBox(ByteBufferSource dataSource, BoxParsers parsers) {
        super(dataSource, parsers);
    }
}

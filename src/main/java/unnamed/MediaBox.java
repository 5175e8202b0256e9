package unnamed;

/**
 * A box of an MP4 file.
 */
public interface MediaBox {
}

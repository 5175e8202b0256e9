/*
 * The frame id comes as four separate ints, one per character.
 */
package unnamed;

// Picks the ID3 frames worth decoding by tag version and the four letters of the frame id.
public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}

/*
 * Passes a Host and a character sequence straight to SplitIterator.
 */
package unnamed;

public final class CharSequenceSplitter extends SplitIterator {
    public CharSequenceSplitter(Host host, CharSequence charSequence) {
        super(host, charSequence);
    }
}

/*
 * Single callback with no arguments; implementers get no detail about the impression.
 */
package unnamed;

// Told when an ad's impression was recorded.
public interface ImpressionCallback {
    void onImpression();
}

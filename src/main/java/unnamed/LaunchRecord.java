/*
 * An immutable pair fixed at construction: the who string and the request code, kept as given.
 */
package unnamed;

/** A launch waiting for its activity result: the fragment's who and its request code. */
public final class LaunchRecord {
    public final String who;
    public final int requestCode;

    public LaunchRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}

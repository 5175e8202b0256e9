/*
 * A one-method callback; the Signal is whatever the dismissing code passes in.
 */
package unnamed;

// Told when a consent form is dismissed, with the form's error (none when it closed normally).
public interface Clearable {
    void clearAndRun(Signal signal);
}

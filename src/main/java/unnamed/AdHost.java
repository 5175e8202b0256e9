/*
 * A plain holder: callers read and set adConfig directly, and it starts null.
 */
package unnamed;

// What hosts a fragment's ads: its ad settings.
public class AdHost {
    public AdConfig adConfig;
}

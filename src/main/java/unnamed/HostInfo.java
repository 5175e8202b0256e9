/*
 * Mutable holder; id is null until something assigns it.
 */
package unnamed;

// An ad host fragment's info: its id.
public class HostInfo {
    public String id;
}

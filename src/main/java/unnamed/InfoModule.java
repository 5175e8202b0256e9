/*
 * Each create call returns a new, empty InfoSnapshot; nothing is cached.
 */
package unnamed;

// Supplies the device info snapshot for signal generation.
public class InfoModule {
    public InfoSnapshot create() {
        return new InfoSnapshot();
    }
}

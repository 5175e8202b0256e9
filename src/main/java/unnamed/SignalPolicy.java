/*
 * Tests a ConfigEntry two ways: whether it is accepted and whether it is rejected.
 */
package unnamed;

public interface SignalPolicy {
    boolean accepts(ConfigEntry entry);

    boolean rejects(ConfigEntry entry);
}

/*
 * Interface for anything that can supply a Handle through getHandle.
 */
package unnamed;

public interface HandleSource {

    Handle getHandle();
}

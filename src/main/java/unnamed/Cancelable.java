/*
 * Marker interface extending be0 that declares no methods of its own.
 */
package unnamed;

public interface Cancelable extends be0 {

}

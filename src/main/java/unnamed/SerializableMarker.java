/*
 * Marker interface that adds no members and only makes its implementers Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {
}

/*
 * Holds one public int constant, MARKER, equal to 0.
 */
package unnamed;

// Play services' parcel helpers; MARKER is read only to load them.
public final class ParcelCompat {
    public static final int MARKER = 0;
}

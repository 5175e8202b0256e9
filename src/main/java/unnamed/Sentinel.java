/*
 * Two constants with no fields or methods of their own.
 */
package unnamed;

// Marker values: DEFAULT marks a slot still holding its default, VALUE is a map's "present" value.
public enum Sentinel {
    DEFAULT,
    VALUE
}

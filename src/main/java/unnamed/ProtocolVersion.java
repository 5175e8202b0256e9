/*
 * Two values, V1 with ordinal 0 and V2 with ordinal 1.
 */
package unnamed;

public enum ProtocolVersion {
   V1,
   V2
}

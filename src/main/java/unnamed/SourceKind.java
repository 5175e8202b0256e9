/*
 * The two ways a resolution can be traced; SourcedResolution stores one of them beside its source.
 */
package unnamed;

// How a SourcedResolution was found: from a registered provider or by a lookup.
public enum SourceKind {
    PROVIDER,
    LOOKUP
}

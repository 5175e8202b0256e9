/*
 * One mutable slot, null until assigned, shared by everyone holding this object.
 */
package unnamed;

// The ads SDK's holder of an ad loader's source, which Network and FilterTask are built over.
public final class SourceHolder {
    public PendingSource source;
}

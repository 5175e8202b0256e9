/*
 * Mutable holder for a single ContentData reference, which may be reassigned.
 */
package unnamed;

public final class ContentHolder {

    public ContentData content;
}

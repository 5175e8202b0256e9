/*
 * Supplies a badge frame's image as a WrappedObject.
 */
package unnamed;

// One image frame of an ad badge.
public interface BadgeFrame {
    WrappedObject getDrawable();
}

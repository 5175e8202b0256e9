/*
 * Carries a native ad badge's settings in public mutable fields, which stay zero or null until
 * set.
 */
package unnamed;

import java.util.ArrayList;

// A native ad's attribution badge: placement, colours, headline and image frames.
public final class BadgeInfo {
    public int placement;
    public int backgroundColor;
    public String headline;
    public int textColor;
    public int textSize;
    public ArrayList frames;
    public int frameDuration;
}

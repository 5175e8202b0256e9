/*
 * One shared default instance is created at class load; the holder itself cannot be instantiated.
 */
package unnamed;

// The lite runtime's one extension schema.
public final class ExtensionSchemas {
    public static final PresentationEndedEvent DEFAULT = new PresentationEndedEvent();

    private ExtensionSchemas() {
    }
}

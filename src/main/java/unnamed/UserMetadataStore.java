/*
 * A plain mutable holder. The user id sits in an AtomicMarkableReference, so its value and its
 * mark change together atomically; it starts null and unmarked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

// A crash-report session's user data: its id, the user id (marked while unsaved) and where it is saved.
public final class UserMetadataStore {
    public String sessionId;
    public MetadataStore metadataStore;
    public Object workers;
    public final AtomicMarkableReference<String> userIdReference = new AtomicMarkableReference<>(null, false);
}

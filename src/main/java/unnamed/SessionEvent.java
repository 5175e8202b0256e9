/*
 * A message type with only a shared default instance, registered when the class loads; dispatch
 * answers op 4 with a new instance, op 6 with that default, and anything else with null.
 */
package unnamed;

// An app-quality session event as SessionInfo repeats it (a protobuf-lite message; its fields are not read here).
public final class SessionEvent extends WrapperConfig {
    private static final SessionEvent DEFAULT_INSTANCE = new SessionEvent();

    static {
        registerDefault(SessionEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        switch (op) {
            case 4:
                return new SessionEvent();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

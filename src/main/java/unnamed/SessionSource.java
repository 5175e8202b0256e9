package unnamed;

/** Makes a new session when asked. */
public interface SessionSource {
    Object createSession();
}

package unnamed;

/** Records ads events; converted events wait in the pending buffer until they are sent. */
public class EventRecorder {
    public final EventBuffer pending = new EventBuffer();
}

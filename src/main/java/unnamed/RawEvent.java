package unnamed;

/** An ads event as it is raised, before it is buffered. */
public class RawEvent {
}

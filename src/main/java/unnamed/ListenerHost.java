package unnamed;

// An ads component that hosts listeners, paired with the executor its callbacks run on.
public interface ListenerHost {
}

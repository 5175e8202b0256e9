package unnamed;

// The work an ads sequencer runs in order.
public interface Processor {
}

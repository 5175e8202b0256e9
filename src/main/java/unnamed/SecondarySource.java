package unnamed;

// The second source a combined ad source reads.
public class SecondarySource {
}

package unnamed;

// The ads SDK's clock, handed to its request tasks.
public interface Clock {
}

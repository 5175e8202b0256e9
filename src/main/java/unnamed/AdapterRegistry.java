package unnamed;

// The ads SDK's registry of mediation adapters; none are registered here.
public class AdapterRegistry {
}

package unnamed;

// The ads SDK's timing registry, as its signal collectors are handed it; nothing is called on it here.
public interface TimingOwner {
}

package unnamed;

// The device info the ads SDK's signals are made from; none is read here.
public final class InfoSnapshot {
}

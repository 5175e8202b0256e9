package unnamed;

// The ads SDK's clock parameters that a ScheduledClient is built with.
public final class Params {
}

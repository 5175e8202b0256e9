package unnamed;

// A listener's subscription to a list of subscriptions.
public class Subscription {
}

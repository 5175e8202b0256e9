// Stand-in for the User Messaging Platform's request parameters (not served): the game asks
// with the defaults, so there is nothing to hold.
package unnamed;

public final class ConsentRequestParameters {
}

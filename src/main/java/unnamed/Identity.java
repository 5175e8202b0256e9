package unnamed;

/** An identity that the ad SDK passes on; its relay uses only the type. */
public class Identity {
}

package unnamed;

/**
 * The parent of a PassReceivedFragment (the play screen): its continue button undims the received
 * cards and moves play on there.
 */
public interface PassReceivedListener {
}

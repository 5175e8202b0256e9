package unnamed;

// A bridge game in play: its options, state and seats.
public class GameBridge {
}

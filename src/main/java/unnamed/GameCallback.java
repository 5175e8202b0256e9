package unnamed;

// MessageBase is protobuf's message class to its other users; an interface can only extend the message interface.
public interface GameCallback extends MessageLiteOrBuilder {}

package unnamed;

public interface GameCallback extends MessageBase {}

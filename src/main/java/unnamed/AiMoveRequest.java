/*
 * Immutable value for one AI move request: a command, a state string, the player index, the game
 * state and a claimed trick count. It has field-by-field equals, a matching 31-multiplier hash
 * chain and a readable toString.
 */
package unnamed;

public final class AiMoveRequest {

  public final String command;
  public final String stateString;
  public final int playerIndex;
  public final GameState gameState;
  public final int claimNumTricks;

  public AiMoveRequest(String command, String stateString, int playerIndex, GameState gameState, int claimNumTricks) {
    // Fails fast with NullPointerException on a null gameState; no other argument is checked.
    gameState.getClass();
    this.command = command;
    this.stateString = stateString;
    this.playerIndex = playerIndex;
    this.gameState = gameState;
    this.claimNumTricks = claimNumTricks;
  }

  @Override
  public final int hashCode() {
    String commandValue = command;
    // Starts the hash chain, where a null command counts as 0. Each later field is folded in with
    // the multiplier 31, and claimNumTricks is added last without a further multiply.
    int hash = (commandValue == null ? 0 : commandValue.hashCode()) * 31;
    hash = ValueFormatUtils.hashStringMultiply(stateString, hash, 31);
    hash = ValueFormatUtils.hashMultiply(playerIndex, hash, 31);
    hash = (gameState.hashCode() + hash) * 31;
    return Integer.hashCode(claimNumTricks) + hash;
  }

  @Override
  public final String toString() {
    return ValueFormatUtils.appendStringIntString(new StringBuilder("AiMoveRequest(command=").append(command).append(", stateString=").append(stateString)
        .append(", playerIndex=").append(playerIndex).append(", gameState=").append(gameState), ", claimNumTricks=", claimNumTricks,
        ")");
  }

  @Override
  public final boolean equals(Object other) {
    // Identity gives true at once, and a non-AiMoveRequest, including null, gives false. command
    // may be null on either side, but stateString is dereferenced, so a null stateString here
    // throws.
    if (this != other) {
      if (other instanceof AiMoveRequest) {
        AiMoveRequest that = (AiMoveRequest) other;
        if (!StringUtil.areEqual(command, that.command)) {
          return false;
        }

        if (!stateString.equals(that.stateString)) {
          return false;
        }

        if (playerIndex != that.playerIndex) {
          return false;
        }

        // gameState is compared by reference, not with equals.
        if (gameState != that.gameState) {
          return false;
        }

        if (claimNumTricks != that.claimNumTricks) {
          return false;
        }

        return true;
      }

      return false;
    }

    return true;
  }
}

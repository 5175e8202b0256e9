/*
 * Maps a PlayingCard to its CardType: the absent card becomes transparent, and others are looked
 * up by code. An unknown code is reported through AppLogger.fail and yields null; a null card
 * throws on getClass.
 */
package unnamed;

public final class OptionalConverter {
  public static CardType fromOptional(PlayingCard card) {
    card.getClass();
    if (card == PlayingCard.absent) {
      return CardType.transparent;
    } else {
      Object cardType = CardType.byCode.get(card.getCode());
      if (cardType != null) {
        return (CardType) cardType;
      } else {
        AppLogger.fail("Required value was null.");
        return null;
      }
    }
  }
}

/*
 * Parses a two-part string split on spaces: the first part becomes a Card through the Card
 * factory, and the second is kept as the label.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class CardToken implements Serializable {

  public final Card card;
  public final String label;

  public CardToken(String value) {
    value.getClass();
    List sample = StringSplitter.split(value, new String[]{" "});
    CardFactory factory = Card.Companion;
    String left = (String)sample.get(0);
    this.card = factory.cardFromString(left);
    String right = (String)sample.get(1);
    this.label = right;
  }
}

/*
 * A map key with value equality over its three fields, so results whose fields are equal fall into
 * one group.
 */
package unnamed;

import java.util.Objects;

// Groups a board's results that share contract, declarer and over/undertricks (a map key).
public final class GroupKey {
    public final String suit;
    public final String value;
    public final Integer position;

    public GroupKey(String suit, String value, Integer position) {
        this.suit = suit;
        this.value = value;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroupKey)) {
            return false;
        }
        GroupKey key = (GroupKey) other;
        // All three fields are dereferenced or compared with equals, so a key used here needs a
        // non-null suit, value and position.
        return suit.equals(key.suit) && value.equals(key.value) && position.equals(key.position);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always land in the same
        // map bucket.
        return Objects.hash(suit, value, position);
    }
}

/*
 * Immutable pair of the id string and the isNew flag, both fixed at construction; it adds no
 * behaviour.
 */
package unnamed;

/**
 * The player's id in a daily matchpoint sequence; isNew is set when the id was made for this
 * result, which is when the sequence's player count goes up.
 */
public final class ParticipantId {
    public final String value;
    public final boolean isNew;

    public ParticipantId(String value, boolean isNew) {
        this.value = value;
        this.isNew = isNew;
    }
}

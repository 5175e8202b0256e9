/*
 * Value object that pairs an engine card with its content and artwork. equals and hashCode both
 * cover all three, comparing the card by identity and the other two by value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class DisplayCard implements Serializable {
    public final Card engineCard;
    public final SerializableMarker content;
    public final Artwork artwork;

    public DisplayCard(Card engineCard, SerializableMarker content, Artwork artwork) {
        // Only artwork is null-checked; content is dereferenced by equals and hashCode, so a null
        // content throws there.
        Objects.requireNonNull(artwork);
        this.engineCard = engineCard;
        this.content = content;
        this.artwork = artwork;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof DisplayCard)) {
            return false;
        }

        DisplayCard that = (DisplayCard) other;
        if (this.engineCard != that.engineCard 
        		|| !this.content.equals(that.content) 
        		|| !StringUtil.equal(this.artwork, that.artwork)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Card card = this.engineCard;
        // A null engine card contributes 0. E.g. cardHash 0, contentHash 2, artworkHash 5 gives
        // (0*31+2)*31+5 = 67.
        int cardHash = card == null ? 0 : card.hashCode();

        int contentHash = this.content.hashCode();
        int artworkHash = this.artwork.hashCode();

        return ((cardHash * 31 + contentHash) * 31) + artworkHash;
    }

    @Override
    public final String toString() {
        return "DisplayCard(engineCard=" + this.engineCard + ", content=" + this.content + ", artwork=" + this.artwork + ")";
    }
}

/*
 * Pairs a contract and an encoding with the mapping of cards under them; here that mapping is the
 * identity.
 */
package unnamed;

/**
 * Maps a dealt card to the card it counts as under an encoding. Bridge plays the plain deck, so
 * each card counts as itself under either encoding, whatever the contract.
 */
public final class CardMapper {
    public final Contract contract;
    public final CardEncoding encoding;

    public CardMapper(Contract contract, CardEncoding encoding) {
        this.contract = contract;
        this.encoding = encoding;
    }

    /**
     * Returns the same instance, so == against Card constants still holds after mapping.
     */
    public final Card map(Card card) {
        return card;
    }
}

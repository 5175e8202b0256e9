/*
 * Reads the salt size from field 1 as an int.
 */
package unnamed;

// Tink's XAesGcmParams proto: salt_size = 1.
public final class ExtendedGcmParamsMessage extends TinkProtoMessage {
    public int getSaltSize() {
        return intField(1);
    }
}

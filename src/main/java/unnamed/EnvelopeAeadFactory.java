/*
 * Only exposes a registration keyed by EnvelopeKey.class, and the private constructor stops
 * instantiation.
 */
package unnamed;

// Tink's KmsEnvelopeAead registration; no KMS client is bundled to unwrap data keys.
public final class EnvelopeAeadFactory {
    public static final PrimitiveRegistration REGISTRATION = new PrimitiveRegistration(EnvelopeKey.class);

    private EnvelopeAeadFactory() {
    }
}

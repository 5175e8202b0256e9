/*
 * Checks a program envelope's signature against its payload using two lazily created n66 objects,
 * a primary and a fallback. The result is true when the f call on either one completes without a
 * GeneralSecurityException. The method is synchronized, so calls to verify run one at a time.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProgramVerifier {
    public n66 primaryAead = null;
    public n66 fallbackAead = null;
    public final AtomicBoolean verified = new AtomicBoolean(false);

    public final synchronized boolean verify(ProgramInfo destroyedProgramInfo) {
        byte[] signature = destroyedProgramInfo.getEnvelope().getSignature().getValue().a();
        byte[] payload = destroyedProgramInfo.getEnvelope().getPayload().a();
        try {
            // The verifiers are loaded only on the first call
            if (!this.verified.getAndSet(true)) {
                try {
                    li6.a();
                    this.primaryAead = (n66) bs5.y(new String(StringDecoder.decode("", false))).A(bb5.A, n66.class);
                    this.fallbackAead = (n66) bs5.y(new String(StringDecoder.decode("", false))).A(bb5.A, n66.class);
                } catch (Exception e) {
                    // Any load failure is rethrown as GeneralSecurityException, which the outer
                    // catch turns into a fallback attempt.
                    throw new GeneralSecurityException("Failed to verify program", e);
                }
            }
            // A missing primary is treated like a failed check, so the fallback still gets a
            // chance.
            if (this.primaryAead == null) {
                throw new GeneralSecurityException();
            }
            this.primaryAead.f(signature, payload);
            return true;
        } catch (GeneralSecurityException unused) {
            // Falls back to the second verifier; a failure there means not verified
            try {
                n66 fallback = this.fallbackAead;
                if (fallback != null) {
                    fallback.f(signature, payload);
                    return true;
                }
            } catch (GeneralSecurityException ignored) {
            }
            return false;
        }
    }
}

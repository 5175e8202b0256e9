/*
 * A MAC with a fallback. computeMac first asks second, cast to MacFunction, for an AES-CMAC; on a
 * GeneralSecurityException or RuntimeException it computes with first, cast to MacPrimitive.
 * verifyMac goes through the same path.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

// Tag-switched holder; kind 16: an AES-CMAC Mac that uses the provider's MAC function (second)
// and falls back to the plain adapter (first) when the provider fails.
public final class FormatHolder implements MacPrimitive {
    public final byte kind;
    public final Object first;
    public final Object second;

    public FormatHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // kind 10: a started ads pipeline (first) and its task (second)
    public FormatHolder(byte kind, Object first, Object second, boolean unused) {
        this(first, second, kind);
    }

    @Override
    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        try {
            return ((MacFunction) second).computeAesCmac(16, data);
        } catch (GeneralSecurityException | RuntimeException e) {
            // A second that is not a MacFunction also lands here, because the failed cast is a
            // RuntimeException. A failure from first propagates to the caller.
            return ((MacPrimitive) first).computeMac(data);
        }
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // isEqual compares the whole arrays, so a tag of another length simply fails.
        if (!MessageDigest.isEqual(computeMac(data), mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}

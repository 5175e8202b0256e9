/*
 * Neither method ever succeeds: y always throws, choosing its message by whether json is empty,
 * and a null json throws NullPointerException at isEmpty. Since y never returns and the
 * constructor is private, A has no instance to run on.
 */
package unnamed;

import java.security.GeneralSecurityException;

// Tink's KeysetHandle (a shrunk library name), read from a cleartext JSON keyset.
public final class bs5 {
    private bs5() {
    }

    // No key types are bundled, so no keyset can be read (the app ships its keysets empty).
    public static bs5 y(String json) throws GeneralSecurityException {
        throw new GeneralSecurityException(json.isEmpty() ? "empty keyset" : "no key manager for the keyset's keys");
    }

    // The keyset's primitive of the given class, through the configuration.
    public Object A(bb5 configuration, Class primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitive for " + primitiveClass.getName());
    }
}

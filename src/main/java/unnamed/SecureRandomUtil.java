/*
 * Returns n random bytes filled by the SecureRandom from secureRandomHolder; zero gives an empty
 * array, and a negative n throws NegativeArraySizeException.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
    public static final ThreadLocalHolder secureRandomHolder = new ThreadLocalHolder((byte) 11);

    public static byte[] randomBytes(int n) {
        byte[] byArray = new byte[n];
        ((SecureRandom) secureRandomHolder.get()).nextBytes(byArray);
        return byArray;
    }
}

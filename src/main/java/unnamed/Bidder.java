/*
 * Holds one static helper over PackageManager.requestChecksums, and the private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;

/**
 * Asks the package manager (API 31 and above) for an installed package's checksums.
 */
public final class Bidder {
    private Bidder() {
    }

    /**
     * Requests the whole-file SHA-256 checksum (type 8, the one the callback reads) of the
     * package, trusting checksums from the given installer certificates.
     */
    public static void D(PackageManager packageManager, String packageName, List certificates, ChecksumsCallback callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // False leaves split APKs out of the request. The cast lets an untyped list through, so
        // every element must be a Certificate, and an uninstalled package throws
        // NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, (List<Certificate>) certificates, callback);
    }
}

// Stand-in for Google Mobile Ads' obfuscated-string decoder (play-services-ads), which is not served:
// the strings the first commit passes are already plain.
package unnamed;

public final class Texts {
    public static String decode(String text) {
        return text;
    }
}

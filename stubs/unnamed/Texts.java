// Stand-in for Google Mobile Ads' obfuscated-string decoder (play-services-ads), which is not served:
// it returns its argument unchanged (no decoder is written).
package unnamed;

public final class Texts {
    public static String decode(String text) {
        return text;
    }
}

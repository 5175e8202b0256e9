/*
 * Checks a MIME type's top-level type by its prefix.
 */
package unnamed;

// Media3's MimeTypes top-level type checks.
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static boolean isVideo(String mimeType) {
        // Null gives false; the match is case-sensitive, so "video/mp4" matches and "Video/mp4"
        // does not.
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}

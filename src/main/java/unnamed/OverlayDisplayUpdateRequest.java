/*
 * An immutable value pairing a session token with an app id. Equality, hashing and the string form
 * are all based on both fields. Either field may be null: equals treats two nulls as equal, and
 * hashCode counts a null as 0.
 */
package unnamed;

public final class OverlayDisplayUpdateRequest {
    public final String appId;
    public final String sessionToken;

    /**
     * The argument order is session token first, then app id, the reverse of the field
     * declarations.
     */
    public OverlayDisplayUpdateRequest(String str, String str2) {
        this.sessionToken = str;
        this.appId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OverlayDisplayUpdateRequest) {
            OverlayDisplayUpdateRequest overlayDisplayUpdateRequest = (OverlayDisplayUpdateRequest) obj;
            String str = this.sessionToken;
            if (str == null ? overlayDisplayUpdateRequest.sessionToken == null : str.equals(overlayDisplayUpdateRequest.sessionToken)) {
                String str2 = this.appId;
                String str3 = overlayDisplayUpdateRequest.appId;
                if (str2 == null ? str3 == null : str2.equals(str3)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sessionToken;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.appId;
        // Each field's hash is folded in with XOR and multiplication by 1000003, so swapping the
        // two values usually changes the hash. With both fields null, the result is 1000003 *
        // 1000003 in overflowing int arithmetic.
        return ((hashCode ^ 1000003) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.sessionToken;
        String str2 = this.appId;
        StringBuilder sb = new StringBuilder("OverlayDisplayUpdateRequest{sessionToken=");
        sb.append(str);
        sb.append(", appId=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }
}

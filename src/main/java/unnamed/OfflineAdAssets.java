/*
 * Immutable value object holding an ad's advertiser name, image URL and icon, compared, hashed and
 * printed over all three fields. The advertiser name and icon may be null; the image URL is
 * required, and construction with a null one never completes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final String imageUrl;
    public final Drawable icon;
    public OfflineAdAssets(String advertiser, String imageUrl, Drawable icon) {
        this.advertiserName = advertiser;
        // A null URL goes to the precondition helper and then to throw null, so it ends in an
        // exception whatever the helper does.
        if (imageUrl == null) {
            Preconditions.checkNotNull("Null imageUrl");
            throw null;
        }
        this.imageUrl = imageUrl;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OfflineAdAssets)) {
            return false;
        }
        OfflineAdAssets other = (OfflineAdAssets) obj;
        String otherAdvertiser = other.advertiserName;
        String ownAdvertiser = this.advertiserName;
        // Advertiser names are compared null-safely; the image URL is compared directly because it
        // can never be null.
        if ((ownAdvertiser == null ? otherAdvertiser == null : ownAdvertiser.equals(otherAdvertiser))
                && this.imageUrl.equals(other.imageUrl)) {
            Drawable otherIcon = other.icon;
            Drawable ownIcon = this.icon;
            if (ownIcon != null ? ownIcon.equals(otherIcon) : otherIcon == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.advertiserName;
        int advertiserHash = str == null ? 0 : str.hashCode();
        // Each field is folded in by multiplying the running hash by 1000003 and XOR-ing the next
        // field's hash, with a null field counting as 0. With a null advertiser the first step
        // gives 0 ^ 1000003 = 1000003. The products overflow and wrap, as int arithmetic does.
        int flexInt = advertiserHash ^ 1000003;
        int hashCode = this.imageUrl.hashCode();
        int flexInt2 = (flexInt * 1000003) ^ hashCode;
        Drawable drawable = this.icon;
        return (flexInt2 * 1000003) ^ (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String iconString = String.valueOf(this.icon);
        // The builder is sized to the exact final length so it never has to grow; String.valueOf
        // turns a null advertiser into the four characters null, the same text that append writes.
        int length1 = "OfflineAdAssets{advertiserName=".length();
        int length2 = String.valueOf(this.advertiserName).length();
        int length3 = ", imageUrl=".length();
        int i = length1 + length2 + length3 + this.imageUrl.length();
        int length4 = ", icon=".length();
        int length5 = iconString.length();
        int length6 = "}".length();
        StringBuilder sb = new StringBuilder(i + length4 + length5 + length6);
        sb.append("OfflineAdAssets{advertiserName=");
        sb.append(this.advertiserName);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", icon=");
        sb.append(iconString);
        sb.append("}");
        return sb.toString();
    }
}

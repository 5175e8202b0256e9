/*
 * Holds two arbitrary values as an immutable, serializable pair whose equality, hash and text form
 * depend on both members in order; equals and hashCode stay consistent because both look at first
 * and then second.
 */
package unnamed;

import java.io.Serializable;

public final class CardDrawable implements Serializable {
    public final Object first;
    public final Object second;

    public CardDrawable(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDrawable)) {
            return false;
        }
        CardDrawable cardDrawable = (CardDrawable) obj;
        // The members are compared through StringUtil.equal, first then second, and the pair is
        // equal only when both comparisons pass.
        if (!StringUtil.equal(this.first, cardDrawable.first)) {
            return false;
        }
        if (!StringUtil.equal(this.second, cardDrawable.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        // A null member counts as 0, so the result is 31 * hash(first) + hash(second); for member
        // hashes 2 and 5 this gives 67.
        int i2 = hashCode * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}

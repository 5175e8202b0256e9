/*
 * Number whose value is kept as the original text and parsed again on every conversion call;
 * equality, hashing and ordering all use the text itself.
 */
package unnamed;

public final class StringNumber extends Number implements Comparable {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    /**
     * Ordering is by string, not by numeric value, so "10" sorts before "9".
     */
    public final int compareTo(Object obj) {
        return this.value.compareTo(((StringNumber) obj).value);
    }

    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        return this.value.equals(((StringNumber) obj).value);
    }

    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Tries int parsing, then long truncated to int, then the decimal parser, so "4294967297"
     * passes the long step and gives 1.
     */
    public final int intValue() {
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return Check.parseDecimal(str).intValue();
            }
        }
    }

    /**
     * Falls back to the decimal parser for text that Long rejects, such as "1.5".
     */
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return Check.parseDecimal(str).longValue();
        }
    }

    public final String toString() {
        return this.value;
    }
}

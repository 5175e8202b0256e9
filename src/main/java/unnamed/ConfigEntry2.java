/*
 * Immutable value that round-trips through a comma-separated string. The String constructor parses
 * it, toString writes it back, and equals and hashCode use all four fields. The int constructors
 * set only the first field, one of them deriving it through BaseComponent.compute, and leave the
 * rest zero or false.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Three integers and a flag, written as "major,minor,patch" with an
 * optional ",t" when the flag is set.
 */
public final class ConfigEntry2 implements Serializable {
    public static final boolean[] PRIMARY_PATTERN = {false, false, true, true, false, true, true, false, true, true,
            false, false, true, false, false, true};
    public static final boolean[] SECONDARY_PATTERN = {false, true, false, true, true, false, true, false, false, true,
            false, true, true, false, true, false};
    public final int major;
    public final int minor;
    public final int patch;
    public final boolean prerelease;

    public ConfigEntry2(int value) {
        this.major = value;
        this.minor = 0;
        this.patch = 0;
        this.prerelease = false;
    }

    public ConfigEntry2(int value, BoardSelection selection) {
        this.major = BaseComponent.compute(value, selection);
        this.minor = 0;
        this.patch = 0;
        this.prerelease = false;
    }

    public ConfigEntry2(String versionStr) {
        // getClass() throws NullPointerException for a null string before any splitting.
        versionStr.getClass();

        // Comma-separated: three integers and an optional flag
        List parsedValues = StringSplitter.split(versionStr, new String[]{","});
        // Each of the first three parts must parse as an int; for example, "1,x,3" throws
        // NumberFormatException at the second.
        this.major = Integer.parseInt((String) parsedValues.get(0));
        this.minor = Integer.parseInt((String) parsedValues.get(1));
        this.patch = Integer.parseInt((String) parsedValues.get(2));

        // An optional fourth element "t" sets the flag
        this.prerelease = parsedValues.size() > 3 ? StringUtil.isTrueFlag(parsedValues.get(3), "t") : false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigEntry2)) {
            return false;
        }
        ConfigEntry2 configBit = (ConfigEntry2) obj;
        return this.major == configBit.major && this.minor == configBit.minor && this.patch == configBit.patch
                && this.prerelease == configBit.prerelease;
    }

    @Override
    public final int hashCode() {
        // Worked example: (1,2,3,false) gives ((1*31+2)*31+3)*31 = 31806, plus
        // Boolean.hashCode(false) = 1237, for 33043.
        return Boolean.hashCode(this.prerelease) + (((((this.major * 31) + this.minor) * 31) + this.patch) * 31);
    }

    @Override
    public final String toString() {
        int patch = this.patch;
        int minor = this.minor;
        boolean prerelease = this.prerelease;

        // Writes the same separator the String constructor splits on; for example, (1,2,3,true)
        // becomes "1,2,3,t" and (1,2,3,false) becomes "1,2,3".
        if (prerelease) {
            return this.major + "," + minor + "," + patch + ",t";
        }
        return this.major + "," + minor + "," + patch;
    }
}

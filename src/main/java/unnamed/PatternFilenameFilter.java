/*
 * Accepts a file only when its whole name, not just part of it, matches the pattern; the directory
 * argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern) {
        // A null pattern throws NullPointerException here instead of later in accept.
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File f, String name) {
        return this.pattern.matcher(name).matches();
    }
}

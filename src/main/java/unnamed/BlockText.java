/*
 * Prefixes every line of a text with four spaces through Kotlin's prependIndent and returns the
 * new string.
 */
package unnamed;

import kotlin.text.StringsKt;

// Kotlin's prependIndent with its default indent: every line of a block gets four spaces.
public final class BlockText {
    private BlockText() {
    }

    public static String indent(String text) {
        return StringsKt.prependIndent(text, "    ");
    }
}

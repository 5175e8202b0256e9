/*
 * An exception whose message also lists the sniff failures it was created with, which are copied
 * into a FailureList when it is constructed.
 */
package unnamed;

import java.util.AbstractCollection;

public final class SniffFailureException extends MalformedDataException {
    public final FailureList failures;

    public SniffFailureException(String s, Setting failures) {
        super(s, null, false, 1);
        this.failures = FailureList.copyOf(failures);
    }

    @Override
    public final String getMessage() {
        String str = super.getMessage();
        AbstractCollection obj = this.failures;
        if (obj.isEmpty()) {
            return str;
        }
        int length = str.length();
        String failureText = String.valueOf(obj);
        int length2 = failureText.length();
        // The capacity is exact, since 17 is the separator's length: a 3-character message with
        // 3-character failure text reserves 23 characters.
        return TextUtil.appendAll(new StringBuilder((length + 17) + length2), str, "\nsniff failures: ", failureText);
    }
}

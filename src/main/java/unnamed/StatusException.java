/*
 * Exception carrying a Status, with its message built from the status code, a colon and a space,
 * then the status text.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(describe(status));
        this.status = status;
    }

    private static String describe(Status status) {
        int i = status.a;
        String str = status.b;
        // A null text becomes empty, so code 7 with no text gives the message "7: ".
        if (str == null) {
            str = "";
        }
        int length = String.valueOf(i).length();
        int length2 = String.valueOf(str).length();
        StringBuilder sb = new StringBuilder(length + 2 + length2);
        sb.append(i);
        sb.append(": ");
        sb.append(str);
        return sb.toString();
    }
}

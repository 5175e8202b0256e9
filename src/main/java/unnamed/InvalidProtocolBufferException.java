/*
 * A checked exception, since it extends IOException; the description becomes the message.
 */
package unnamed;

import java.io.IOException;

// Protobuf's InvalidProtocolBufferException: the bytes are not a valid message.
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}

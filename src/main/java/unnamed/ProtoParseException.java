/*
 * A checked IOException, so code catching IOException also catches it.
 */
package unnamed;

import java.io.IOException;

// Protobuf's InvalidProtocolBufferException.
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}

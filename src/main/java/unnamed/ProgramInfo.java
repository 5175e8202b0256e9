/*
 * Nests the payload and signature bytes in Envelope, Signature and Bytes holders built once in the
 * constructor; readers reach the bytes through getEnvelope, then getPayload or
 * getSignature().getValue(), then a().
 */
package unnamed;

// A program sent to the ads SDK: its envelope holds the payload bytes and their signature.
public final class ProgramInfo {
    private final Envelope envelope;

    public ProgramInfo(byte[] payload, byte[] signature) {
        // The caller's arrays are kept as given, so later changes to them show through a().
        this.envelope = new Envelope(new Bytes(payload), new Signature(new Bytes(signature)));
    }

    public Envelope getEnvelope() {
        return envelope;
    }

    public static final class Envelope {
        private final Bytes payload;
        private final Signature signature;

        Envelope(Bytes payload, Signature signature) {
            this.payload = payload;
            this.signature = signature;
        }

        public Bytes getPayload() {
            return payload;
        }

        public Signature getSignature() {
            return signature;
        }
    }

    public static final class Signature {
        private final Bytes value;

        Signature(Bytes value) {
            this.value = value;
        }

        public Bytes getValue() {
            return value;
        }
    }

    // A bytes field; a() gives a copy of its bytes.
    public static final class Bytes {
        private final byte[] bytes;

        Bytes(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * A fresh clone on each call: changing the returned array leaves the stored bytes intact.
         */
        public byte[] a() {
            return bytes.clone();
        }
    }
}

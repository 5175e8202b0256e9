/*
 * Turns a payload into a Message made of 256-byte encoded chunks plus a digest of the whole
 * payload. split cuts the payload into pieces of at most 255 bytes. encodeChunk frames each piece
 * with a length byte and random padding, runs twelve byte rounds and, when a key is given, XORs
 * the result with an RC4 keystream. computeDigest starts the init thread through startInitThread
 * and waits on hashReadyLatch before it uses digestInstance.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class SignedPayloadBuilder {
    public static final Charset UTF_8_CHARSET;
    public static final Object digestLock;
    public static MessageDigest digestInstance;
    /**
     * The latch starts at one, so a single countDown releases every waiting computeDigest call.
     */
    public static final CountDownLatch hashReadyLatch;
    public static final Object initLock;
    public static boolean initStarted;

    public static void startInitThread() {
        synchronized (initLock) {
            // Checking initStarted under initLock means the thread starts only once, however many
            // callers arrive.
            if (!initStarted) {
                initStarted = true;
                new Thread(
                        new BackgroundTask(
                                (byte) 5
                        )
                ).start();
            }

        }
    }

    public static SafeWrapper buildChunkedMessage(String channelName, byte[] payload) throws NoSuchAlgorithmException {
        List<byte[]> parts = split(payload);
        // An empty payload splits to null, so no message is built and null is returned.
        if (parts != null && !parts.isEmpty()) {
            SafeWrapper wrapper = Message.newBuilder();

            for (byte[] part : parts) {
                byte[] encoded = encodeChunk(part, channelName, false);
                // Each encoded chunk is exactly 256 bytes long, so this copy takes the whole
                // array.
                ByteStrings chunkBytes = ByteStrings.copyFrom(encoded, 0, 256);
                wrapper.ensureMutable();
                ((Message) wrapper.message).addChunk(chunkBytes);
            }

            byte[] fullHash = computeDigest(payload);
            ByteStrings hashBytes = ByteStrings.copyFrom(fullHash, 0, fullHash.length);
            wrapper.ensureMutable();
            ((Message) wrapper.message).setHash(hashBytes);
            return wrapper;
        } else {
            return null;
        }
    }

    public static byte[] computeDigest(byte[] input) throws NoSuchAlgorithmException {
        byte[] hash;
        synchronized (digestLock) {
            // The whole wait and hash happen under digestLock, so concurrent callers take turns on
            // the single shared MessageDigest.
            startInitThread();
            MessageDigest result = null;
            try {
                // The digest is prepared on a background thread; wait up to two seconds for it
                boolean signaled = hashReadyLatch.await(2L, TimeUnit.SECONDS);
                // A timeout, a null digest or an interrupt all end in the NoSuchAlgorithmException
                // below.
                if (signaled && digestInstance != null) {
                    result = digestInstance;
                }
            } catch (InterruptedException ignored) {
            }

            if (result == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }

            // reset clears any state left from an earlier use before the input is hashed.
            result.reset();
            result.update(input);
            hash = digestInstance.digest();
        }

        return hash;
    }

    public static byte[] encodeChunk(byte[] chunk, String key, boolean withHash) throws NoSuchAlgorithmException {
        int maxLength;
        // Without a hash, a block is one length byte plus up to 255 data bytes, 256 in all. With a
        // hash, a block is 240 bytes, which leaves 16 bytes of the 256-byte result, so the digest
        // must fit in 16 bytes.
        if (withHash) {
            maxLength = 239;
        } else {
            maxLength = 255;
        }

        // Data longer than the limit is replaced by a serialized Response that carries flags 4096
        // instead of the data.
        if (chunk.length > maxLength) {
            TaskCallback builder = Response.newBuilder();
            builder.setFlags(4096L);
            chunk = builder.build().toByteArray();
        }

        int blockLength = maxLength + 1;
        int chunkLength = chunk.length;
        byte lengthByte = (byte) chunkLength;
        byte[] block;
        // For example, a 100-byte chunk with a limit of 255 gives 1 length byte, 100 data bytes
        // and 155 random bytes, 256 in all. A length of 255 is stored in the byte as -1 but keeps
        // all eight bits.
        if (chunkLength < maxLength) {
            byte[] padding = new byte[maxLength - chunkLength];
            new SecureRandom().nextBytes(padding);
            block = ByteBuffer.allocate(blockLength)
                    .put(lengthByte)
                    .put(chunk)
                    .put(padding)
                    .array();
        } else {
            block = ByteBuffer.allocate(blockLength)
                    .put(lengthByte)
                    .put(chunk)
                    .array();
        }

        if (withHash) {
            byte[] hash = computeDigest(block);
            block = ByteBuffer.allocate(256)
                    .put(hash)
                    .put(block)
                    .array();
        }

        byte[] output = new byte[256];
        ByteRound[] rounds = (ByteRound[]) new RoundConfigHolder((byte) 0).tasks;
        // Each of the twelve round objects from RoundConfigHolder is called in order with the
        // block and the output array.
        for (int round = 0; round < 12; round++) {
            rounds[round].onBytes(block, output);
        }

        if (key != null && key.length() > 0) {
            // Keys longer than 32 characters are cut to their first 32 before UTF-8 encoding. A
            // null or empty key skips the cipher pass.
            byte[] keyBytes = (key.length() > 32 ? key.substring(0, 32) : key).getBytes(UTF_8_CHARSET);
            Rc4State cipher = new Rc4State(keyBytes);
            int x = 0;
            int y = 0;
            // Stream cipher pass over the encoded block, keyed by the channel name
            for (int index = 0; index < 256; index++) {
                // Masking with 0xff keeps x, y and the summed index in the range 0 to 255, even
                // though Java bytes are signed.
                x = x + 1 & 0xff;
                byte[] state = cipher.data;
                byte swap = state[x];
                y = y + swap & 0xff;
                state[x] = state[y];
                state[y] = swap;
                output[index] ^= state[state[x] + swap & 0xff];
            }
        }

        return output;
    }

    private static List<byte[]> split(byte[] data) {
        int chunkLimit;
        // Adding 254 before dividing by 255 rounds the piece count up. For example, 600 bytes give
        // 854 / 255 = 3 pieces of 255, 255 and 90 bytes.
        if (data.length > 0) {
            chunkLimit = data.length + 254;
        } else {
            chunkLimit = 0;
        }

        chunking:
        {
            Vector chunks;
            if (chunkLimit != 0) {
                chunks = new Vector<byte[]>();
                int chunkCount = chunkLimit / 255;

                for (int index = 0; index < chunkCount; ++index) {
                    try {
                        chunks.add(Arrays.copyOfRange(data, index * 255, Math.min(data.length, 255 + index * 255)));
                    } catch (IndexOutOfBoundsException ex) {
                        // An out-of-range copy leaves the labeled block, so null is returned
                        // instead of a partial list.
                        break chunking;
                    }
                }
            } else {
                chunks = null;
            }

            return chunks;
        }

        return null;
    }

    static {
        UTF_8_CHARSET = StandardCharsets.UTF_8;
        digestInstance = null;
        digestLock = new Object();
        initLock = new Object();
        hashReadyLatch = new CountDownLatch(1);
    }
}

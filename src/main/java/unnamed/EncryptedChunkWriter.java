/*
 * Turns data into 256-byte blocks. init sets the shared SecureRandom and MessageDigest that
 * encryptChunk and digest need, so init must succeed first. encryptChunk pads one piece with a
 * length byte and random bytes, can prefix a digest, and passes the result through twelve cipher
 * rounds. For a non-empty path it then XORs a keystream keyed by that path. buildMessage digests
 * the whole input and adds one such block for each 255-byte piece.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;

public final class EncryptedChunkWriter {

    public final Object digestLock = new Object();
    public final Logger2 tracerFactory;
    public MessageDigest digest;
    public boolean initialized = false;
    public SecureRandom random;

    public EncryptedChunkWriter(Logger2 tracerFactory) {
        this.tracerFactory = tracerFactory;
    }

    /**
     * The flag is read under the lock, the SecureRandom is built outside it, and both are assigned
     * in a second locked, traced block. A NoSuchAlgorithmException is recorded and swallowed, so
     * initialized stays false and a later call retries; random is already set by then.
     */
    public final void init() {
        boolean isInit;
        synchronized (this) {
            isInit = initialized;
        }
        if (!isInit) {
            SecureRandom newRandom = new SecureRandom();
            synchronized (this) {
                Trace2 trace = tracerFactory.startTrace(202);
                try {
                    trace.begin();
                    random = newRandom;
                    digest = MessageDigest.getInstance("");
                    initialized = true;
                } catch (NoSuchAlgorithmException e) {
                    trace.recordFailure(e);
                } catch (Throwable t) {
                    trace.recordFailure(t);
                    throw t;
                } finally {
                    trace.end();
                }
            }
        }
    }

    /**
     * Seal mode allows 239 message bytes and leaves room for a digest; otherwise the limit is 255.
     * Example: an unsealed 10-byte chunk becomes length byte 10, the 10 bytes, then 245 random
     * bytes, 256 bytes in all.
     */
    public final byte[] encryptChunk(byte[] chunk, String path, boolean seal) {
        int messageSize = chunk.length;
        int chunkSize = true == seal ? 239 : 255;
        CoreUtils.ensureTrue(messageSize <= chunkSize);
        ByteBuffer buffer = ByteBuffer.allocate(chunkSize + 1).put((byte) messageSize);
        if (messageSize < chunkSize) {
            int paddingSize = chunkSize - messageSize;
            byte[] paddingBytes = new byte[paddingSize];
            random.nextBytes(paddingBytes);
            chunk = Arrays.copyOf(chunk, messageSize + paddingSize);
            System.arraycopy(paddingBytes, 0, chunk, messageSize, paddingSize);
        }
        ByteBuffer chunkBuffer = buffer.put(chunk);
        byte[] chunkBytes = chunkBuffer.array();
        if (seal) {
            // The 240-byte padded block follows the digest in a 256-byte buffer. A digest longer
            // than 16 bytes makes put throw BufferOverflowException, and a shorter one leaves
            // zeros at the end.
            chunkBuffer = ByteBuffer.allocate(256);
            chunkBytes = chunkBuffer
                .put(digest(chunkBytes))
                .put(chunkBytes)
                .array();
        }
        byte[] roundOutput = new byte[256];
        CipherRound[] cipherRounds = (CipherRound[]) (new RoundConfigHolder((byte)1)).tasks;
        int rounds = cipherRounds.length;
        // The index runs to 12 whatever the array length, so the rounds array needs at least 12
        // entries. Each round gets the padded block and the one shared 256-byte output array.
        for (int i = 0; i < 12; i++) {
            cipherRounds[i].apply(chunkBytes, roundOutput);
        }
        if (!StringUtils.isEmpty(path)) {
            byte[] pathBytes = path.length() > 32 ? path.substring(0, 32).getBytes(StandardCharsets.UTF_8) : path.getBytes(StandardCharsets.UTF_8);
            Rc4State rc4State = new Rc4State(pathBytes);
            int i = 0;
            int j = 0;
            // RC4 keystream generated from the path, XORed over the round output
            for (int n = 0; n < 256; n++) {
                byte[] state = rc4State.data;
                i = i + 1 & 0xff;
                byte k = state[i];
                j = j + k & 0xff;
                state[i] = state[j];
                state[j] = k;
                roundOutput[n] ^= state[state[i] + k & 0xff];
            }
        }
        return roundOutput;
    }

    /**
     * MessageDigest is not thread-safe, so reset, update and digest run together under one lock,
     * and reset drops any leftover state.
     */
    public final byte[] digest(byte[] input) {
        synchronized (digestLock) {
            digest.reset();
            digest.update(input);
            return digest.digest();
        }
    }

    public final SafeWrapper buildMessage(String input, byte[] data) {
        SafeWrapper safeWrapper = Message.newBuilder();
        byte[] digestBytes = digest(data);
        ByteStrings byteString2 = ByteStrings.EMPTY;
        ByteStrings byteString22 = ByteStrings.copyFrom(digestBytes, 0, digestBytes.length);
        safeWrapper.ensureMutable();

        ((Message)(safeWrapper.message)).setDigest(byteString22);

        ArrayList<byte[]> arrayList = new ArrayList<>();
        // Example: 600 bytes gives 599/255 = 2, so 3 pieces of 255, 255 and 90 bytes. 255 bytes
        // gives one piece. Empty data gives -1/255 = 0 in Java, so one empty piece that is still
        // padded and encrypted.
        int pieces = (data.length - 1) / 255;
        for (int i = 0; i < pieces + 1; i++) {
            int start = i*255;
            int end = start + 255;
            if (data.length <= end) {
                end = data.length;
            }
            byte[] chunk = Arrays.copyOfRange(data, start, end);
            arrayList.add(chunk);
        }
        for (byte[] chunk : arrayList) {
            byte[] encryptedChunk = encryptChunk(chunk, input, false);
            ByteStrings byteString23 = ByteStrings.copyFrom(encryptedChunk, 0, 256);
            safeWrapper.ensureMutable();
            ((Message)(safeWrapper.message)).addChunk(byteString23);
        }
        return safeWrapper;
    }
}

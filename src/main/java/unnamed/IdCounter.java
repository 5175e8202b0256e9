package unnamed;

import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter {
    public static final AtomicLong sequence = new AtomicLong();

    // An ads id source's next number and the last one it gave (both read and set under its lock).
    public BigInteger primary = BigInteger.ONE;
    public String lastId;
}

/*
 * Holds one shared Random behind INSTANCE and draws distinct random elements from lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class RandomUtil {
    public static final RandomUtil INSTANCE;
    public static final StrategyHub INSTANCE_HOLDER;
    public Random random;

    static {
        StrategyHub strategyHub = new StrategyHub((byte) 22);
        INSTANCE_HOLDER = strategyHub;
        RandomUtil randomUtil = new RandomUtil();
        randomUtil.random = new Random();
        INSTANCE = randomUtil;
    }

    public final ArrayList pickRandom(int i, ArrayList arrayList) {
        // Draws from a copy, so the caller's list is left unchanged; removing each pick keeps the
        // picks distinct. If i exceeds the list size, nextInt(0) is reached and throws
        // IllegalArgumentException.
        ArrayList arrayList2 = new ArrayList(arrayList);
        ArrayList arrayList3 = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            int nextIndex = nextIndex(arrayList2.size());
            arrayList3.add(arrayList2.get(nextIndex));
            arrayList2.remove(nextIndex);
        }
        return arrayList3;
    }

    /**
     * Synchronized on this object, so callers sharing INSTANCE take turns on the one Random.
     */
    public final synchronized int nextIndex(int i) {
        return this.random.nextInt(i);
    }
}

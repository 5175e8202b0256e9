/*
 * Checks that NATURAL_ORDER sorts strings ascending and that its reversed() view sorts them
 * descending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NaturalOrderComparatorTest {

    @Test
    public void sortsNaturallyAndReversed() {
        List<String> names = new ArrayList<>(Arrays.asList("b", "c", "a"));
        names.sort(NaturalOrderComparator.NATURAL_ORDER);
        assertEquals(Arrays.asList("a", "b", "c"), names);
        // The list is already ascending here, so only the reversal can give c, b, a.
        names.sort(NaturalOrderComparator.NATURAL_ORDER.reversed());
        assertEquals(Arrays.asList("c", "b", "a"), names);
    }
}

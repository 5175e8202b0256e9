/*
 * Checks how GlobPatternSet reads shapes of four suit lengths: a trailing star expands to every
 * distinct ordering, colons join shapes, and a three-suit shape throws IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlobPatternSetTest {

    @Test
    public void starredShapeExpandsToEachDistinctOrdering() {
        // 4,3,3,3 in any order: the 4 can sit in any of the four suits.
        assertEquals(4, new GlobPatternSet("4333*").patterns.size());
        // Commas between the lengths give the same pattern set as bare digits.
        assertEquals(new GlobPatternSet("4,3,3,3*").patterns, new GlobPatternSet("4333*").patterns);
    }

    @Test
    public void shapesAreSeparatedByColons() {
        assertEquals(2, new GlobPatternSet("5xxx:x5xx").patterns.size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void shapeWithoutFourSuitsIsRejected() {
        new GlobPatternSet("xxx");
    }
}

/*
 * The constructor splits one header string once into integer page indices and Segment entries and
 * stores both lists. The getters then hand out those same list objects, with no copying and no
 * later parsing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link Record} parsed from a {@code %}-separated header: the second field holds
 * space-separated page indices and the fourth field holds {@code #}-separated entries.
 */
public final class PercentRecord extends Record {

    public final List pageIndices;
    public final List entries;

    public PercentRecord(final String header) {
        super();

        // The -1 limit keeps trailing empty fields, so "x%%t%" still yields parts[3] as an empty
        // string; a header with fewer than three '%' throws ArrayIndexOutOfBoundsException.
        String[] parts = header.split("%", -1);

        final String pages = parts[1];
        List pageIndices;
        if (pages.length() == 0) {
            pageIndices = Collections.emptyList();
        } else {
            String[] tokens = pages.split(" ", -1);
            ArrayList indices = new ArrayList<>();
            pageIndices = indices;
            for (String token : tokens) {
                // Any token that is not an integer, including the empty token produced by a
                // doubled or trailing space, throws NumberFormatException.
                int v = Integer.parseInt(token);
                indices.add((Integer) v);
            }
        }

        this.pageIndices = pageIndices;

        final String option = parts[2];
        boolean hasContent = false;

        switch (option) {
            case "t":
                hasContent = true;
                break;
            default:
                break;
        }

        List entries = Collections.emptyList();

        final String payload = parts[3];
        if (payload.length() != 0) {
            // The '#' is escaped for the regex, and the -1 limit keeps empty entries, so "a##"
            // yields three Segments built from "a", "" and "".
            String[] entryValues = payload.split("\\#", -1);
            entries = new ArrayList<>(entryValues.length);
            for (final String entry : entryValues) {
                Segment e = new Segment(entry);
                entries.add(e);
            }
        }

        this.entries = entries;
    }

    @Override
    public List getEntries() {
        return this.entries;
    }

    @Override
    public List getIndices() {
        return pageIndices;
    }

    /**
     * Returns the same list as getEntries.
     */
    @Override
    public List getAllEntries() {
        return this.entries;
    }
}

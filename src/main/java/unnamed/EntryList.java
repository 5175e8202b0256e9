/*
 * A List that can also be used as a RegexIterable.
 */
package unnamed;

import java.util.List;

public interface EntryList extends List, RegexIterable {
}

/*
 * Ordered list of CardSet segments. It can be built empty, from collections, from another
 * PathList, or by splitting a string, and toString joins the segments with colons. Constructors
 * and rotate each create new CardSet objects, so the result never shares a segment instance with
 * its source. combine merges every segment into one new set.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PathList implements Iterable, Serializable, RegexIterable {
    public final ArrayList segments;

    /**
     * Creates i empty segments; i of zero or less gives an empty list.
     */
    public PathList(int i) {
        ArrayList arrayList = new ArrayList();
        this.segments = arrayList;
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(new CardSet());
        }
    }

    public PathList(List list) {
        list.getClass();
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new CardSet((Collection) it.next()));
        }
        this.segments = new ArrayList(arrayList);
    }

    public PathList(PathList pathList) {
        // Copies each segment into a new CardSet, so later changes to the source do not reach this
        // list through shared sets.
        pathList.getClass();
        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(pathList, 10));
        ArrayList arrayList2 = pathList.segments;
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList2.get(i);
            i++;
            CardSet cardSet = (CardSet) obj;
            cardSet.getClass();
            arrayList.add(new CardSet(cardSet));
        }
        this.segments = new ArrayList(arrayList);
    }

    public PathList(String str) {
        Iterable parts;
        str.getClass();
        // Splits on ':' when StringSplitter.contains finds one. Otherwise each regex match becomes
        // a part, and a non-empty string with no match is kept whole as a single part.
        if (StringSplitter.contains(str, ":")) {
            parts = StringSplitter.split(str, new String[]{":"});
        } else {
            ArrayList arrayList = new ArrayList();
            Matcher matcher = Pattern.compile("").matcher(str);
            while (matcher.find()) {
                String group = matcher.group();
                group.getClass();
                arrayList.add(group);
            }
            if (arrayList.isEmpty() && str.length() > 0) {
                arrayList.add(str);
            }
            parts = arrayList;
        }
        ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList2.add(new CardSet((String) it.next()));
        }
        this.segments = new ArrayList(arrayList2);
    }

    public final CardSet getSegment(int i) {
        return (CardSet) this.segments.get(i);
    }

    public final CardSet combine() {
        CardSet cardSet = new CardSet();
        Iterator it = this.segments.iterator();
        while (it.hasNext()) {
            // Each segment is added in order into one fresh set; an empty list yields an empty
            // CardSet.
            cardSet.addAll((CardSet) it.next());
        }
        return cardSet;
    }

    public final PathList rotate() {
        // Works on fresh copies of the segments, then moves each one a position to the right and
        // wraps the last one to the front. Example: [A, B, C] becomes [C, A, B].
        PathList pathList = new PathList(this.segments);
        ArrayList arrayList = pathList.segments;
        int size = arrayList.size();
        if (size == 0) {
            return pathList;
        }
        CardSet segment = pathList.getSegment(0);
        for (int i = 1; i < size; i++) {
            CardSet segment2 = pathList.getSegment(i);
            segment.getClass();
            arrayList.set(i, segment);
            segment = segment2;
        }
        segment.getClass();
        arrayList.set(0, segment);
        return pathList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PathList) && StringUtil.areEqual(this.segments, ((PathList) obj).segments);
        }
        return true;
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // This is the backing ArrayList's iterator, so calling remove on it changes this PathList.
        return this.segments.iterator();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = this.segments;
        int size = arrayList.size();
        int i = 0;
        int i2 = 0;
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            i2++;
            sb.append(((CardSet) obj).toString());
            // Adds a colon after every segment except the last; segments X and Y give "X:Y".
            if (i != this.segments.size() - 1) {
                sb.append(":");
            }
            i++;
        }
        return sb.toString();
    }
}

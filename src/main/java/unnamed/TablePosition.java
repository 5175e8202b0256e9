/*
 * Describes one position of the double-dummy analysis as two strings and a flag, and compares by
 * value. Equal positions are therefore interchangeable, for example as map keys or when saved and
 * restored through Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * One position of the double-dummy analysis: the hands still held and the tricks played, both in
 * their text forms (PathList and comma-joined Trick texts), and whether the play is over.
 */
public final class TablePosition implements Serializable {
    public final String handsData;
    public final String playData;
    public final boolean complete;

    public TablePosition(String handsData, String playData, boolean complete) {
        this.handsData = handsData;
        this.playData = playData;
        this.complete = complete;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TablePosition)) {
            return false;
        }
        TablePosition other = (TablePosition) obj;
        // All three fields take part, matching hashCode; positions with the same hands and play
        // but a different completion flag are not equal.
        return handsData.equals(other.handsData) && playData.equals(other.playData) && complete == other.complete;
    }

    @Override
    public int hashCode() {
        return Objects.hash(handsData, playData, complete);
    }

    @Override
    public String toString() {
        return "TablePosition(handsData=" + handsData + ", playData=" + playData + ", complete=" + complete + ")";
    }
}

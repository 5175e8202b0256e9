// Stand-in for Play services' DataBuffer (an AchievementBuffer): the loaded rows, released when read.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DataBuffer {
    private final List rows = new ArrayList();

    public DataBuffer(List rows) {
        this.rows.addAll(rows);
    }

    public int getCount() {
        return rows.size();
    }

    public Object get(int position) {
        return rows.get(position);
    }

    public void release() {
        rows.clear();
    }
}

/*
 * A row over a DataHolder at one index, adding a string read that returns null for absent or null
 * columns.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataHolderRow extends DataRowBase {

    public DataHolderRow(DataHolder dataHolder, int i) {
        super(dataHolder, i);
    }

    public final String getStringIfValid(String str) {
        if (hasColumn(str) && !isNull(str)) {
            return getString(str);
        }
        return null;
    }
}

/*
 * Builder over an EntryRecord held in the base's instance field. Reads go straight to the record.
 * Each write first calls ensureMutable so the record can be changed, then sets the value on it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemRecordBuilder extends BaseWrapper {
    /**
     * Returns a read-only view, so items are added only through addItem.
     */
    public final List getItemList() {
        return Collections.unmodifiableList(((EntryRecord) this.instance).getItemList());
    }

    public final int getItemCount() {
        return ((EntryRecord) this.instance).getItemCount();
    }

    public final ItemEntry getItem(int i) {
        return ((EntryRecord) this.instance).getItem(i);
    }

    public final void addItem(ItemEntry item) {
        // ensureMutable must come before the write; every setter in this class follows the same
        // order.
        ensureMutable();
        ((EntryRecord) this.instance).addItem(item);
    }

    /**
     * Adds the ItemEntry built from the builder; the builder itself is not kept here.
     */
    public final void addItem(ItemEntryBuilder builder) {
        ensureMutable();
        ((EntryRecord) this.instance).addItem((ItemEntry) builder.build());
    }

    public final void setCapacity(int value) {
        ensureMutable();
        ((EntryRecord) this.instance).setCapacity(value);
    }

    public final String getLabel() {
        return ((EntryRecord) this.instance).getLabel();
    }

    public final void setLabel(String value) {
        ensureMutable();
        ((EntryRecord) this.instance).setLabel(value);
    }

    public final long getTimestamp() {
        return ((EntryRecord) this.instance).getTimestamp();
    }

    /**
     * The parameter is named expiry, but the value goes to the timestamp; setExpiry is the
     * separate setter for that field.
     */
    public final void setTimestamp(long expiry) {
        ensureMutable();
        ((EntryRecord) this.instance).setTimestamp(expiry);
    }

    public final boolean isEnabled() {
        return ((EntryRecord) this.instance).isEnabled();
    }

    public final void setExpiry(long maxAge) {
        ensureMutable();
        ((EntryRecord) this.instance).setExpiry(maxAge);
    }

    public final boolean isActive() {
        return ((EntryRecord) this.instance).isActive();
    }

    public ItemRecordBuilder(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}

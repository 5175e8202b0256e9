/*
 * Pairs a SessionStore with a DeltaPath filter. bind yields a copy with the same source and a
 * filter resolved against auth data. evaluate queries the source with the current filter and a
 * fresh empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class FilteredSource extends Preconditions2 {
    public final SessionStore source;
    public final DeltaPath filter;

    public FilteredSource(final SessionStore source, final DeltaPath filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public final Preconditions2 bind(final AuthData authData) {
        final DeltaPath filter = this.filter.resolve(authData);
        return new FilteredSource(this.source, filter);
    }

    @Override
    public final SnapshotRef evaluate() {
        final ArrayList list = new ArrayList<>();
        return this.source.query(this.filter, list);
    }
}

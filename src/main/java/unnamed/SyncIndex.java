package unnamed;

import java.util.List;

/** The listener registrations of a data tree. */
public abstract class SyncIndex {
    /** Removes a registration (a null failure means it was removed by its owner); returns the events this raises. */
    public abstract List removeRegistration(QueryTarget query, ValueListenerEntry registration, DatabaseFailure failure);
}

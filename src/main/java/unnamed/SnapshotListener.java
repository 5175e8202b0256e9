/*
 * Two callbacks: onFailure receives a DatabaseFailure, and onSuccess receives the Snapshot that
 * was read.
 */
package unnamed;

/**
 * A listener of a database read (the Realtime Database's value-event listener): the read failed,
 * or its snapshot is in.
 */
public interface SnapshotListener {
    void onFailure(DatabaseFailure error);

    void onSuccess(Snapshot snapshot);
}

/*
 * Seven constants naming why a logged event was dropped.
 */
package unnamed;

// Firebase transport's LogEventDropped.Reason, in the library's spelling; stored by its number.
public enum DropReason {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}

/*
 * Callback that receives a log event as a key and value pair.
 */
package unnamed;

public interface EventListener3 {
    void onLogEvent(String key, String value);
}

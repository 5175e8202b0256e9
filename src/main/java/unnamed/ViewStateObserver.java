/*
 * Marker interface that adds nothing to BaseObserver.
 */
package unnamed;

public interface ViewStateObserver extends BaseObserver {}

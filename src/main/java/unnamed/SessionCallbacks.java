/*
 * Session callback contract that adds event, start, stop and finish notifications to
 * BaseSessionCallbacks.
 */
package unnamed;

public interface SessionCallbacks
        extends BaseSessionCallbacks {
  void onEvent(SessionEvent event);

  void onStart();

  void onStop();

  void onFinish();
}

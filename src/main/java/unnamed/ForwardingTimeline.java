/*
 * Wraps another Timeline and passes each query straight to it. Counts and window navigation are
 * final, so subclasses keep the wrapped timeline's structure and order. getWindow, getPeriod,
 * getIndexOfPeriod and getUidOfPeriod stay overridable for subclasses that adjust window or period
 * details.
 */
package unnamed;

/** Forwards all calls to another timeline. */
public abstract class ForwardingTimeline extends Timeline {

  /**
   * Set once in the constructor and not checked for null, so a null timeline fails on the first
   * forwarded call.
   */
  public final Timeline timeline;

  /** @param timeline The timeline to forward calls to. */
  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public final int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public Window getWindow(
      int windowIndex, Window window, long defaultPositionProjectionUs) {
    // The caller's Window object is passed on, and whatever the wrapped timeline returns is
    // returned unchanged.
    return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public final int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }

  @Override
  public final int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public final int getPreviousWindowIndex(int windowIndex) {
    return timeline.getPreviousWindowIndex(windowIndex);
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }
}

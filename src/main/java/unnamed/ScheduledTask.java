package unnamed;

// A consent form being shown; pending until it is dismissed.
public final class ScheduledTask {
    public boolean pending;
}

package unnamed;

// Reports an ad's clicks; nothing is sent here.
public final class ClickReporter {
}

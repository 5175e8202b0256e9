package unnamed;

// Sends an ads report under its tag through a reporter.
public final class ReportSender {
    public final String tag;
    public final Reporter reporter;

    public ReportSender(String tag, Reporter reporter) {
        this.tag = tag;
        this.reporter = reporter;
    }
}

package unnamed;

// The client an ads reporter would send its reports through; nothing is sent here.
public class ReportingClient {
}

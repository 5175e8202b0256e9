package unnamed;

// An app event an ad sent to the app: its name and data.
public final class AppEventData {
    public String name;
    public String data;
}

// Stand-in for a protobuf message builder of the ad SDKs (GeneratedMessageLite.Builder), which is not served.
package unnamed;

public class BaseCommand {
    public Object message;

    public BaseCommand(Object message) {
        this.message = message;
    }

    public void ensureMutable() {
    }

    public Object build() {
        return message;
    }
}

/*
 * A DatabaseConfig built with the caller's code and kind byte 1, carrying a ByteBuffer2 value.
 */
package unnamed;

public final class TaskResult extends DatabaseConfig {
    public final ByteBuffer2 value;

    public TaskResult(int code, ByteBuffer2 value) {
        super(code, (byte) 1);
        this.value = value;
    }
}

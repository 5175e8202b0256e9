/*
 * Returns an already-completed future holding a ConfigMessage with code 4, built anew on each
 * call.
 */
package unnamed;

public final class FixedProtoProvider implements ProtoProvider {
    @Override
    public final FutureValue provide() {
        ConfigMessageBuilder builder = ConfigMessage.newBuilder();
        builder.setCode(4);
        return FutureUtils.immediate((ConfigMessage) builder.build());
    }
}

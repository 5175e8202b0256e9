/*
 * One compile-time constant, copied into each class that reads it.
 */
package unnamed;

// Protobuf's CodedInputStream defaults: how deep messages may nest when read.
public final class ProtoDefaults {
    public static final int limit = 100;
}

/*
 * Lists the operations a protobuf-lite message's dispatch method can be asked to perform.
 */
package unnamed;

// Protobuf-lite's GeneratedMessageLite.MethodToInvoke: what a message's dispatch is asked for.
public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}

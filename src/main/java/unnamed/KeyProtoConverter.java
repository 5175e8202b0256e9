/*
 * Two pairs of conversions: GameOverBinding to and from ProtoKey, and KeyParameters to and from
 * ProtoParameters. Only asProto declares no GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyProtoConverter {
    ProtoKey asProto(GameOverBinding key);

    ProtoParameters parametersAsProto(KeyParameters parameters) throws GeneralSecurityException;

    GameOverBinding getPrimitive(ProtoKey proto) throws GeneralSecurityException;

    KeyParameters getProto(ProtoParameters proto) throws GeneralSecurityException;
}

/*
 * Writes a client-info object into an encoder context as two named fields, client type and Android
 * client info, through the shared INSTANCE singleton.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Reportable {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
  public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR =
      FieldDescriptor.of("clientType");
  public static final FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR =
      FieldDescriptor.of("androidClientInfo");

  @Override
  public void encode(Object o1, Object o2)
          throws IOException {
    // Both casts, and the later cast to ClientInfoImpl, throw ClassCastException when the caller
    // passes any other types.
    final ClientInfo clientInfo = (ClientInfo) o1;
    final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
    objectEncoderContext.add(CLIENT_TYPE_DESCRIPTOR, ((ClientInfoImpl) clientInfo).clientType);
    objectEncoderContext.add(ANDROID_CLIENT_INFO_DESCRIPTOR, ((ClientInfoImpl) clientInfo).androidClientInfo);
  }
}

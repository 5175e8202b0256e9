/*
 * Sends a verified session event as JSON through the FIREBASE_APPQUALITY_SESSION transport at
 * default priority, fetching the transport source from the provider on every call.
 */
package unnamed;

public final class SessionReporter {
   public final ValueProvider provider;

   public SessionReporter(ValueProvider provider) {
      this.provider = provider;
   }

   public final void sendSession(SessionEvent verifiedSessionInfo) {
      TransportSource source = (TransportSource)this.provider.get();
      PayloadEncoding encoding = new PayloadEncoding("json");
      SessionSerializer serializer = new SessionSerializer(this);
      ((TransportSourceImpl)source).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, serializer).schedule(new TransportEvent(verifiedSessionInfo, EventPriority.DEFAULT), new CallbackHandler((byte)15));
   }
}

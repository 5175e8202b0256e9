package unnamed;

public enum ConnectionState {
   CONNECTING,
   READY,
   TEMPORARILY_UNAVAILABLE,
   UNAVAILABLE,
   // a web socket's states (Pipe)
   CONNECTED,
   DISCONNECTED,
   // a network's states (NetworkStateMonitor, ConnectionStateMapping)
   NONE,
   DISCONNECTING,
   SUSPENDED;

   private static final EntryList $ENTRIES = EnumEntries.createEntries(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}

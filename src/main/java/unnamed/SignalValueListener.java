/*
 * When the registry flag sessionValuesFlag is true, copies the primary and secondary values from
 * the identity's session into two fields, holding this object's lock. A NullPointerException
 * anywhere in that chain leaves the old values in place.
 */
package unnamed;

public final class SignalValueListener implements UpdateListener {
    public int firstValue;
    public int secondValue;

    @Override
    public final void onLogEvent(LogSink event) {
    }

    @Override
    public final synchronized void onIdentity(Identity info) {
        if ((Boolean) Registry.DEFAULT.thirdHelper.get(FlagHolder.sessionValuesFlag)) {
            try {
                P2PHelperSession session = (P2PHelperSession) info.details.session;
                this.firstValue = session.primaryValue;
                this.secondValue = session.secondaryValue;
            } catch (NullPointerException e) {
            }
        }
    }
}

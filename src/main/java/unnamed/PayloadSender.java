/*
 * Producer that runs only after the pending task has succeeded: it sends the supplier's payload
 * bytes, flags 0 and the stored code over the handle's bridge, then connects and disconnects. It
 * returns TRUE for any successful task, even when the handle is not connected or a RemoteException
 * occurs, and FALSE otherwise.
 */
package unnamed;

import android.os.RemoteException;

// Sender class: constructor takes (bridge: PayloadSupplier, code: Int)
public final class PayloadSender implements Producer {
    public final PayloadSupplier bridge;
    public final short code;

    public PayloadSender(PayloadSupplier bridge, int code) {
        this.bridge = bridge;
        // The code is narrowed to a short, so values outside its range wrap: 65537 becomes 1.
        this.code = (short) code;
    }

    @Override
    public final Object produce(PendingTask slot) {
        if (slot.isSuccessful()) {
            short boundCode = code;

            BridgeHandle handle = (BridgeHandle) slot.getResult();

            // The payload is fetched even when the handle turns out not to be connected.
            byte[] bytes = ((Payload) bridge.get()).getPayloadData();

            try {
                if (handle.connected) {
                    Bridge remoteBridge = handle.bridge;
                    remoteBridge.setPayloadData(bytes);
                    remoteBridge.setPayloadFlags(0);
                    remoteBridge.setPayloadCode(boundCode);
                    remoteBridge.connect();
                    remoteBridge.disconnect();
                }
            } catch (RemoteException re) {
                // ignored
            } catch (Throwable t) {
                throw t;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

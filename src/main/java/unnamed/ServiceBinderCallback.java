/*
 * Completes a client's service connection from a received binder, or reports a connection failure
 * to the client.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ServiceBinderCallback extends ClientResult {
	public final ClientBase client;
	public final IBinder binder;

	public ServiceBinderCallback(ClientBase clientBase, int i, IBinder iBinder, Bundle bundle) {
		super(clientBase, i, bundle);
		this.client = clientBase;
		this.binder = iBinder;
	}

	/**
	 * Returns true only when the binder's descriptor equals the client's service descriptor, an
	 * interface can be built from the binder, and the client moves from state 2 or 3 to state 4; a
	 * RemoteException yields false.
	 */
	@Override
	public final boolean validateBinder() {
		ClientBase clientBase = this.client;
		try {
			IBinder iBinder = this.binder;
			AbstractStateHolder.checkNotNull(iBinder);
			String interfaceDescriptor = iBinder.getInterfaceDescriptor();
			if (!clientBase.getServiceDescriptor().equals(interfaceDescriptor)) {
				String descriptor = clientBase.getServiceDescriptor();
				new StringBuilder(String.valueOf(descriptor).length() + 34 + String.valueOf(interfaceDescriptor).length());
				return false;
			}
			IInterface service = clientBase.createServiceInterface(iBinder);
			if (service == null) {
				return false;
			}
			if (!clientBase.replaceState(2, 4, service)) {
				if (!clientBase.replaceState(3, 4, service)) {
					return false;
				}
			}
			// On success the last failure is cleared, and the connected callback, if one is set,
			// receives a null bundle.
			clientBase.lastFailure = (ConnectionOutcome) null;
			BaseClientBuilder callbacks = clientBase.connectionCallbacks;
			if (callbacks != null) {
				callbacks.onConnected((Bundle) null);
			}
			return true;
		} catch (RemoteException e) {
			return false;
		}
	}

	@Override
	public final void handleFailure(ConnectionOutcome connectionResult) {
		// The failed listener, when set, learns of the failure before the client's own failure
		// handling runs.
		ClientBase clientBase = this.client;
		ClientCallbacks clientCallbacks = clientBase.failedListener;
		if (clientCallbacks != null) {
			clientCallbacks.onConnectionFailed(connectionResult);
		}
		clientBase.handleConnectionFailure(connectionResult);
	}
}

/*
 * A binder interface of callbacks for closing, results, permission-request results, launching an
 * intent and loading an ad.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;

public interface PermissionsActivityInterface extends IInterface {
	void onClose();

	void onResult(AdErrorParcel error);

	void onRequestPermissionsResult(String[] permissions, int[] grantResults, AdErrorParcel error);

	void launchIntent(Intent intent);

	void loadAd(AdErrorParcel error, LoadCallback callback);
}

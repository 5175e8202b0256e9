/*
 * Receives the APK checksum list from PackageManager and reports the first checksum of type 8 to
 * its target, in a form chosen by type. Type 0 completes a SettableResult with Base64, type 1
 * completes one with hex text, and any other type passes Base64 to a StringCallback. A null list,
 * no match or an exception while reading gives an empty string for type 0 and the default branch,
 * and null for type 1. The no-argument constructor makes a type 0 callback that owns a new
 * SettableResult.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import com.google.common.io.BaseEncoding;

import java.util.List;

/**
 * Callback to invoke when the checksums are ready.
 */
public final class ChecksumsCallback implements PackageManager.OnChecksumsReadyListener {
	public final Object target;
	public final byte type;

	public ChecksumsCallback(Object checksum, byte type) {
		this.type = type;
		this.target = checksum;
	}

	/**
	 * Creates ChecksumsCallback.
	 */
	public ChecksumsCallback() {
		this.type = 0;
		target = new SettableResult();
	}


	@Override
	public final void onChecksumsReady(final List list) {
		switch (type){
			case 0:
				final SettableResult checksum0 = (SettableResult) target;
				if (list == null) {
					checksum0.complete("");
					return;
				}

				try {
					for (int i = 0, size = list.size(); i < size; i++) {
						final ApkChecksum checksum = (ApkChecksum) list.get(i);
						// The list is scanned in order and the scan stops at the first match, so
						// any later entries of the same type are ignored.
						if (checksum.getType() == 8) {
							checksum0.complete(
									BaseEncoding.base64().encode(checksum.getValue(), 0, checksum.getValue().length));
							return;
						}
					}
				} catch (Throwable e) {
					// Reported as an empty checksum below.
				}
				checksum0.complete("");
				return;
			case 1:
				final var checksum1 = (SettableResult) target;
				if (list == null) {
					checksum1.complete(null);
					return;
				}

				try {
					for (int i = 0, size = list.size(); i < size; i++) {
						final ApkChecksum checksum = (ApkChecksum) list.get(i);
						if (checksum.getType() == 8) {
							final byte[] v = checksum.getValue();
							// Each byte becomes two characters, so a 32-byte value gives 64
							// characters.
							final char[] hexChars = new char[v.length << 1];
							for (int j = 0; j < v.length; j++) {
								// The mask turns a negative byte into 0..255, e.g. -93 becomes 163
								// (0xA3), which gives DIGITS[10] then DIGITS[3], high nibble
								// first.
								final int b = v[j] & 0xFF;
								hexChars[j << 1] = HexDigits.DIGITS[b >>> 4];
								hexChars[(j << 1) + 1] = HexDigits.DIGITS[b & 0xF];
							}
							checksum1.complete(new String(hexChars));
							return;
						}
					}
					// Reached when no entry matched; type 1 reports absence as null, not as an
					// empty string.
					checksum1.complete(null);
				} catch (Throwable e) {
					checksum1.complete(null);
				}
				return;
			default:
				// Every type other than 0 and 1 lands here, so those callbacks must be built with
				// a StringCallback target or this cast fails.
				final StringCallback callback = (StringCallback) target;
				if (list == null) {
					callback.onResult("");
					return;
				}

				try {
					for (int i = 0, size = list.size(); i < size; i++) {
						final ApkChecksum checksum = (ApkChecksum) list.get(i);
						if (checksum.getType() == 8) {
							callback.onResult(
									BaseEncoding.base64().encode(checksum.getValue(), 0, checksum.getValue().length));
							return;
						}
					}
				} catch (Throwable e) {
					// Reported as an empty checksum below.
				}
				callback.onResult("");
		}
	}
}

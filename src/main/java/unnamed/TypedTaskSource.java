/*
 * Builds one kind of signal future from a payload. The kind byte decides both the payload's
 * expected type and the code that typeCode reports. Kinds 0 to 6 wrap a value in a future that is
 * already complete, and any other kind waits on an empty bundle with a configured timeout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TypedTaskSource implements BatteryStatusSource {
	public final byte kind;
	public final Object payload;

	public TypedTaskSource(Object payload, byte kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final int typeCode() {
		switch (kind) {
			case 0:
				return 2;
			case 1:
				return 8;
			case 2:
				return 58;
			case 3:
				return 15;
			case 4:
				return 25;
			case 5:
				return 30;
			case 6:
				return 31;
			default:
				return 49;
		}
	}

	@Override
	public final FutureValue buildTask() {
		byte kind = this.kind;
		Object payload = this.payload;
		boolean granted = true;
		// The payload must fit the cast for its kind, or a ClassCastException follows; for
		// example, kind 0 needs a Context.
		switch (kind) {
			case 0: {
				Context context = (Context) payload;
				// checkSelfPermission returns 0 when the permission is granted, so any other
				// result reports false.
				if (ContextCompat.checkSelfPermission(context, "com.google.android.gms.permission.AD_ID") != 0) {
					granted = false;
				}
				return FutureUtils.immediate(new BooleanSignal((byte) 0, granted));
			}
			case 1: {
				Set<String> set = (Set<String>) payload;
				// Copies the set into a new list, in the set's iteration order.
				ArrayList accounts = new ArrayList<>();
				for (String string : set) {
					accounts.add(string);
				}
				return FutureUtils.immediate(new ListSignal(accounts, (byte) 0));
			}
			case 2: {
				boolean enabled = ((Session2) payload).enabled;
				return FutureUtils.immediate(new BooleanSignal((byte) 1, enabled));
			}
			case 3: {
				TokenInfo tokenInfo = (TokenInfo) payload;
				TokenFuture result;
				// A null token info, a null token, or a token that is blank after trimming, such
				// as "  ", each give a StringSignal that holds null.
				if (tokenInfo == null) {
					result = FutureUtils.immediate(new StringSignal(null, (byte) 2));
				} else {
					String token = tokenInfo.token;
					int marker = StringHelper.flags;
					result = token != null && !token.trim().isEmpty() ? FutureUtils.immediate(new StringSignal(token, (byte) 2))
							: FutureUtils.immediate(new StringSignal(null, (byte) 2));
				}
				return result;
			}
			case 4: {
				SignalProfile profileHolder = (SignalProfile) payload;
				return FutureUtils.immediate(new ProfileSignal(profileHolder, (byte) 0));
			}
			case 5: {
				Bundle bundle = (Bundle) payload;
				return FutureUtils.immediate(new BundleSignal(bundle, (byte) 2));
			}
			case 6: {
				String str = (String) payload;
				return FutureUtils.immediate(new StringSignal(str, (byte) 4));
			}
			default: {
				TokenFuture bundleFuture = FutureUtils.immediate(new Bundle());
				ConfigFlag timeoutFlag = FlagHolder.signalTimeout;
				// The timeout in milliseconds comes from the signalTimeout flag, and the payload
				// acts as the scheduler for it. The result is then mapped by the default mapper on
				// the priority executor.
				return FutureUtils.chain(
						FutureUtils.withTimeout(bundleFuture, (Long) ConfigRegistry.INSTANCE.reader.read(timeoutFlag),
								TimeUnit.MILLISECONDS, (ScheduledExecutorService) payload),
						SignalMappers.defaultMapper, Priorities.executor);
			}
		}
	}
}

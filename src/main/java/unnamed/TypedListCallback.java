/*
 * Future callback that sends a resolved list of URIs to a remote UpdateUrlsCallback over binder
 * and may log them. In mode 0, a match against the owner's impression or click URIs increments its
 * click count once, the list is sent, and logging depends on debugEnabled or verbose. In the other
 * mode the list is sent and logging depends on enabled or verbose, matching against uris and
 * altUris. Failures are sent as an "Internal error: " message. A RemoteException is swallowed
 * after a log-level check.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class TypedListCallback implements FutureCallback {
    public final byte mode;
    public final UpdateUrlsCallback remote;
    public final boolean verbose;
    public final UriOwner owner;

    public TypedListCallback(UriOwner owner, UpdateUrlsCallback remote, boolean verbose, byte mode) {
        this.mode = mode;
        this.remote = remote;
        this.verbose = verbose;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                // The result is cast to a list of Uri without a check on its elements.
                List<Uri> list = (List<Uri>) obj;
                try {
                    UriOwner uriQueue = this.owner;
                    ArrayList clickUris = uriQueue.clickUris;
                    ArrayList impressions = uriQueue.impressionUris;
                    Logger3 log = uriQueue.logger;
                    for (Uri uri : list) {
                        // The break keeps the click count from rising by more than one per list,
                        // however many URIs match.
                        if (UriOwner.containsUri(uri, impressions, clickUris)) {
                            uriQueue.clickCount.getAndIncrement();
                            break;
                        }
                    }
                    BinderProxyBase proxy = (UpdateUrlsCallbackProxy) this.remote;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeTypedList(list);
                    // Transaction 1 carries the URI list, and it runs before logging, so the
                    // remote side gets the list even when logging is skipped.
                    proxy.transact(parcel, 1);
                    if (uriQueue.debugEnabled || this.verbose) {
                        for (Uri parsedUri : list) {
                            String str = "1";
                            if (UriOwner.containsUri(parsedUri, impressions, clickUris)) {
                                // Matching URIs are logged with the owner's clickParam added with
                                // the value "1".
                                Uri clickUri = UriOwner.appendParameter(parsedUri, uriQueue.clickParam, str);
                                log.log(clickUri.toString(), null, null, null);
                            } else {
                                BooleanFlag enableClickLogging = FlagHolder.ENABLE_CLICK_LOGGING;
                                // Non-matching URIs are logged only when the ENABLE_CLICK_LOGGING
                                // flag is on, and the flag is read again for each URI.
                                boolean loggingEnabled = ((Boolean) Registry.DEFAULT.thirdHelper.get(enableClickLogging)).booleanValue();
                                if (loggingEnabled) {
                                    log.log(parsedUri.toString(), null, null, null);
                                }
                            }
                        }
                        return;
                    }
                    return;
                } catch (RemoteException exception) {
                    int level = LogHelper.defaultLevel;
                    // The exception is not rethrown, so when the binder call fails the remote
                    // callback gets no result.
                    LogHelper.checkErrorLevel();
                    return;
                }
            default:
                ArrayList<Uri> list2 = (ArrayList<Uri>) obj;
                try {
                    BinderProxyBase proxy2 = (UpdateUrlsCallbackProxy) this.remote;
                    Parcel parcel2 = proxy2.obtainParcel();
                    parcel2.writeTypedList(list2);
                    // Unlike mode 0, this mode sends the list without touching clickCount.
                    proxy2.transact(parcel2, 1);
                    UriOwner uriOwner = this.owner;
                    // enabled plays here the role that debugEnabled plays in mode 0.
                    boolean shouldReport = uriOwner.enabled || this.verbose;
                    Logger3 logger = uriOwner.logger;
                    if (shouldReport) {
                        for (Uri uri : list2) {
                            if (UriOwner.containsUri(uri, uriOwner.uris, uriOwner.altUris)) {
                                Uri parse = UriOwner.appendParameter(uri, uriOwner.clickParam, "1");
                                logger.log(parse.toString(), null, null, null);
                            } else {
                                BooleanFlag flag = FlagHolder.ENABLE_CLICK_LOGGING;
                                boolean z = ((Boolean) Registry.DEFAULT.thirdHelper.get(flag)).booleanValue();
                                if (z) {
                                    logger.log(uri.toString(), null, null, null);
                                }
                            }
                        }
                    }
                } catch (RemoteException exception) {
                    int level = LogHelper.defaultLevel;
                    LogHelper.checkErrorLevel();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.mode) {
            case 0:
                try {
                    String string = th.getMessage();
                    // The capacity is the message length plus 16, the length of "Internal error:
                    // ". A null message becomes "null", so it adds 4.
                    String message = new StringBuilder(String.valueOf(string).length() + 16).append("Internal error: ").append(string).toString();
                    BinderProxyBase proxy = (UpdateUrlsCallbackProxy) this.remote;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(message);
                    // Transaction 2 reports the failure text, whereas transaction 1 carries a URI
                    // list.
                    proxy.transact(parcel, 2);
                    return;
                } catch (RemoteException exception) {
                    int level = LogHelper.defaultLevel;
                    LogHelper.checkErrorLevel();
                    return;
                }
            default:
                try {
                    String string2 = th.getMessage();
                    StringBuilder sb = new StringBuilder(String.valueOf(string2).length() + 16);
                    sb.append("Internal error: ");
                    sb.append(string2);
                    String msg = sb.toString();
                    BinderProxyBase proxy = (UpdateUrlsCallbackProxy) this.remote;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(msg);
                    // Uses the same message format and transaction code as mode 0.
                    proxy.transact(parcel, 2);
                    return;
                } catch (RemoteException exception) {
                    int level = LogHelper.defaultLevel;
                    LogHelper.checkErrorLevel();
                    return;
                }
        }
    }
}

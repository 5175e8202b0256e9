/*
 * Implements six callback interfaces in one class, and only zza_4 and zza_3 consult its kind byte.
 * The static block makes shared instances whose behaviour follows from the kind each is given, not
 * from its name. accept makes one binder call and passes the string reply to a completion. g turns
 * a request and response pair into JSON, and h builds a bl2 for a client. zza_4 runs one call on
 * its argument, and zza_3 reads one measurement setting with a default value.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueOperation implements dw4, xf4, ib4, k32, on3, x97 {
    public static final ValueOperation CANCELLED;
    public static final ValueOperation STOPPED;
    public static final ValueOperation RESTARTED;
    public static final ValueOperation RECONNECTED;
    public static final ValueOperation ABORTED;
    public static final ValueOperation SKIPPED;
    public static final ValueOperation RESUMED;
    public static final ValueOperation PAUSED;
    public static final ValueOperation OPENED;
    public static final ValueOperation DISABLED;
    public static final ValueOperation ENABLED;
    public static final ValueOperation REGISTERED;
    public static final ValueOperation SCHEDULED;
    public static final ValueOperation PUBLISHED;
    public static final ValueOperation SUBMITTED;
    public static final ValueOperation RESOLVED;
    public static final ValueOperation PREPARED;
    public static final ValueOperation REQUESTED;
    public static final ValueOperation DISPATCHED;
    public static final ValueOperation BOUND;
    public static final ValueOperation CONFIGURED;
    public static final ValueOperation ARCHIVED;
    public static final ValueOperation RELEASED;
    public static final ValueOperation FLUSHED;
    public static final ValueOperation CLOSED;
    public static final ValueOperation FINISHED;
    public static final ValueOperation STARTED;
    /**
     * Chooses the branch in zza_4 and zza_3; accept, c_3, g and h ignore it.
     */
    public final byte kind;

    static {
        // Kinds run from 1 to 29 without 17 and 25. ENABLED is kind 2, for example, so zza_4 calls
        // r on an sw4 and zza_3 falls to its default branch.
        STARTED = new ValueOperation((byte) 1);
        ENABLED = new ValueOperation((byte) 2);
        CLOSED = new ValueOperation((byte) 3);
        FLUSHED = new ValueOperation((byte) 4);
        RELEASED = new ValueOperation((byte) 5);
        ARCHIVED = new ValueOperation((byte) 6);
        CONFIGURED = new ValueOperation((byte) 7);
        BOUND = new ValueOperation((byte) 8);
        DISPATCHED = new ValueOperation((byte) 9);
        REQUESTED = new ValueOperation((byte) 10);
        PREPARED = new ValueOperation((byte) 11);
        RESOLVED = new ValueOperation((byte) 12);
        SUBMITTED = new ValueOperation((byte) 13);
        PUBLISHED = new ValueOperation((byte) 14);
        SCHEDULED = new ValueOperation((byte) 15);
        REGISTERED = new ValueOperation((byte) 16);
        FINISHED = new ValueOperation((byte) 18);
        DISABLED = new ValueOperation((byte) 19);
        OPENED = new ValueOperation((byte) 20);
        PAUSED = new ValueOperation((byte) 21);
        RESUMED = new ValueOperation((byte) 22);
        SKIPPED = new ValueOperation((byte) 23);
        ABORTED = new ValueOperation((byte) 24);
        CANCELLED = new ValueOperation((byte) 26);
        RECONNECTED = new ValueOperation((byte) 27);
        RESTARTED = new ValueOperation((byte) 28);
        STOPPED = new ValueOperation((byte) 29);
    }

    public ValueOperation(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        cl2 completion = (cl2) obj2;
        // The of3 argument's m gives the service. The parcel from J0 goes out through M0 with code
        // 5012, and the reply parcel comes back.
        i23 service = (sl3) ((of3) obj).m();
        Parcel reply = service.M0(
                service.J0(),
                5012
        );
        // The string is read before recycle, because a recycled parcel cannot be read; the
        // completion then gets the string.
        String result = reply.readString();
        reply.recycle();
        completion.d(result);
    }

    @Override
    public final void zza_4(Object value) {
        switch (kind) {
            case 0 -> ((pw4) value).I("MalformedJson");
            case 1 -> ((qw4) value).e();
            case 2 -> ((sw4) value).r();
            case 3 -> ((zw4) value).a0();
            case 4 -> ((l94) value).F();
            case 5 -> {
                w35 remote;
                // Kind 5 goes through two remote steps. A RemoteException from p leaves remote
                // null, so f is skipped. A RemoteException from f is caught after d35.j(5) and
                // does not propagate.
                j35 service = ((k15) value).a.r();
                if (service != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remote = service.p();
                    } catch (RemoteException e) {
                        remote = null;
                    }
                } else {
                    remote = null;
                }
                if (remote != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remote.f();
                    } catch (RemoteException e2) {
                        int level = d35.b;
                        d35.j(5);
                    }
                }
            }
            default -> {
                ((k15) value).a();
            }
        }
    }

    @Override
    public final Object c_3() {
        // Passes sr4.b to bb5.I first, then wraps that same object in a new v25.
        w70 lock = sr4.b;
        bb5.I(lock);
        return new v25(lock);
    }

    @Override
    public final JSONObject g(Object value) throws JSONException {
        z65 z65 = (z65) value;
        JSONObject jSONObject = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        i44 booleanFlag = m44.Va;
        // The request URL and post body are added only when the m44.Va flag read through qw3.e.c.a
        // is true. With it off, the request object holds just base_url and signals.
        if (((Boolean) qw3.e.c.a(booleanFlag))) {
            mg4 request = z65.c;
            requestJson.put("ad_request_url", request.f);
            requestJson.put("ad_request_post_body", request.c);
        }
        mg4 request = z65.c;
        requestJson.put("base_url", request.b);
        requestJson.put("signals", z65.b);
        d75 response = z65.a;
        responseJson.put("body", response.c);
        // Headers from the response's b field are turned into JSON by mu3.g.a.k before being
        // stored.
        responseJson.put("headers", mu3.g.a.k(response.b));
        responseJson.put("response_code", response.a);
        responseJson.put("latency", response.d);
        jSONObject.put("request", requestJson);
        jSONObject.put("response", responseJson);
        // The result has request and response objects plus flags taken from the request's h field.
        jSONObject.put("flags", request.h);
        return jSONObject;
    }

    @Override
    public final vb7 h(sx0 client) {
        // Sets the builder's d to FINISHED and c to 6709, then passes 0 and the built object to
        // the client's c.
        bl2 b = bl2.b();
        b.d = FINISHED;
        b.c = 6709;
        return client.c(0, b.a());
    }

    @Override
    public final Object zza_3() {
        // Each listed kind reads one named flag with its own default. Long flags are read through
        // F and string flags through K, and a few results are narrowed to int.
        switch (kind) {
            case 7: {
                List list = gv5.a;
                // Each case calls get on mg3.b (vi3.b for kind 20) and discards the result before
                // reading the flag.
                mg3.b.get();
                return (Long) pg3.a.F("", 46, 300000L).get();
            }
            case 8: {
                List list = gv5.a;
                mg3.b.get();
                return (String) pg3.a.K("measurement.config.url_scheme", 8, "https").get();
            }
            case 9: {
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.upload.interval", 70, 3600000L).get();
            }
            case 10: {
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.upload.debug_upload_interval", 9, 1000L).get();
            }
            case 11: {
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.alarm_manager.minimum_interval", 26, 60000L).get();
            }
            case 12: {
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.upload.refresh_blacklisted_config_interval", 33, 604800000L).get();
            }
            case 13: {
                List list = gv5.a;
                mg3.b.get();
                return (String) pg3.a.K("measurement.config.url_authority", 7, "app-measurement.com").get();
            }
            case 15: {
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.upload.google_signal_max_queue_time", 15, 605000L).get();
            }
            case 16: {
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.service_client.idle_disconnect_millis", 35, 5000L).get();
            }
            case 19: {
                List list = gv5.a;
                mg3.b.get();
                // The Long is narrowed with an int cast, so the default 100 stays 100, while a
                // stored value above Integer.MAX_VALUE would wrap.
                return (int) ((Long) pg3.a.F("measurement.upload.max_bundles", 72, 100L).get()).longValue();
            }
            case 20: {
                List list = gv5.a;
                vi3.b.get();
                // Kind 20 is the one read through vi3 and xi3 instead of mg3 and pg3; its default
                // is -2.
                return (int) ((Long) xi3.a.F("measurement.test.int_flag", 3, -2L).get()).longValue();
            }
            case 21: {
                List list = gv5.a;
                mg3.b.get();
                return (int) ((Long) pg3.a.F("measurement.experiment.max_ids", 21, 50L).get()).longValue();
            }
            case 22: {
                List list = gv5.a;
                mg3.b.get();
                return (int) ((Long) pg3.a.F("measurement.upload.max_event_parameter_value_length", 19, 500L).get()).longValue();
            }
            case 24: {
                List list = gv5.a;
                mg3.b.get();
                return (int) ((Long) pg3.a.F("measurement.upload.max_batch_size", 80, 65536L).get()).longValue();
            }
            case 26: {
                List list = gv5.a;
                mg3.b.get();
                return (String) pg3.a.K("measurement.rb.attribution.uri_authority", 61, "google-analytics.com").get();
            }
            case 27: {
                List list = gv5.a;
                mg3.b.get();
                return (String) pg3.a.K("measurement.rb.attribution.app_allowlist", 31, "").get();
            }
            case 28: {
                List list = gv5.a;
                mg3.b.get();
                return (String) pg3.a.K("measurement.rb.attribution.query_parameters_to_remove", 64, "").get();
            }
            default: {
                // Any kind without a case, such as 1 to 6, 14, 17, 18, 23, 25 or 29, reads this
                // queue-time flag, whose default is 864000000.
                List list = gv5.a;
                mg3.b.get();
                return (Long) pg3.a.F("measurement.rb.attribution.max_queue_time", 62, 864000000L).get();
            }
        }
    }
}

/*
 * Bundles four mapping functions chosen by the kind byte: resolving and caching an app id from a
 * Context, returning a fixed string, converting a FlagSnapshot into a FlagConfig message, and
 * turning one specific FlagException into a ClientEvent. The shared constants APP_ID, EMPTY, FLAGS
 * and ERROR carry kinds 0 to 3 and no source, so they work only through apply. A mapper built with
 * a source also acts as a provider, sending the source's value through the same apply switch.
 */
package unnamed;

import android.content.Context;
import java.util.Iterator;

public final class Mapper implements Mapper2, Provider2 {
    /**
     * Selects the branch in apply; kind 3 and any value outside 0 to 2 reach the default branch.
     */
    public final byte kind;
    // The provider whose value get() maps; null for the plain mapping functions.
    public Provider2 source;
    public static final Mapper APP_ID = new Mapper((byte)0);
    public static final Mapper EMPTY = new Mapper((byte) 1);
    public static final Mapper FLAGS = new Mapper((byte) 2);
    public static final Mapper ERROR = new Mapper((byte) 3);

    public Mapper(byte kind) {
        this.kind = kind;
    }

    public Mapper(Provider2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    // Built on a source, a mapper also provides: the source's value, mapped.
    @Override
    public final Object get() {
        // Fails with NullPointerException when source is null, as it is for the shared constants.
        return apply(source.get());
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                // The resolved id is cached in a static field so it is worked out once per
                // process; the second read inside the lock stops a thread that waited on the lock
                // from resolving again after another thread already stored the id.
                String str = PhenotypeFlags.serverToken;
                if (str == null) {
                    synchronized (PhenotypeFlags.class) {
                        str = PhenotypeFlags.serverToken;
                        if (str == null) {
                            str = AppIdHelper.resolveAppId(context, "com.google.android.gms.measurement");
                            PhenotypeFlags.serverToken = str;
                        }
                    }
                }
                return str;
            }
            case 1: {
                Context context = (Context) obj;
                ConcurrentMapHolder concurrentMapHolder2 = ConcurrentMapHolder.instance;
                // Returns a constant string no matter which Context is passed.
                return "";
            }
            case 2: {
                FlagSnapshot snapshot = (FlagSnapshot) obj;
                BaseWrapper flagConfigBuilder = FlagConfig.newBuilder();
                // A null snapshot yields a FlagConfig with no flags and no fields set.
                if (snapshot == null) {
                    return (FlagConfig) flagConfigBuilder.build();
                }
                Object flagEntry;
                Iterator iterator = snapshot.getFlags().iterator();
                while (iterator.hasNext()) {
                    flagEntry = iterator.next();
                    BaseWrapper flagValueBuilder = FlagValueMessage.newBuilder();
                    String name = ((FlagEntry) flagEntry).getName();
                    // In this method, each direct write into a builder's instance comes right
                    // after copyOnWrite on that builder.
                    flagValueBuilder.copyOnWrite();
                    ((FlagValueMessage) flagValueBuilder.instance).setName(name);
                    int valueType = ((FlagEntry) flagEntry).getValueType();
                    // valueType is shifted down by one: 1 stores a long, 2 a boolean, 3 a double,
                    // 4 a string and 5 field info; for example, valueType 3 hits case 2 and copies
                    // getDoubleValue.
                    switch (valueType - 1) {

                        default: {
                            if (valueType == 0) {
                                throw null;
                            } else {
                                // Any other nonzero type logs and makes the whole mapping return
                                // null, dropping the flags already collected.
                                AppLogger.info("No known flag type");
                                return null;
                            }
                        }
                        case 4: {
                            FieldInfo fieldInfo = ((FlagEntry) flagEntry).getFieldInfo();
                            flagValueBuilder.copyOnWrite();
                            ((FlagValueMessage) flagValueBuilder.instance).setFieldInfo(fieldInfo);
                            break;
                        }
                        case 3: {
                            String stringValue = ((FlagEntry) flagEntry).getStringValue();
                            flagValueBuilder.copyOnWrite();
                            ((FlagValueMessage) flagValueBuilder.instance).setStringValue(stringValue);
                            break;
                        }
                        case 2: {
                            double doubleValue = ((FlagEntry) flagEntry).getDoubleValue();
                            flagValueBuilder.copyOnWrite();
                            ((FlagValueMessage) flagValueBuilder.instance).setDoubleValue(doubleValue);
                            break;
                        }
                        case 1: {
                            boolean boolValue = ((FlagEntry) flagEntry).getBoolValue();
                            flagValueBuilder.copyOnWrite();
                            ((FlagValueMessage) flagValueBuilder.instance).setBoolValue(boolValue);
                            break;
                        }
                        case 0: {
                            long longValue = ((FlagEntry) flagEntry).getLongValue();
                            flagValueBuilder.copyOnWrite();
                            ((FlagValueMessage) flagValueBuilder.instance).setLongValue(longValue);
                            break;
                        }
                    }
                    // Each finished flag message is appended in the snapshot's iteration order.
                    flagEntry = (FlagValueMessage) flagValueBuilder.build();
                    flagConfigBuilder.copyOnWrite();
                    ((FlagConfig) flagConfigBuilder.instance).addFlag((FlagValueMessage) flagEntry);
                }
                // After the flags, the app id, version name and timestamp are always copied; app
                // info is copied only when hasAppInfo reports it.
                flagEntry = snapshot.getAppId();
                flagConfigBuilder.copyOnWrite();
                ((FlagConfig) flagConfigBuilder.instance).setAppId((String) flagEntry);
                flagEntry = snapshot.getVersionName();
                flagConfigBuilder.copyOnWrite();
                ((FlagConfig) flagConfigBuilder.instance).setVersionName((String) flagEntry);
                long l = snapshot.getTimestamp();
                flagConfigBuilder.copyOnWrite();
                ((FlagConfig) flagConfigBuilder.instance).setTimestamp(l);
                boolean hasAppInfo = snapshot.hasAppInfo();
                if (hasAppInfo) {
                    flagEntry = snapshot.getAppInfo();
                    flagConfigBuilder.copyOnWrite();
                    ((FlagConfig) flagConfigBuilder.instance).setAppInfo((FieldInfo)flagEntry);
                }
                flagEntry = (FlagConfig)flagConfigBuilder.build();
                return (FlagConfig) flagEntry;
            }
            default: {
                FlagException exception = (FlagException) obj;
                // Only code 29514 becomes an event; any other exception is rethrown unchanged.
                if (exception.code != 29514) {
                    throw exception;
                }
                BaseWrapper eventBuilder = ClientEvent.newBuilder();
                BaseWrapper metricsBuilder = ClientMetrics.newBuilder();
                // The event carries only metrics stamped with the current wall-clock time in
                // milliseconds.
                long l = System.currentTimeMillis();
                metricsBuilder.copyOnWrite();
                ((ClientMetrics) metricsBuilder.instance).setTimestampMillis(l);
                eventBuilder.copyOnWrite();
                ((ClientEvent) eventBuilder.instance).setMetrics((ClientMetrics) metricsBuilder.build());
                return (ClientEvent) eventBuilder.build();
            }
        }
    }
}

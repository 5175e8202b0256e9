/*
 * Builds and sends metrics reports for a SignalBridge, with mode choosing the job. Mode 0 fills a
 * MetricsReport with device, app and locale fields, at most once per owner through the started
 * flag, and merges it into owner.infoBuilder. Other modes copy that report, drain owner.queue and
 * send its metrics as events, split into batches of batchSize. infoLock and queueLock are taken
 * one after the other and never nested.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class UploadTask implements Runnable {

    public final byte mode;
    public final SignalBridge owner;

    public UploadTask(SignalBridge bridge, byte mode) {
        this.mode = mode;
        this.owner = bridge;
    }

    @Override
    public final void run() {
        // Mode 0 records the device info once; any other mode flushes the queued metrics in batches.
        switch (mode) {
            case 0:
                // Work happens only while the owner is enabled, and getAndSet lets only the first
                // task that sees started as false build the report, even if several tasks run at
                // once.
                if (owner.enabled) {
                    if (!owner.started.getAndSet(true)) {
                        Context context = owner.context;
                        String instId = owner.instanceId;
                        int platformInt = owner.platform;
                        double sampleRate = owner.sampleRate;
                        long startTs = owner.startTime;
                        Locale locale = Locale.getDefault();
                        int platform;
                        // A platform of 1 is rejected: throwUnknownEnumValue is called, and the
                        // throw null after it raises NullPointerException if that call returns.
                        // Other values are shifted down by 2 before conversion, so 3 is passed as
                        // 1.
                        if (platformInt == 1) {
                            ProtoUtil.throwUnknownEnumValue();
                            throw null;
                        }
                        platform = StringUtil.toPlatformCode(platformInt - 2);
                        LiteSchemaBase builder = MetricsReport.newBuilder();
                        long sdkVersion = Build.VERSION.SDK_INT;
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setSdkVersion(sdkVersion);
                        String model = Build.MODEL;
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setModel(model);
                        String language = locale.getLanguage();
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setLanguage(language);
                        String country = locale.getCountry();
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setCountry(country);
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setInstanceId(instId);
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setPlatform(platform);
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setClientType(3);
                        String pkgName = context.getPackageName();
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setPackageName(pkgName);
                        builder.copyOnWrite();
                        ((MetricsReport) builder.instance).setStartTime(startTs);
                        // The interval is the rounded reciprocal of the rate: 0.25 gives 4, and
                        // 0.3 gives round(3.33) = 3. A rate of zero or less leaves the field
                        // unset.
                        if (sampleRate > 0.0) {
                            long sampleFreq = Math.round(1.0 / sampleRate);
                            builder.copyOnWrite();
                            ((MetricsReport) builder.instance).setSampleInterval(sampleFreq);
                        }
                        PackageManager pm = context.getPackageManager();
                        // If the package lookup throws, the exception is swallowed and the version
                        // code stays unset.
                        try {
                            long versionCode = pm.getPackageInfo(context.getPackageName(), 0).versionCode;
                            builder.copyOnWrite();
                            ((MetricsReport) builder.instance).setVersionCode(versionCode);
                        } catch (Exception ignored) {
                        }
                        try {
                            // The checks run in order with 2 as the fallback, so a device that
                            // reports both automotive and watch features gets 5. Mode type 4 is
                            // UiModeManager.UI_MODE_TYPE_TELEVISION and gives 6. A
                            // RuntimeException leaves the device type unset.
                            int deviceType = 2;
                            if (pm.hasSystemFeature("android.hardware.type.automotive")) {
                                deviceType = 5;
                            } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
                                deviceType = 4;
                            } else if (pm.hasSystemFeature("android.hardware.type.pc")) {
                                deviceType = 7;
                            } else {
                                UiModeManager systemService = (UiModeManager) context.getSystemService("uimode");
                                if (systemService != null && systemService.getCurrentModeType() == 4) {
                                    deviceType = 6;
                                }
                            }
                            builder.copyOnWrite();
                            ((MetricsReport) builder.instance).setDeviceType(deviceType);
                        } catch (RuntimeException ignored) {
                        }
                        MetricsReport app = (MetricsReport) builder.build();
                        // The report is merged into the shared builder rather than swapped in, and
                        // infoLock keeps this from overlapping the snapshot taken by the flush
                        // mode.
                        synchronized (owner.infoLock) {
                            owner.infoBuilder.mergeFrom(app);
                        }
                    }
                }
                return;
            default:
                LiteSchemaBase b;
                // Under infoLock, a new builder made from the default instance is pointed at
                // infoBuilder's current report, which is made immutable first if it is still
                // mutable. This way b starts from the recorded device info, and the lock is
                // released before queueLock is taken.
                synchronized (owner.infoLock) {
                    LiteSchemaBase builder = owner.infoBuilder;
                    CommandSource messageType = builder.defaultInstance;
                    messageType.getClass();
                    LiteSchemaBase builder1 = (LiteSchemaBase) messageType.invokeMethod(BuilderOperation.NEW_BUILDER, null);
                    boolean mutable = builder.instance.isMutable();
                    CommandSource msg = builder.instance;
                    if (mutable) {
                        SchemaRegistry.INSTANCE.forClass(msg.getClass()).makeImmutable(msg);
                        msg.markImmutable();
                        msg = builder.instance;
                    }
                    builder1.instance = msg;
                    b = (ReportBuilder) builder1;
                }
                List items;
                // The queue is copied and cleared, and flushScheduled is reset, in one critical
                // section, so metrics queued afterwards land in an empty queue with the flag
                // clear.
                synchronized (owner.queueLock) {
                    ArrayList queue = owner.queue;
                    items = FailureList.copyOf(queue);
                    queue.clear();
                    owner.flushScheduled = false;
                }
                int size = items.size();
                int cnt = 0;
                // With a batchSize of 2 and five queued metrics, reports of 2, 2 and 1 events are
                // sent, the last one by the check after the loop.
                for (int i = 0; i < size; i++) {
                    PendingMetric metric = (PendingMetric) items.get(i);
                    // A full batch is sent before the next event is added, and clearEvents leaves
                    // b with only the device fields for the next batch.
                    if (cnt >= owner.batchSize) {
                        owner.send((MetricsReport) b.build());
                        b.copyOnWrite();
                        ((MetricsReport) b.instance).clearEvents();
                        cnt = 0;
                    }
                    LiteSchemaBase ev = MetricEvent.newBuilder();
                    long startVal = metric.start;
                    ev.copyOnWrite();
                    ((MetricEvent) ev.instance).setStart(startVal);
                    long endVal = metric.end;
                    ev.copyOnWrite();
                    ((MetricEvent) ev.instance).setEnd(endVal);
                    long durVal = metric.duration;
                    ev.copyOnWrite();
                    ((MetricEvent) ev.instance).setDuration(durVal);
                    String id = metric.id;
                    // A null id is skipped, so the field stays unset.
                    if (id != null) {
                        ev.copyOnWrite();
                        ((MetricEvent) ev.instance).setId(id);
                    }
                    Throwable thr = metric.error;
                    // Status is 2 for a metric without an error and 3 for one with an error, which
                    // also records the exception class and stack trace.
                    int code = (thr == null) ? 2 : 3;
                    ev.copyOnWrite();
                    ((MetricEvent) ev.instance).setStatus(code);
                    if (thr != null) {
                        String excType = thr.getClass().getName();
                        ev.copyOnWrite();
                        ((MetricEvent) ev.instance).setExceptionType(excType);
                        String formatted;
                        // The stack trace is printed into a StringWriter; an IOException from
                        // closing it yields an empty trace.
                        try (StringWriter output = new StringWriter();
                             PrintWriter writer = new PrintWriter(output)) {
                            thr.printStackTrace(writer);
                            formatted = output.toString();
                        } catch (IOException ignored) {
                            formatted = "";
                        }

                        ev.copyOnWrite();
                        ((MetricEvent) ev.instance).setStackTrace(formatted);
                    }
                    MetricEvent ev_ = (MetricEvent) ev.build();
                    b.copyOnWrite();
                    ((MetricsReport) b.instance).addEvent(ev_);
                    cnt++;
                }
                // Sends the last partial batch; an empty queue leaves cnt at 0, so no report is
                // sent.
                if (cnt > 0) {
                    owner.send((MetricsReport) b.build());
                    b.copyOnWrite();
                    ((MetricsReport) b.instance).clearEvents();
                }
                return;
        }
    }
}

/*
 * Adapts one object to many callback roles: each interface method casts the shared value field to
 * the type that role expects and works on it. The type byte set by the constructors picks the
 * branch in dispatch and onFailure, where 17 and 28 have their own cases and every other value
 * takes the default branch. Static helpers create the work tables and check them against the same
 * definitions (createAllTables, then verifySchema), turn a Bundle into JSON for breadcrumb
 * logging, and keep one process-wide instance that getInstance creates under the class lock. Other
 * roles animate list items, send a one-way binder transaction, route menu clicks and pass ad
 * tokens, signals and identities on to their receivers.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.unity3d.ads.IUnityAdsTokenListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectHolder implements MenuBuilderCallback, FloatListener, BundleCallback, ResultCallback3, ReleaseListener, IUnityAdsTokenListener, Executable, BiCallback, SessionFactory2, MenuItemHandler, Registrar, DispatchCallback, TickListener, HandleSource, ResultSink {
    /**
     * Set only by getInstance while it holds the class lock, and every read in the shown code
     * happens inside that same synchronized block.
     */
    public static ObjectHolder instance;
    // Selects which role this holder plays in the shared callbacks.
    public final byte type;
    /**
     * The object the current role works on. Its runtime type depends on the constructor that built
     * this holder, or on the last deliver call, and each method casts it without a check, so a
     * mismatch shows up as a ClassCastException.
     */
    public Object value;

    /**
     * Both of these constructors only store the pair. The type byte later decides which branch
     * dispatch and onFailure take.
     */
    public ObjectHolder(Object outer, Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    public ObjectHolder(Object obj, byte b) {
        this.type = b;
        this.value = obj;
    }

    /**
     * Type 21 keeps the engine as value, which onTick later casts back to JsEngine. requireNonNull
     * makes a null factory fail here, at construction.
     */
    public ObjectHolder(JsEngineFactory factory, JsEngine engine) {
        this.type = 21;
        this.value = engine;
        Objects.requireNonNull(factory);
    }

    /**
     * Type 7. The getClass call throws NullPointerException for a null request before anything is
     * stored, so fetchAdConfig never receives a null request from this constructor.
     */
    public ObjectHolder(DealRequest request) {
        this.type = 7;
        request.getClass();
        this.value = request;
    }

    @Override
    public final Handle getHandle() {
        AtomicInteger atomicInteger = HandleRegistry.counter;
        return new ByteArrayHandle((byte[]) this.value);
    }

    @Override
    public final File getFile() {
        return (File) this.value;
    }

    @Override
    public final void onTick() {
        LogHelper.verbose("Rejecting reference for JS Engine.");
        BooleanFlag booleanFlag = FlagHolder.REPORT_ENGINE_FAILURE;
        if (((Boolean) Registry.DEFAULT.thirdHelper.resolve(booleanFlag)).booleanValue()) {
            ((JsEngine) this.value).reportFailure("SdkJavascriptFactory.createNewReference.FailureCallback", new IllegalStateException("Unable to create JS engine reference."));
        } else {
            ((JsEngine) this.value).cancel();
        }
    }

    @Override
    public final void registerWith(Object obj) {
        ((SignalsListener) obj).onSignals((SignalsPayload) this.value);
    }

    /**
     * Type 10 starts with an empty ArrayList. Type 22 starts with an empty WeakHashMap, whose
     * entries can drop out once their keys are no longer reachable. Any other type leaves value
     * null.
     */
    public ObjectHolder(byte b) {
        this.type = b;
        if (b != 10) {
            if (b != 22) {
                return;
            }
            this.value = new WeakHashMap();
        } else {
            this.value = new ArrayList();
        }
    }

    /**
     * Always type 0. Every instance made here wraps the same lazily created TaggedHolder.sharedInstance.
     * This constructor does not lock, so calls from more than one thread should go through
     * getInstance.
     */
    public ObjectHolder(Context context) {
        this.type = (byte) 0;
        TaggedHolder shared = TaggedHolder.sharedInstance;
        if (shared == null) {
            shared = new TaggedHolder(context, (byte) 10);
            TaggedHolder.sharedInstance = shared;
        }
        this.value = shared;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has these
     * tables does not fail. The child tables point at WorkSpec.id with CASCADE on both update and
     * delete, so deleting or re-keying a WorkSpec row also removes or re-keys its dependencies,
     * tags, names, system id and progress. Any change here must be made in verifySchema as well,
     * because that method rebuilds the same definitions and compares them.
     */
    public static void createAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase database = db;
        // The two-column primary key allows each work/prerequisite pair only once. Both columns
        // reference WorkSpec, so a work spec depends on another work spec.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        // INSERT OR REPLACE under a fixed id keeps this table at a single row, even when this
        // method runs again.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * When region.value is true, nothing happens. Otherwise the item is removed before function2
     * runs, so the callback sees the queue without it.
     */
    public static final void removeAndInvoke(BooleanHolder region, TaskQueue2 observableItem, Callback4 function2, Payload2 payload, Request2 tab) {
        if (region.value) {
            return;
        }
        observableItem.remove();
        function2.invoke(payload, tab);
    }

    @Override
    public final void onActivityResult(Object keyValuePairs) {
        Map map = (Map) keyValuePairs;
        FragmentRegistry2 stateHelper = (FragmentRegistry2) this.value;
        // Index i of the names array and of the values list must refer to the same entry, which
        // relies on keySet and values iterating over the map in the same order.
        String[] strArr = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList(map.values());
        int[] iArr = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            if (((Boolean) values.get(i)).booleanValue()) {
                iArr[i] = 0;
            } else {
                iArr[i] = -1;
            }
        }
        LaunchRecord nameValue = stateHelper.pendingLaunches.pollFirst();
        if (nameValue == null) {
            return;
        }
        String who = nameValue.who;
        BaseFragment fragment = stateHelper.store.findByWho(who);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(nameValue.requestCode, strArr, iArr);
        }
    }

    /**
     * Takes the same class lock as getInstance, so the write does not interleave with creating the
     * shared instance. Turning the option off also deletes four stored keys. Turning it on only
     * stores the flag. Value must be the TaggedHolder set by the Context constructor.
     */
    public final void setPaidV2Option(boolean z) {
        synchronized (ObjectHolder.class) {
            TaggedHolder taggedHolder = (TaggedHolder) this.value;
            taggedHolder.store(z, "paidv2_publisher_option");
            if (!z) {
                taggedHolder.remove("paidv2_creation_time");
                taggedHolder.remove("paidv2_id");
                taggedHolder.remove("vendor_scoped_gpid_v2_id");
                taggedHolder.remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    /**
     * Checks seven tables in a fixed order: each expected TableInfo is compared with
     * TableInfo.read on the database. The first mismatch returns a failed result whose message
     * shows both the expected and the found form, and later tables are not checked.
     * room_master_table is not checked here.
     */
    public static ValidationResult verifySchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(2);
        // The number after the flag is the column's place in the primary key: 1 and 2 for the
        // two-column key, 0 for columns outside the key. The flag must match NOT NULL in
        // createAllTables.
        hashMap.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
        // Both columns reference WorkSpec.id with CASCADE for update and delete, matching the two
        // FOREIGN KEY clauses in createAllTables.
        HashSet hashSet = new HashSet(2);
        hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        hashSet.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
        // The false flag marks both indices as non-unique, as the plain CREATE INDEX statements
        // make them.
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
        hashSet2.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
        TableInfo tableInfo = new TableInfo("Dependency", hashMap, hashSet, hashSet2);
        TableInfo found = TableInfo.read(db, "Dependency");
        if (!tableInfo.equals(found)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
        }
        // All 25 WorkSpec columns must be listed. Only id is in the key, and the three nullable
        // columns (input_merger_class_name, required_network_type, content_uri_triggers) carry
        // false to match their missing NOT NULL.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        hashMap2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
        hashMap2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
        hashMap2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
        hashMap2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
        hashMap2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
        hashMap2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
        hashMap2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
        hashMap2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec declares no foreign keys, so an empty set is expected. A non-empty set read
        // from the database would fail the comparison.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
        hashSet4.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
        TableInfo tableInfo2 = new TableInfo("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableInfo found2 = TableInfo.read(db, "WorkSpec");
        if (!tableInfo2.equals(found2)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        hashMap3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo3 = new TableInfo("WorkTag", hashMap3, hashSet5, hashSet6);
        TableInfo found3 = TableInfo.read(db, "WorkTag");
        if (!tableInfo3.equals(found3)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
        }
        // Only work_spec_id is in the key, so each work spec can have at most one system id row.
        // There is no index on this table, so the index set is empty.
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("SystemIdInfo", hashMap4, hashSet7, hashSet8);
        TableInfo found4 = TableInfo.read(db, "SystemIdInfo");
        if (!tableInfo4.equals(found4)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        hashMap5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
        TableInfo tableInfo5 = new TableInfo("WorkName", hashMap5, hashSet9, hashSet10);
        TableInfo found5 = TableInfo.read(db, "WorkName");
        if (!tableInfo5.equals(found5)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
        HashSet hashSet11 = new HashSet(1);
        hashSet11.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("WorkProgress", hashMap6, hashSet11, hashSet12);
        TableInfo found6 = TableInfo.read(db, "WorkProgress");
        if (!tableInfo6.equals(found6)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
        }
        // Preference is keyed by key alone, and long_value may be null, which matches the missing
        // NOT NULL in createAllTables.
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        hashMap7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
        HashSet hashSet13 = new HashSet(0);
        HashSet hashSet14 = new HashSet(0);
        TableInfo tableInfo7 = new TableInfo("Preference", hashMap7, hashSet13, hashSet14);
        TableInfo found7 = TableInfo.read(db, "Preference");
        if (!tableInfo7.equals(found7)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
        }
        // Reached only when all seven tables match, and a success result carries no message.
        return new ValidationResult(true, null);
    }

    /**
     * Events are dropped while no receiver has been set through deliver, and also when the bundle
     * cannot be turned into JSON.
     */
    @Override
    public final void onBundle(Bundle bundle, String str) {
        BreadcrumbReceiver result = (BreadcrumbReceiver) this.value;
        if (result != null) {
            try {
                // The JSON is prefixed with $A$: and timed relative to the logger's startTime:
                // with startTime 1000 and a current time of 1500 the entry is stamped 500. The
                // write goes to the logger's executor and does not run on the calling thread.
                String str2 = "$A$:" + bundleToJson(bundle, str);
                CrashLogger logger = result.logger;
                logger.getClass();
                long currentTimeMillis = System.currentTimeMillis() - logger.startTime;
                ((SerialExecutor) logger.worker.executor).submit(new LogWriteTask(logger, currentTimeMillis, str2));
            } catch (JSONException unused) {
            }
        }
    }

    /**
     * Builds {"name": str, "parameters": {...}} with one entry per bundle key. For example, a
     * bundle {score: 5} named level_up becomes {"name":"level_up","parameters":{"score":5}}.
     * JSONObject.put throws JSONException for a non-finite number, and a null bundle value leaves
     * that key out.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            jSONObject2.put(next, bundle.get(next));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * The check and the creation both happen under the class lock, so at most one instance is
     * made. Only the Context from the first call is used, and later contexts are ignored.
     */
    public static final ObjectHolder getInstance(Context context) {
        ObjectHolder holder;
        synchronized (ObjectHolder.class) {
            holder = ObjectHolder.instance;
            if (holder == null) {
                holder = new ObjectHolder(context);
                ObjectHolder.instance = holder;
            }
        }
        return holder;
    }

    @Override
    public final Object createSession() {
        SerialExecutor executor = MainThread.executor;
        Checks.checkNotNull(executor);
        return new AdSession((BitSetHolder) this.value, executor);
    }

    @Override
    public final boolean onMenuItemClick(MenuBuilder windowAttachCount, MenuItem menuItemImpl) {
        MenuItemClickListener listener = ((MenuBarView) this.value).onMenuItemClickListener;
        if (listener != null) {
            ToolbarView toolbar = (ToolbarView) listener.value;
            // Menu providers see the item first, then the toolbar's own listener.
            Iterator iterator = toolbar.menuProviders.iterator();
            boolean handled;
            while (true) {
                if (!iterator.hasNext()) {
                    ToolbarItemListener itemListener = toolbar.onMenuItemClickListener;
                    // Reached only when no provider claimed the item. The toolbar listener passes
                    // the item to the window callback with feature id 0, and with no listener the
                    // click counts as not handled.
                    handled = itemListener != null ? ((ToolbarHost) ((EnumFieldKey) itemListener).value).windowCallback.onMenuItemSelected(0, menuItemImpl) : false;
                    break;
                }
                if (((MenuProvider) iterator.next()).onMenuItemSelected(menuItemImpl)) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final SettingsPrefs fetchAdConfig() {
        // Loads AppFlags before the settings lookup.
        AppFlags flags = AppFlags.INSTANCE;
        // Value must be the DealRequest stored by the type-7 constructor. The settings are built
        // from the shared preferences object for that request.
        return ((BridgeSettings) Lists.getPreferences()).createHandView((DealRequest) this.value);
    }

    @Override
    public final void onUnityAdsTokenReady(String s) {
        if (TextUtils.isEmpty(s)) {
            EnumFieldKey enumFieldKey = (EnumFieldKey) ((TokenCallback) this.value);
            enumFieldKey.getClass();
            try {
                ((SignalCallbacks) enumFieldKey.value).onFailure(new ErrorParcel(112, "Unity Ads returned a null or empty bidding token.", "com.google.ads.mediation.unity", null, null));
            } catch (RemoteException unused) {
                LogHelper.checkErrorLevel();
            }
        } else {
            EnumFieldKey enumFieldKey2 = (EnumFieldKey) ((TokenCallback) this.value);
            enumFieldKey2.getClass();
            try {
                ((SignalCallbacks) enumFieldKey2.value).onSuccess(s);
            } catch (RemoteException unused2) {
                LogHelper.checkErrorLevel();
            }
        }
    }

    @Override
    public final void resetAndNotify(ReleaseEvent lockScreen) {
        AdPipeline pipeline = (AdPipeline) this.value;
        synchronized (pipeline.third) {
            pipeline.sixth = null;
            if (pipeline.fourth != null) {
                pipeline.fourth = null;
            }
            pipeline.third.notifyAll();
        }
    }

    @Override
    public final void setFraction(float f) {
        VideoRenderer videoRenderer = (VideoRenderer) this.value;
        PlaybackState renderer = videoRenderer.frameHelper.playbackState;
        if (renderer.fraction != f) {
            renderer.fraction = f;
            renderer.refresh(false);
        }
        videoRenderer.applyOutput(videoRenderer.output);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            CompletionSink sink = (CompletionSink) obj2;
            BinderProxyBase proxy = (ServiceProxy) ((RemoteClient) obj).getService();
            ListParcel listParcel = (ListParcel) this.value;
            Parcel parcelObtain = Parcel.obtain();
            parcelObtain.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelHelper.marker;
            if (listParcel == null) {
                parcelObtain.writeInt(0);
            } else {
                parcelObtain.writeInt(1);
                listParcel.writeToParcel(parcelObtain, 0);
            }
            try {
                proxy.remote.transact(1, parcelObtain, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel goes back to the pool even if transact
                // throws. The sink gets its result only after transact has returned normally.
                parcelObtain.recycle();
            }
            sink.setResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private final void ignoreError(Throwable th) {
    }

    @Override
    public final void forwardMenu(MenuBuilder windowAttachCount) {
        MenuBuilderCallback callback = ((MenuBarView) this.value).menuBuilderCallback;
        if (callback != null) {
            callback.forwardMenu(windowAttachCount);
        }
    }

    @Override
    public final void deliver(Object result) {
        this.value = result;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.type) {
            case 17: {
                ListenerSet collector = (ListenerSet) this.value;
                SignalsPayload payload = (SignalsPayload) obj;
                synchronized (collector) {
                    collector.forEachListener(new ObjectHolder(payload, (byte) 26));
                }
                return;
            }
            case 28: {
                Identity builder = (Identity) obj;
                BooleanFlag booleanFlag = FlagHolder.FORWARD_IDENTITY;
                if (((Boolean) Registry.DEFAULT.thirdHelper.resolve(booleanFlag)).booleanValue()) {
                    ((IdentityRelay) this.value).sink.deliver(builder);
                }
                return;
            }
            default: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                try {
                    ((OfflinePingTask) this.value).execute(database);
                } catch (Exception e) {
                    String strValueOf = String.valueOf(e.getMessage());
                    int level = LogHelper.defaultLevel;
                    LogHelper.error("Error executing function on offline buffered ping database: ".concat(strValueOf));
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.type) {
            case 17: {
                ListenerSet collector = (ListenerSet) this.value;
                String message = th.getMessage();
                synchronized (collector) {
                    collector.forEachListener(new SignalsFailureNotice(message));
                }
                return;
            }
            case 28:
                break;
            default:
                String strValueOf = String.valueOf(th.getMessage());
                int level = LogHelper.defaultLevel;
                LogHelper.error("Failed to get offline buffered ping database: ".concat(strValueOf));
                break;
        }
    }

    /**
     * A null from getDealSequenceId throws NullPointerException here instead of unboxing later.
     */
    public final long getLongValue() {
        Long result = fetchAdConfig().getDealSequenceId();
        result.getClass();
        return result.longValue();
    }

    /**
     * With no pre-layout bounds, or with the same left and top before and after, the item is
     * treated as an addition: it is reset, set to alpha 0 and queued in pendingAdditions. For
     * example, pre (10,20) and post (10,20) take this path, while pre (0,0) and post (0,100)
     * become a move. setRecyclable(false) keeps the holder from being reused while it animates.
     */
    public final void animateAppearance(ItemHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        ItemListView recyclerView = (ItemListView) this.value;
        holder.setRecyclable(false);
        ListItemAnimator animator = recyclerView.itemAnimator;
        boolean started;
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            animator.resetAnimation(holder);
            View view = holder.itemView;
            view.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
            started = true;
        } else {
            started = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        // The animation runner is posted only when some animation was actually queued or started.
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * preInfo must not be null because it is read directly. When postInfo is null, the view's
     * current left and top are used as the end position.
     */
    public final void animatePersistence(ItemHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        ItemListView recyclerView = (ItemListView) this.value;
        recyclerView.viewRecycler.unscrapView(holder);
        recyclerView.addAnimatingView(holder);
        holder.setRecyclable(false);
        ListItemAnimator animator = recyclerView.itemAnimator;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View view = holder.itemView;
        int newLeft;
        int newTop;
        if (postInfo == null) {
            newLeft = view.getLeft();
            newTop = view.getTop();
        } else {
            newLeft = postInfo.left;
            newTop = postInfo.top;
        }
        boolean started;
        // A removed holder, or one that has not moved, is reset and queued in pendingRemovals.
        // Otherwise a move from the old position is animated.
        if (holder.isRemoved() || (oldLeft == newLeft && oldTop == newTop)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
            started = true;
        } else {
            // Places the view at its new position with its size unchanged before the move starts:
            // a width of 200 at newLeft 50 gives right 250.
            view.layout(newLeft, newTop, view.getWidth() + newLeft, view.getHeight() + newTop);
            started = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        }
        if (started) {
            recyclerView.postAnimationRunner();
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked exceptions included.
        throw (T) thrown;
    }
}

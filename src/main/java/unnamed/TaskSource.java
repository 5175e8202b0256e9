/*
 * One final class whose instances each play a single role, chosen by the constructor that built
 * them: the byte in type records the role and target holds the collaborator for it. The roles are:
 * coalescing child-change events per key in a HashMap; caching availability levels in a
 * SparseIntArray; diffing and patching indexed snapshots as a node filter; merging writes into a
 * pair of cached snapshots; opening SQLite connections; reporting install-referrer details;
 * exposing session files; and dispatching callbacks. Each method casts target to the type its role
 * needs, so calling it on an instance built for another role throws ClassCastException. The filter
 * methods (updateSnapshot, replaceChild) feed recordChange on an accumulator instance built with
 * the HashMap. The merge chain runs in one direction: mergeTree calls applyAtPath once per child,
 * and applyAtPath ends by calling applyValue.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.api.Status;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.android.material.appbar.AppBarInsets;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class TaskSource implements
 WindowInsetsListener,
 Fetcher,
 NodeFilter,
 MergeOperation,
 androidx.sqlite.SQLiteDriver,
 androidx.lifecycle.Observer,
 Provider2,
 Monitor,
 CompletionListener,
 Sink,
 FailureListener,
 TouchListener,
 ListenerCall
{

  /**
   * Shared change source that applyAtPath passes to replaceChild when it patches the server-side
   * snapshot.
   */
  public static final SettingsHolder DEFAULT_TAG = new SettingsHolder((byte) 1);

  /**
   * Role code set by each constructor; accept, merge and onComplete switch on it to decide how to
   * cast target.
   */
  public final byte type;
  /**
   * Role-specific collaborator, left null by the byte constructor for code 28; every other method
   * reads it through a cast.
   */
  public Object target;

  /**
   * Role 21 builds a CollectorFactory from the component's factories and three lazies, plus a
   * SettingsFactory made here over the component's pathFactory.
   */
  public TaskSource(AppComponent2 component) {
    this.type = 21;
    PathFactory pathFactory = component.pathFactory;
    SettingsFactory settingsFactory = new SettingsFactory(pathFactory, (byte) 23);
    ServiceFactory serviceFactory = component.serviceFactory;
    AppComponentFactory providerHolder = component.providerHolder;
    Lazy firstLazy = component.firstLazy;
    Lazy secondLazy = component.secondLazy;
    Lazy thirdLazy = component.thirdLazy;
    this.target = new CollectorFactory(
      serviceFactory,
      providerHolder,
      settingsFactory,
      firstLazy,
      secondLazy,
      thirdLazy,
      (byte) 5
    );
  }

  /**
   * Role 17 wraps the handler together with this instance; postResponse reads the handler back out
   * of that HandlerTarget.
   */
  public TaskSource(Handler handler) {
    this.type = 17;
    this.target = new HandlerTarget(this, handler);
  }

  public TaskSource(JsEngine engine) {
    this.type = 19;
    Objects.requireNonNull(engine);
    this.target = engine;
  }

  public TaskSource(ReferrerClient referrerClient) {
    this.type = 26;
    Objects.requireNonNull(referrerClient);
    this.target = referrerClient;
  }

  /**
   * Generic form: the caller supplies both role code and target, and no null check is made on
   * either.
   */
  public TaskSource(Object object, byte b) {
    this.type = b;
    this.target = object;
  }

  /** As a source of tasks, target is the executor they run on. */
  public final Executor getExecutor() {
    return (Executor) this.target;
  }

  /**
   * Role 12, used by open; getClass() on the helper throws NullPointerException for a null helper,
   * as requireNonNull does in the constructors above.
   */
  public TaskSource(SupportSQLiteOpenHelper helper) {
    this.type = 12;
    helper.getClass();
    this.target = helper;
  }

  /**
   * Pushes the held target into the given listener: role 22 delivers a StatusInfo, role 23 an
   * Identity, and every other role an EventPayload, each cast from target.
   */
  @Override
  public final void accept(Object object) {
    switch (this.type) {
      case 22:
        ((StatusListener) object).onStatus((StatusInfo) this.target);
        return;
      case 23:
        ((UpdateListener) object).onIdentity((Identity) this.target);
        return;
      default:
        ((EventSink) object).onPayload((EventPayload) this.target);
        return;
    }
  }

  /**
   * Role 15 gets the SparseIntArray that getVersionLevel caches into; role 28 leaves target null;
   * every other role, including the change accumulator used by recordChange, gets a HashMap.
   */
  public TaskSource(byte b) {
    this.type = b;
    switch (b) {
      case 15: {
        Object availability = AvailabilityChecker.DEFAULT;
        this.target = new SparseIntArray();
        return;
      }
      case 28:
        return;
      default:
        this.target = new HashMap<>();
        return;
    }
  }

  /**
   * A string of exactly one character maps through CharModes.of; null, empty or longer input gives
   * UNINITIALIZED. For example, "a" yields CharModes.of('a'), while "ab" yields UNINITIALIZED; the
   * result is wrapped as role 29.
   */
  public static TaskSource fromString(String source) {
    CharMode mode = !TextUtils.isEmpty(source) && source.length() <= 1 ? CharModes.of(source.charAt(0)) : CharMode.UNINITIALIZED;
    return new TaskSource(mode, (byte) 29);
  }

  /**
   * Coalesces successive changes to the same key so that one net event per key remains in the
   * HashMap target.
   */
  public final void recordChange(ChildChange change) {
    HashMap hashMap = (HashMap) this.target;
    EventType changeType = change.type;
    IndexedSnapshot snap = change.snapshot;
    NodePath treeKey = change.prevKey;
    EventType added = EventType.CHILD_ADDED;
    if (changeType != added) {
      EventType removed = EventType.CHILD_REMOVED;
    }
    treeKey.equals(NodePath.PRIORITY);
    // Combination rules: added after removed becomes changed; removed after added cancels out;
    // removed after changed becomes a removal of the original old snapshot; changed after added
    // stays added with the new snapshot; changed after changed keeps the first old snapshot.
    // Example: CHILD_ADDED followed by CHILD_REMOVED for key k leaves no entry for k.
    if (hashMap.containsKey(treeKey)) {
      ChildChange previous = (ChildChange) hashMap.get(treeKey);
      EventType previousType = previous.type;
      IndexedSnapshot oldSnap = previous.oldSnapshot;
      if (changeType == added && previousType == EventType.CHILD_REMOVED) {
        IndexedSnapshot previousSnap = previous.snapshot;
        hashMap.put(treeKey, new ChildChange(EventType.CHILD_CHANGED, snap, treeKey, previousSnap));
        return;
      }
      EventType removed = EventType.CHILD_REMOVED;
      if (changeType == removed) {
        if (previousType == added) {
          hashMap.remove(treeKey);
          return;
        }
        if (previousType == EventType.CHILD_CHANGED) {
          hashMap.put(treeKey, new ChildChange(removed, oldSnap, treeKey, null));
          return;
        }
      }
      EventType changed = EventType.CHILD_CHANGED;
      if (changeType == changed) {
        if (previousType == added) {
          hashMap.put(treeKey, new ChildChange(added, snap, treeKey, null));
          return;
        }
        if (previousType == changed) {
          hashMap.put(treeKey, new ChildChange(changed, snap, treeKey, oldSnap));
          return;
        }
      }
      // Any other pairing, such as two additions in a row for one key, is rejected.
      throw new IllegalStateException("Illegal combination of changes: " + change + " occurred after " + previous);
    }
    // The first change seen for a key is stored as given.
    hashMap.put(treeKey, change);
  }

  /**
   * Returns 0 right away for ExcludedSource clients, without touching the cache; otherwise answers
   * per client version from the SparseIntArray target, where -1 marks an unknown version.
   */
  public final int getVersionLevel(Context context, ServiceClient client) {
    Checks.checkNotNull(context);
    Checks.checkNotNull(client);
    boolean excluded = (ClientWrapper4) client instanceof ExcludedSource;
    int level = 0;
    if (excluded) {
      return 0;
    }
    int version = client.getVersion();
    SparseIntArray sparseIntArray = (SparseIntArray) this.target;
    int cached;
    // The lookup and the later fill each lock on the same array, so two threads may both miss and
    // both compute; the second put simply overwrites the first.
    synchronized (sparseIntArray) {
      cached = sparseIntArray.get(version, -1);
    }
    if (cached != -1) {
      return cached;
    }
    SparseIntArray levels = (SparseIntArray) this.target;
    synchronized (levels) {
      // A higher version already known to be available also covers this one.
      int index = 0;
      // Example: with cache {12: 0} and version 10, key 12 is greater than 10 and maps to 0, so
      // the loop breaks with level still 0 and 10 is stored as 0 without calling the checker.
      while (true) {
        if (index >= levels.size()) {
          level = -1;
          break;
        }
        int keyAt = levels.keyAt(index);
        if (keyAt > version && levels.get(keyAt) == 0) {
          break;
        }
        index++;
      }
      // Only when no such higher entry exists is the real availability check run; its result is
      // cached for this version whatever its value.
      if (level == -1) {
        level = AvailabilityChecker.INSTANCE.checkAvailability(context, version);
      }
      levels.put(version, level);
      return level;
    }
  }

  /**
   * Callback for referrer setup: builds a report from the response code and, on success, from the
   * bound service's bundle; then tears down the connection, encodes the report and sends it; any
   * exception is logged instead.
   */
  public final void reportInstallReferrer(int installReferrerResponseCode) {
    ReferrerClient client = (ReferrerClient) this.target;
    try {
      InstallReferrerInfoBuilder builder = InstallReferrerInfo.newBuilder();
      // Maps the client's response code onto the reported status value.
      int status = installReferrerResponseCode != 0 ? installReferrerResponseCode != 1 ? installReferrerResponseCode != 2 ? installReferrerResponseCode != 3 ? 7 : 6 : 5 : 4 : 3;
      builder.copyOnWrite();
      builder.instance.setResponseCode(status);
      if (installReferrerResponseCode == 0) {
        ReferrerHelper helper = client.helper;
        helper.getClass();
        BundleWrapper details;
        try {
          ServiceConnector connector = helper.connector;
          // Details are read only while the connector is bound; an unbound connector or a
          // RemoteException leaves details null, so the report carries only the status.
          if (connector != null && connector.isBound()) {
            details = connector.fetchPackageInfo();
          } else {
            details = null;
          }
        } catch (RemoteException e) {
          details = null;
        }
        if (details != null) {
          long clickTimestamp = details.bundle.getLong("referrer_click_timestamp_seconds");
          builder.copyOnWrite();
          builder.instance.setReferrerClickTimestamp(clickTimestamp);
          long installBeginTimestamp = details.bundle.getLong("install_begin_timestamp_seconds");
          builder.copyOnWrite();
          builder.instance.setInstallBeginTimestamp(installBeginTimestamp);
          boolean instant = details.bundle.getBoolean("google_play_instant");
          builder.copyOnWrite();
          builder.instance.setGooglePlayInstant(instant);
          long clickServerTimestamp = details.bundle.getLong("referrer_click_timestamp_server_seconds");
          builder.copyOnWrite();
          builder.instance.setReferrerClickServerTimestamp(clickServerTimestamp);
          long installBeginServerTimestamp = details.bundle.getLong("install_begin_timestamp_server_seconds");
          builder.copyOnWrite();
          builder.instance.setInstallBeginServerTimestamp(installBeginServerTimestamp);
          // Referrer and version strings are copied only when non-empty, so those fields stay at
          // their builder defaults otherwise.
          if (!TextUtils.isEmpty(details.bundle.getString("install_referrer"))) {
            String string = details.bundle.getString("install_referrer");
            builder.copyOnWrite();
            builder.instance.setInstallReferrer(string);
          }
          if (!TextUtils.isEmpty(details.bundle.getString("install_version"))) {
            String string = details.bundle.getString("install_version");
            builder.copyOnWrite();
            builder.instance.setInstallVersion(string);
          }
        }
      }
      // Teardown runs on every path that does not throw, including failure codes: state becomes 3,
      // any live session is unbound and cleared, and current is dropped.
      ServiceConnector connector = client.helper.connector;
      connector.state = 3;
      if ((ReferrerServiceConnection) connector.session != null) {
        ThreadGuard.verify();
        ((Context) connector.context).unbindService((ReferrerServiceConnection) connector.session);
        connector.session = null;
      }
      connector.current = null;
      EventStore storage = client.storage;
      // Base64 flag 1 is Base64.NO_PADDING, so the encoded report has no trailing '=' characters.
      String encoded = Base64.encodeToString(builder.build().toByteArray(), 1);
      Flag reportingFlag = Flags.REFERRER_REPORTING;
      // The event is sent only when the reporting flag is on, but the sink is flushed either way.
      if ((Boolean) ConfigRegistry.INSTANCE.reader.getValue(reportingFlag)) {
        PairEvent event = storage.newEvent();
        event.put("action", "irda");
        event.put("irdd", encoded);
        event.sendEvent();
      }
      client.sink.flush();
      return;
    } catch (Exception e) {
      Flag unsampledFlag = Flags.REFERRER_UNSAMPLED;
      if ((Boolean) ConfigRegistry.INSTANCE.reader.getValue(unsampledFlag)) {
        ReporterLogger unsampledLogger = client.unsampledReporter;
        if (unsampledLogger == null) {
          unsampledLogger = ServiceConnectionManager.getUnsampledLogger(client.context);
          client.unsampledReporter = unsampledLogger;
        }
        unsampledLogger.logError("InstallReferrerUnsampled.onInstallReferrerSetupFinished", e);
        return;
      }
      ReporterLogger reporterLogger = client.reporter;
      if (reporterLogger == null) {
        reporterLogger = ServiceConnectionManager.getLogger(client.context);
        client.reporter = reporterLogger;
      }
      reporterLogger.logError("InstallReferrer.onInstallReferrerSetupFinished", e);
      return;
    }
  }

  /**
   * Marks the response finished while holding its lock, logs the step, then hands delivery of
   * result and callback to the handler from the Handler constructor, so it runs later on that
   * handler's thread.
   */
  public final void postResponse(PendingResponse response, ResponseResult result, TaggedRunnable callback) {
    synchronized (response.lock) {
      response.finished = true;
    }
    response.logEvent("post-response");
    DelayedPost delayedPost = new DelayedPost(response, result, callback, (byte) 11);
    ((HandlerTarget) this.target).handler.post(delayedPost);
  }

  /**
   * Runs an API method according to the current auth state: it runs at once when authenticated,
   * fails fast for a failed or uninitialized state, and otherwise defers through a completion
   * sink.
   */
  public final TaskImpl executeCall(SessionFactory apiMethod) {
    EnumFieldKey call = new EnumFieldKey(apiMethod, (byte) 19);
    AuthHolder holder = (AuthHolder) this.target;
    AuthState authState = holder.state.get();
    String message = "Executing API call with authentication state: ".concat(String.valueOf(authState));
    GamesLog.INSTANCE.getClass();
    Log.isLoggable("Games", 2);
    if (authState == AuthState.AUTHENTICATED) {
      return apiMethod.create((RequestFactory) holder.requestFactory.get());
    }
    if (authState == AuthState.AUTHENTICATION_FAILED) {
      // Failed authentication yields a task already failed with status code 4; the uninitialized
      // state below uses 10.
      return TaskImpl.failed(new StatusException(new Status(4, null, null, null)));
    }
    if (authState == AuthState.UNINITIALIZED) {
      return TaskImpl.failed(new StatusException(new Status(10, null, null, null)));
    }
    // For any other state the call is wrapped with a CompletionSink; the returned future settles
    // when that sink is completed, not when this method returns.
    CompletionSink taskCompletionSource = new CompletionSink();
    CallbackTask wrappedCall = new CallbackTask(call, taskCompletionSource);
    TaggedRunnable runnable = new TaggedRunnable(holder, wrappedCall, (byte) 28);
    // Already on the main looper the wrapper runs inline; from other threads it goes to the shared
    // executor.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      ExecutorsHolder.executor.execute(runnable);
    }
    return taskCompletionSource.future;
  }

  /**
   * Only params and next are forwarded in the DelayedPost; callback and pipeline go unused here.
   */
  @Override
  public final void fetch(QueryParams params, ResponseCallback callback, Pipeline pipeline, Pipeline next) {
    ((QuerySpec) this.target).dispatch(new DelayedPost(this, params, next, (byte) 3, false));
  }

  /**
   * The file getters below all read fields of the SessionFiles target.
   */
  @Override
  public final File getAppFile() {
    return (File) ((SessionFiles) this.target).appFile;
  }

  @Override
  public final File getOsFile() {
    return (File) ((SessionFiles) this.target).osFile;
  }

  @Override
  public final JSONObject getEventJson() {
    return null;
  }

  @Override
  public final IndexedSnapshot apply(IndexedSnapshot snapshot, SnapshotRef node) {
    // An empty node is returned untouched; otherwise the node is overwritten while the filter and
    // index are carried over.
    if (snapshot.node.isEmpty()) {
      return snapshot;
    }
    return new IndexedSnapshot(snapshot.node.overwrite(node), snapshot.filter, snapshot.index);
  }

  @Override
  public final TaskSource unwrap() {
    return this;
  }

  /**
   * Observer callback that starts a ReportTask with the fragment's context, info id, the observed
   * string, and the ad config, or null when there is no ad host.
   */
  @Override
  public final void onChanged(Object object) {
    String value = (String) object;
    HostFragment fragment = (HostFragment) this.target;
    AdConfig config = fragment.getAdHost() != null ? fragment.getAdHost().adConfig : null;
    new ReportTask(fragment.getContext(), fragment.getInfo().id, value, config).execute();
  }

  /**
   * Each call builds a new Pipeline from the app context and two JsOptions made with bytes 1 and
   * 0.
   */
  @Override
  public final Object get() {
    Context context = ((ContextHolder) this.target).appContext;
    JsOptions enabled = new JsOptions((byte) 1);
    JsOptions disabled = new JsOptions((byte) 0);
    return new Pipeline(context, enabled, disabled, (byte) 5);
  }

  @Override
  public final IndexFilter getIndex() {
    return (IndexFilter) this.target;
  }

  @Override
  public final void onQuery(QueryParams params) {
  }

  @Override
  public final boolean isFiltered() {
    return false;
  }

  @Override
  public final File getDeviceFile() {
    return (File) ((SessionFiles) this.target).deviceFile;
  }

  @Override
  public final JSONObject getDetailsJson() {
    return null;
  }

  /**
   * Returns null when no native files are held; otherwise the secondary slot, cast to an exit
   * record.
   */
  @Override
  public final ExitInfo getExitInfo() {
    TypedHolder nativeFiles = (TypedHolder) ((SessionFiles) this.target).nativeFiles;
    if (nativeFiles != null) {
      return (ExitInfoRecord) nativeFiles.secondary;
    }
    return null;
  }

  /**
   * Role 9: a false first value delegates to the wrapped operation with null as first, while a
   * true one returns second unchanged.
   */
  @Override
  public final Object merge(DeltaPath path, Object first, Object second) {
    switch (this.type) {
      case 9:
        return !((Boolean) first).booleanValue() ? ((MergeOperation) this.target).merge(path, null, second) : second;
      default: {
        Map queries = (Map) first;
        Void unused = (Void) second;
        // Other roles: each tracked query whose complete flag is false is saved again as a new
        // TrackedQuery built from its id, spec, lastUse and active, with true between them; the
        // method returns null.
        for (Map.Entry entry : (Set<Map.Entry>) queries.entrySet()) {
          TrackedQuery query = (TrackedQuery) entry.getValue();
          if (!query.complete) {
            ((QueryTracker) this.target).saveTrackedQuery(new TrackedQuery(query.id, query.spec, query.lastUse, true, query.active));
          }
        }
        return null;
      }
    }
  }

  @Override
  public final void onTouch(MotionEvent event) {
  }

  /**
   * Accepts a name only if it matches the helper's database name exactly or by the part after the
   * last '/'. For example, configured "/data/db/app.db" with requested "app.db" compares "app.db"
   * to "app.db" and opens.
   */
  @Override
  public final SQLiteConnection open(String name) {
    name.getClass();
    SupportSQLiteOpenHelper helper = (SupportSQLiteOpenHelper) this.target;
    String databaseName = helper.getDatabaseName();
    // A helper with no database name is treated as in-memory and accepts only ":memory:".
    if (databaseName == null) {
      if (!name.equals(":memory:")) {
        Failures.fail("This driver is configured to open an in-memory database but a file-based named '" + name
                + "' was requested.");
        return null;
      }
    } else if (!databaseName.equals(name) && !StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(name, '/', name))) {
      Failures.fail("This driver is configured to open a database named '" + helper.getDatabaseName() + "' but '" + name
              + "' was requested.");
      return null;
    }
    // The connection wraps the helper's writable database.
    return new SupportSQLiteConnection(helper.getWritableDatabase());
  }

  /**
   * Swaps in the new snapshot and, when an accumulator is given, records child events by diffing
   * the old and new roots.
   */
  @Override
  public final IndexedSnapshot updateSnapshot(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot, TaskSource accumulator) {
    newSnapshot.getClass();
    SnapshotRef newRoot = newSnapshot.node;
    if (accumulator != null) {
      SnapshotRef oldRoot = oldSnapshot.node;
      // Removals are recorded first, for old children missing from the new root.
      for (NamedNode child : (Iterable<NamedNode>) oldRoot) {
        if (!newRoot.hasChild(child.name)) {
          NodePath key = child.name;
          IndexedSnapshot removed = IndexedSnapshot.from(child.node);
          accumulator.recordChange(new ChildChange(EventType.CHILD_REMOVED, removed, key, null));
        }
      }
      // A leaf new root has no children to compare, so only the removals above are recorded.
      if (!newRoot.isLeaf()) {
        for (NamedNode child : (Iterable<NamedNode>) newRoot) {
          NodePath key = child.name;
          SnapshotRef node = child.node;
          // A child present in both roots is recorded as changed only when its node differs; a
          // child only in the new root is recorded as added.
          if (oldRoot.hasChild(key)) {
            SnapshotRef oldNode = oldRoot.getChild(key);
            if (!oldNode.equals(node)) {
              IndexedSnapshot changed = IndexedSnapshot.from(node);
              IndexedSnapshot previous = IndexedSnapshot.from(oldNode);
              accumulator.recordChange(new ChildChange(EventType.CHILD_CHANGED, changed, key, previous));
            }
            continue;
          }
          IndexedSnapshot added = IndexedSnapshot.from(node);
          accumulator.recordChange(new ChildChange(EventType.CHILD_ADDED, added, key, null));
        }
      }
    }
    return newSnapshot;
  }

  /**
   * Failure listener that logs the error to the shared reporter under a fixed tag.
   */
  @Override
  public final void onFailure(Throwable error) {
    CallbackInfo.sInstance.errorReporter.logError("DefaultGmsgHandlers.attributionReportingManager", error);
  }

  /**
   * Puts newChild under key and, with an accumulator, records one event; nothing happens when the
   * child is unchanged at path and its emptiness is the same.
   */
  @Override
  public final IndexedSnapshot replaceChild(IndexedSnapshot snapshot, NodePath key, SnapshotRef newChild, DeltaPath path, ChangeListener source, TaskSource accumulator) {
    snapshot.getClass();
    SnapshotRef root = snapshot.node;
    SnapshotRef oldChild = root.getChild(key);
    if (!oldChild.getAtPath(path).equals(newChild.getAtPath(path)) || oldChild.isEmpty() != newChild.isEmpty()) {
      if (accumulator != null) {
        // An empty new child counts as a removal only if the root really had that key; an empty
        // old child means an addition; otherwise it is a change.
        if (newChild.isEmpty()) {
          if (root.hasChild(key)) {
            IndexedSnapshot removed = IndexedSnapshot.from(oldChild);
            accumulator.recordChange(new ChildChange(EventType.CHILD_REMOVED, removed, key, null));
          }
        } else if (oldChild.isEmpty()) {
          IndexedSnapshot added = IndexedSnapshot.from(newChild);
          accumulator.recordChange(new ChildChange(EventType.CHILD_ADDED, added, key, null));
        } else {
          IndexedSnapshot changed = IndexedSnapshot.from(newChild);
          IndexedSnapshot previous = IndexedSnapshot.from(oldChild);
          accumulator.recordChange(new ChildChange(EventType.CHILD_CHANGED, changed, key, previous));
        }
      }
      // If the root is a leaf and the new child is empty, the snapshot is returned as it was, even
      // though an event may have been recorded above.
      if (!root.isLeaf() || !newChild.isEmpty()) {
        return snapshot.withChild(key, newChild);
      }
    }
    return snapshot;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    AppBarLayout appBarLayout = (AppBarLayout) this.target;
    // The stored insets and the redraw check are AppBarLayout's own (private fields): its
    // onWindowInsetChanged keeps the insets when the bar fits system windows, and on a change
    // redraws (only with a status bar foreground and a positive top inset) and relays out.
    AppBarInsets.onWindowInsetChanged(appBarLayout, insets);
    // The insets are returned unconsumed, so dispatch carries on to other views.
    return insets;
  }

  /**
   * Reads nativeFiles without the null check that getExitInfo makes.
   */
  @Override
  public final File getMinidumpFile() {
    return (File) ((TypedHolder) ((SessionFiles) this.target).nativeFiles).primary;
  }

  @Override
  public final File getSessionFile() {
    return (File) ((SessionFiles) this.target).sessionFile;
  }

  @Override
  public final File getMetadataFile() {
    return (File) ((SessionFiles) this.target).metadataFile;
  }

  /**
   * Applies a tree of pending changes under deltaPath to the server-side (secondary) snapshot, one
   * child at a time through applyAtPath.
   */
  public final TypedHolder mergeTree(TypedHolder typedHolder, DeltaPath deltaPath, NodeStore changes, TaggedHolder2 source, SnapshotRef serverNode, boolean filterServer, TaskSource accumulator) {
    SnapshotWrapper tag = (SnapshotWrapper) typedHolder.secondary;
    // When the server snapshot is empty and tag.valid is false, the holder is returned unchanged.
    if (tag.snapshot.node.isEmpty() && !tag.valid) {
      return typedHolder;
    }
    // Changes are taken relative to deltaPath; an empty path uses the whole store.
    SnapshotRef rootValue = (SnapshotRef) changes.a.value;
    NodeStore relative;
    if (deltaPath.isEmpty()) {
      relative = changes;
    } else {
      relative = changes.e(deltaPath);
    }
    SnapshotRef serverRoot = tag.snapshot.node;
    relative.getClass();
    // Each direct child is copied into its own NodeStore, so each can be merged with the matching
    // server child on its own.
    HashMap children = new HashMap<>();
    for (Map.Entry entry : relative.a.children.entrySet()) {
      children.put((NodePath) entry.getKey(), new NodeStore((Node) entry.getValue()));
    }
    Iterator iterator = children.entrySet().iterator();
    // Children already present on the server are applied first, the rest afterwards.
    outer:
    while (true) {
      // The labelled continue restarts the outer loop, so current picks up the holder just
      // produced, while the shared iterator resumes where it stopped. Each child the server
      // already has is therefore applied once, and the results chain.
      TypedHolder current = typedHolder;
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        NodePath key = (NodePath) entry.getKey();
        if (serverRoot.hasChild(key)) {
          SnapshotRef serverChild = serverRoot.getChild(key);
          SnapshotRef merged = ((NodeStore) entry.getValue()).c(serverChild);
          typedHolder = applyAtPath(current, new DeltaPath(key), merged, source, serverNode, filterServer, accumulator);
          continue outer;
        }
      }
      // Second pass over all children, starting from the holder the first pass produced.
      for (Map.Entry entry : (Set<Map.Entry>) children.entrySet()) {
        NodePath key = (NodePath) entry.getKey();
        NodeStore value = (NodeStore) entry.getValue();
        // A child counts as incomplete when the tag does not contain its key and its store has no
        // root value; such children, and those the server already has, are skipped here.
        int incomplete = !tag.contains(key) && (SnapshotRef) value.a.value == null ? 1 : 0;
        if (!serverRoot.hasChild(key) && incomplete == 0) {
          SnapshotRef serverChild = serverRoot.getChild(key);
          SnapshotRef merged = ((NodeStore) entry.getValue()).c(serverChild);
          current = applyAtPath(current, new DeltaPath(key), merged, source, serverNode, filterServer, accumulator);
        }
      }
      return current;
    }
  }

  /**
   * Writes node at deltaPath into the server-side (secondary) snapshot, then refreshes the event
   * side with applyValue.
   */
  public final TypedHolder applyAtPath(TypedHolder typedHolder, DeltaPath deltaPath, SnapshotRef node, TaggedHolder2 source, SnapshotRef serverNode, boolean filterServer, TaskSource accumulator) {
    SnapshotWrapper tag = (SnapshotWrapper) typedHolder.secondary;
    IndexedSnapshot oldSnapshot = tag.snapshot;
    NodeFilter filter = (NodeFilter) this.target;
    // Without filterServer the unwrapped filter is used, so server data is stored unfiltered.
    NodeFilter nodeOps = !filterServer ? filter.unwrap() : filter;
    boolean pathIsEmpty = deltaPath.isEmpty();
    boolean complete = true;
    IndexedSnapshot updated;
    // An empty path replaces the whole snapshot; a filtered filter over an unfiltered tag rebuilds
    // the full child and runs it through updateSnapshot.
    if (pathIsEmpty) {
      IndexFilter index = nodeOps.getIndex();
      updated = nodeOps.updateSnapshot(oldSnapshot, new IndexedSnapshot(node, index), null);
    } else if (nodeOps.isFiltered() && !tag.filtered) {
      NodePath head = deltaPath.head();
      DeltaPath tail = deltaPath.tail();
      updated = nodeOps.updateSnapshot(oldSnapshot, oldSnapshot.withChild(head, oldSnapshot.node.getChild(head).setAtPath(tail, node)), null);
    } else {
      NodePath head = deltaPath.head();
      // A path deeper than one level that the tag does not hold is ignored, and the holder is
      // returned unchanged.
      if (!tag.hasPath(deltaPath) && deltaPath.size() > 1) {
        return typedHolder;
      }
      DeltaPath tail = deltaPath.tail();
      SnapshotRef child = oldSnapshot.node.getChild(head).setAtPath(tail, node);
      boolean isRoot = head.equals(NodePath.PRIORITY);
      IndexedSnapshot current = tag.snapshot;
      // PRIORITY goes through apply; other keys go through replaceChild with no accumulator, so
      // server-side updates record no events.
      updated = isRoot ? nodeOps.apply(current, child) : nodeOps.replaceChild(current, head, child, tail, TaskSource.DEFAULT_TAG, null);
    }
    // Complete only when tag.valid was set or the path is empty.
    boolean fullyComplete = !tag.valid && !deltaPath.isEmpty() ? false : complete;
    boolean filtered = nodeOps.isFiltered();
    // The primary side is kept as it was; only the secondary side is rebuilt from the updated
    // snapshot.
    TypedHolder result = new TypedHolder((byte) 17, (SnapshotWrapper) typedHolder.primary, new SnapshotWrapper(updated, fullyComplete, filtered), false);
    // applyValue then derives the event snapshot from the new server state, using a ChangeWrapper
    // over this result.
    return applyValue(result, deltaPath, source, new ChangeWrapper(source, result, serverNode, (byte) 12), accumulator);
  }

  /**
   * Writes node at deltaPath into the event-side (primary) snapshot, recording events in
   * accumulator; the completeness flag is kept except for whole-snapshot writes, which set it to
   * true.
   */
  public final TypedHolder applyUpdate(TypedHolder typedHolder, DeltaPath deltaPath, SnapshotRef node, TaggedHolder2 source, SnapshotRef serverNode, TaskSource accumulator) {
    TypedHolder unchanged = typedHolder;
    SnapshotRef newChild = node;
    NodeFilter nodeOps = (NodeFilter) this.target;
    SnapshotWrapper tag = (SnapshotWrapper) typedHolder.primary;
    boolean leaf = tag.valid;
    IndexedSnapshot eventSnapshot = tag.snapshot;
    ChangeWrapper listener = new ChangeWrapper(source, typedHolder, serverNode, (byte) 12);
    // An empty path replaces everything: the event is diffed against a new indexed snapshot and
    // marked complete.
    if (deltaPath.isEmpty()) {
      IndexFilter index = nodeOps.getIndex();
      return typedHolder.withPrimary(nodeOps.updateSnapshot(eventSnapshot, new IndexedSnapshot(node, index), accumulator), true, nodeOps.isFiltered());
    }
    NodePath head = deltaPath.head();
    NodePath root = NodePath.PRIORITY;
    boolean isRoot = head.equals(root);
    IndexedSnapshot current = tag.snapshot;
    if (isRoot) {
      return typedHolder.withPrimary(nodeOps.apply(current, node), leaf, tag.filtered);
    }
    DeltaPath tail = deltaPath.tail();
    SnapshotRef oldChild = current.node.getChild(head);
    // For deeper paths the base child comes from the event cache when the tag holds head;
    // otherwise it is looked up through source, against serverNode if given or else the secondary
    // snapshot.
    if (!tail.isEmpty()) {
      if (tag.contains(head)) {
        newChild = eventSnapshot.node.getChild(head);
      } else {
        newChild = source.findValue(head, serverNode != null ? new SnapshotWrapper(new IndexedSnapshot(serverNode, IndexDefaults.DEFAULT), true, false) : (SnapshotWrapper) typedHolder.secondary);
      }
      if (newChild != null) {
        // node is set at tail unless tail targets PRIORITY and the node at tail's parent is empty.
        // For example, setting a priority under a missing child leaves that child empty.
        if (!tail.front().equals(root) || !newChild.getAtPath(tail.parent()).isEmpty()) {
          newChild = newChild.setAtPath(tail, node);
        }
      } else {
        // No base child at all becomes EmptyNode.
        newChild = EmptyNode.INSTANCE;
      }
    }
    // The event side is rebuilt only when the child actually changed; otherwise the same holder is
    // returned.
    return !oldChild.equals(newChild) ? typedHolder.withPrimary(nodeOps.replaceChild(tag.snapshot, head, newChild, tail, listener, accumulator), leaf, nodeOps.isFiltered()) : unchanged;
  }

  /**
   * Recomputes the event snapshot at deltaPath from server data plus source's pending values,
   * recording events in accumulator.
   */
  public final TypedHolder applyValue(TypedHolder typedHolder, DeltaPath deltaPath, TaggedHolder2 source, ChangeListener changeListener, TaskSource accumulator) {
    NodeFilter nodeOps = (NodeFilter) this.target;
    SnapshotWrapper tag = (SnapshotWrapper) typedHolder.primary;
    IndexedSnapshot eventSnapshot = tag.snapshot;
    SnapshotWrapper serverTag = (SnapshotWrapper) typedHolder.secondary;
    IndexedSnapshot serverSnapshot = serverTag.snapshot;
    // A value that source already holds at this path wins, so the holder is returned unchanged.
    if (source.findExisting(deltaPath) != null) {
      return typedHolder;
    }
    boolean pathIsEmpty = deltaPath.isEmpty();
    boolean complete = false;
    if (pathIsEmpty) {
      SnapshotRef merged;
      // For a whole-snapshot refresh, a filtered server side merges over its node only when that
      // node is a ChildrenNode, and over EmptyNode otherwise; an unfiltered one is resolved with
      // no extra writes.
      if (serverTag.filtered) {
        SnapshotRef node = typedHolder.getNode();
        merged = source.mergeValues(!(node instanceof ChildrenNode) ? EmptyNode.INSTANCE : node);
      } else {
        SnapshotRef node = typedHolder.getNode();
        List writes = Collections.EMPTY_LIST;
        merged = ((ScopeHolder) source.secondary).resolve((DeltaPath) source.primary, node, writes, false);
      }
      IndexFilter index = nodeOps.getIndex();
      IndexedSnapshot snapshot = new IndexedSnapshot(merged, index);
      eventSnapshot = nodeOps.updateSnapshot(tag.snapshot, snapshot, accumulator);
    } else {
      NodePath head = deltaPath.head();
      // For PRIORITY the event snapshot changes only when source yields a value to apply.
      if (head.equals(NodePath.PRIORITY)) {
        SnapshotRef eventRoot = eventSnapshot.node;
        SnapshotRef updated = source.putIfAbsentValue(deltaPath, serverSnapshot.node);
        if (updated != null) {
          eventSnapshot = nodeOps.apply(eventSnapshot, updated);
        }
      } else {
        DeltaPath tail = deltaPath.tail();
        SnapshotRef child;
        // A child the tag holds is patched at tail with source's value, if any; otherwise source
        // looks the child up from the server tag, and a null result leaves the event untouched.
        if (tag.contains(head)) {
          SnapshotRef serverRoot = serverSnapshot.node;
          SnapshotRef eventRoot = eventSnapshot.node;
          SnapshotRef update = source.putIfAbsentValue(deltaPath, serverRoot);
          SnapshotRef currentRoot = eventSnapshot.node;
          child = update != null ? currentRoot.getChild(head).setAtPath(tail, update) : currentRoot.getChild(head);
        } else {
          child = source.findValue(head, serverTag);
        }
        if (child != null) {
          eventSnapshot = nodeOps.replaceChild(tag.snapshot, head, child, tail, changeListener, accumulator);
        }
      }
    }
    // Completeness carries over from the tag, or becomes true for a whole-snapshot refresh.
    return typedHolder.withPrimary(eventSnapshot, tag.valid || deltaPath.isEmpty() ? true : complete, nodeOps.isFiltered());
  }

  @Override
  public final void onComplete() {
    switch (this.type) {
      // Role 19 tells the engine's delegate it is ready.
      case 19:
        ((JsEngine) this.target).delegate.notifyReady();
        return;
      // Role 25 drops the video media view entry, holding the ad's lock, and does nothing when
      // there is no ad.
      case 25: {
        NativeAdState ad = ((VideoAdHolder) this.target).ad;
        if (ad != null) {
          synchronized (ad) {
            ad.viewRegistry.remove("_videoMediaView");
          }
        }
        return;
      }
      // Other roles load the flag store; the async flag decides whether persistence runs as a
      // listener task or is attached through TaskLogger, on the default background executor in
      // both cases.
      default: {
        ListenableTask task = ((FlagStore) this.target).load();
        Flag flag = Flags.PERSIST_FLAGS_ASYNC;
        if ((Boolean) ConfigRegistry.INSTANCE.reader.getValue(flag)) {
          NamedTask persist = new NamedTask("persistFlags", (byte) 3);
          TaskExecutor executor = BackgroundExecutors.DEFAULT;
          task.addListener(new TaggedRunnable(task, persist, (byte) 0), executor);
        } else {
          TaskLogger.attach(task, "persistFlags", BackgroundExecutors.DEFAULT);
        }
        return;
      }
    }
  }

}

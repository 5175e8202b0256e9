/*
 * Bundles many unrelated roles into one holder class: each instance carries a byte type tag plus
 * two untyped slots, primary and secondary, whose meaning is fixed by the constructor that built
 * it. Each method casts those slots to the types it expects, so a method may only be called on an
 * instance built for its role; a mismatch shows up as a ClassCastException or
 * NullPointerException. Only get and toString read the type tag to pick behavior, and
 * createWrapper and withPrimary build new type-17 holders that carry this holder's secondary
 * forward. The roles include a lazily made cache directory, Room queries and argument binding,
 * bridge game-mode checks, action-mode and ad-mediation callbacks, subscriber walks, and snapshot
 * hashing and event generation. The one state shared across instances is the static defaultBuffer,
 * which every type-1 holder points at.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.work.impl.WorkDatabase_Impl;

import com.briteren.android.bridge.R;
import com.briteren.android.bridge.db.SavedDealDatabase_Impl;
import com.briteren.android.bridge.layout.BiddingReviewView;
import com.briteren.android.cards.layout.HandLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class TypedHolder implements
        CacheFileProvider,
        PositionProvider,
        Provider4,
        ArgumentBinder,
        TagSource,
        MediationLoadListener,
        ConnectionListener,
        Interceptor,
        SuccessTransform,
        ResultBuilder,
        JsEngineCallback,
        Deferrable {

    /**
     * One StrategyHub shared by every type-1 holder; the two-argument LogDirectory constructor
     * resets it, so that reset is seen by every holder still pointing at it.
     */
    public static final StrategyHub defaultBuffer = new StrategyHub((byte) 16);
    /**
     * Set by every constructor, but read only by get and toString to choose a branch; no other
     * method checks it before casting the slots.
     */
    public byte type;
    public Object primary;
    public Object secondary;

    @Override
    public final File getCacheFile() {
        // Lazy init: the first call needs a Context in secondary, builds <cacheDir>/volley and
        // stores it in primary, and later calls return that stored File without touching secondary
        // again.
        File file = (File) this.primary;
        if (file == null) {
            Context context = (Context) this.secondary;
            file = new File(context.getCacheDir(), "volley");
            this.primary = file;
        }
        return file;
    }

    /**
     * Stores all three values as given; the boolean is not stored. createWrapper and withPrimary
     * use this form with type 17, and the ActivityHelper constructor uses it with type 4.
     */
    public TypedHolder(byte b, Object o, Object o2, boolean z) {
        this.type = b;
        this.primary = o;
        this.secondary = o2;
    }

    /**
     * Primary is set to null here, so a Context passed as o leaves getCacheFile able to build its
     * directory on first use.
     */
    public TypedHolder(Object o, byte b) {
        this.type = b;
        this.primary = null;
        this.secondary = o;
    }

    /**
     * Primary is not assigned and stays at its default of null.
     */
    public TypedHolder(Object o, byte b, boolean z) {
        this.type = b;
        this.secondary = o;
    }

    /**
     * Argument order is crossed: the first object goes to secondary and the second to primary.
     */
    public TypedHolder(Object o, Object o2, byte b) {
        this.type = b;
        this.secondary = o;
        this.primary = o2;
    }

    /**
     * Type 21 for posting tasks. The handler is kept only when a service is given, and getClass()
     * makes a null handler throw at once in that case; with a null service, primary ends up null
     * and postDelayedTask drops every task.
     */
    public TypedHolder(Handler handler, MessageSink adService) {
        this.type = (byte) 21;
        if (adService != null) {
            handler.getClass();
        } else {
            handler = null;
        }

        this.primary = handler;
        this.secondary = adService;
    }

    /**
     * Type 26, read by onJsEngineFailed: the Deferred goes to primary and the Completer to
     * secondary; the adapter argument is not stored.
     */
    public TypedHolder(Completer completer,
                       ClickCallable mediationAdapter,
                       Deferred deferred) {
        this.type = 26;
        this.primary = deferred;
        this.secondary = completer;
    }

    /**
     * Type 4: the ActivityHelper lands in primary and the GameContext in secondary, which is the
     * layout isRandomPlayable, checkWinRecorded and the submit methods expect; pendingSave is not
     * stored.
     */
    public TypedHolder(ActivityHelper activity,
                       GameContext winMessageType,
                       int pendingSave) {
        this((byte) 4, activity, winMessageType, false);
    }

    /**
     * Type 12. users is only null-checked through getClass() and then dropped; post and value fill
     * the two slots.
     */
    public TypedHolder(PathList post,
                       BoardSelection users,
                       BoardResult value) {
        this.type = 12;
        users.getClass();
        this.primary = post;
        this.secondary = value;
    }

    /**
     * Type 18: getTagsForWorkSpec casts primary back to this database, and secondary gets a
     * CursorSource (tag 6) built over the same database.
     */
    public TypedHolder(WorkDatabase_Impl dealDao) {
        this.type = 18;
        this.primary = dealDao;
        this.secondary = new CursorSource(dealDao, (byte) 6);
    }

    /**
     * Type 0: insertDealRecord passes primary to FutureUtils.performBlocking, and secondary starts
     * as a fresh DealStore.
     */
    public TypedHolder(SavedDealDatabase_Impl database) {
        this.type = 0;
        this.primary = database;
        this.secondary = new DealStore();
    }

    /**
     * Sets only the tag; both slots stay null until a caller fills them.
     */
    public TypedHolder(byte b) {
        this.type = b;
    }

    /**
     * Type 8, used by generateEventList, which casts primary to QueryParams and secondary, the
     * spec's indexSpec, to IndexFilter.
     */
    public TypedHolder(QueryParams queryParams) {
        this.type = 8;
        this.primary = queryParams;
        this.secondary = queryParams.spec.indexSpec;
    }

    /**
     * Type 1: every holder built this way shares defaultBuffer rather than owning its own buffer.
     */
    public TypedHolder(LogDirectory directory) {
        this.type = 1;
        this.primary = directory;
        this.secondary = defaultBuffer;
    }

    public TypedHolder(LogDirectory directory,
                       String logFile) {
        this(directory);

        // The shared buffer is reset even when a log file is given and secondary is about to be
        // replaced, so any earlier holder pointing at defaultBuffer sees the reset too.
        StrategyHub buffer = defaultBuffer;
        buffer.reset();
        this.secondary = buffer;

        if (logFile == null) {
            return;
        }

        // With a file name, secondary becomes a FileLogger over the path that the directory
        // resolves for the name plus "userlog"; with null, the reset shared buffer stays in place.
        File logsDirectory = directory.resolve(logFile, "userlog");
        FileLogger fileLogger = new FileLogger(logsDirectory);
        this.secondary = fileLogger;
    }

    /**
     * Type 9: primary is a fresh CopyOnWriteArrayList of Subscriber entries that every notify
     * method and attachClickListener walk, and the FragmentHost in secondary supplies the app
     * context.
     */
    public TypedHolder(FragmentHost host) {
        this.type = 9;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = host;
    }

    public TypedHolder(List list,
                       List list2) {
        this.type = 5;
        // Requires exactly one fewer post than hashes, e.g. 3 hashes need 2 posts. Any other pair
        // logs the message and then throws, since throw null raises a NullPointerException.
        if (list.size() != list2.size() - 1) {
            AppLogger.debug("Number of posts need to be n-1 for n hashes in CompoundHash");
            throw null;
        }

        this.primary = list;
        this.secondary = list2;
    }

    /**
     * Static walk that feeds a snapshot into a HashBuilder. A leaf appends its V2 hash and may
     * trigger a flush, a non-empty InnerNode hands each child to a ChildVisitor over the same
     * builder, another non-empty node goes to Assertions.check, and an empty node is only logged.
     */
    public static void appendHash(SnapshotRef node, HashBuilder builder) {
        if (node.isLeaf()) {
            LeafNode leaf = (LeafNode) node;
            builder.begin();
            // The write position is moved back to lastPosition before the leaf hash is appended,
            // and dirty is set afterwards so the builder knows unflushed text exists.
            builder.position = builder.lastPosition;
            builder.buffer.append(leaf.hashValue(HashVersion.V2));
            builder.dirty = true;
            OffsetClock offsetClock = builder.clock;

            // A flush is considered only once the buffer is longer than the clock's offsetMillis
            // value. It then happens when the node at lastPosition is empty or its priority is not
            // NodePath.ROOT. Example: with a limit of 100 and a 120-character buffer, a non-empty
            // node whose priority equals ROOT keeps growing without a flush.
            if (builder.buffer.length() > offsetClock.offsetMillis) {
                boolean isEmpty = builder.nodeAt(builder.lastPosition).isEmpty();
                boolean b =
                        !(!isEmpty &&
                                builder.nodeAt(builder.lastPosition).getPriority().equals(NodePath.ROOT));
                if (b) {
                    builder.flush();
                }
            }
            return;
        }

        if (!node.isEmpty()) {
            if (node instanceof InnerNode) {
                InnerNode childrenNode = (InnerNode) node;

                ChildVisitor childVisitor = new ChildVisitor(builder);
                childrenNode.forEachChild(childVisitor, true);
                return;
            }

            Assertions.check(node, "Expected children node, but got: ");
            return;
        }

        AppLogger.debug("Can't calculate hash on empty node!");
    }

    /**
     * Runs a one-parameter query on the Room database held in primary. DISTINCT drops repeated
     * tags, and the list is sized to the cursor's row count before it is filled.
     */
    public final ArrayList getTagsForWorkSpec(String str) {
        RoomDatabase instance = (WorkDatabase_Impl) this.primary;
        String sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";

        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire(sql, 1);

        if (str == null) {
            // A null id is bound as SQL NULL. Since work_spec_id=NULL matches no row in SQL, this
            // returns an empty list.
            roomSql.bindNull(1);
        } else {
            roomSql.bindString(1, str);
        }

        // Room's guard that throws if this blocking query is called from inside a suspending
        // transaction.
        instance.assertNotSuspendingTransaction();

        Cursor cursor = instance.query(roomSql, null);
        try {
            ArrayList orderedHashMap = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                orderedHashMap.add(cursor.getString(0));
            }
            return orderedHashMap;
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws,
            // so neither leaks on failure.
            cursor.close();
            roomSql.release();
        }
    }

    /**
     * Resolves string resource i through the activity and enqueues a StringKey (tag 6) on the
     * client in the helper's holder. It then registers a listener that runs a DealTask on the main
     * executor, ties that listener to the activity, and finally starts the task; nothing runs when
     * the helper is unavailable.
     */
    public final void submitStringRequest(int i) {
        ActivityHelper activityHelper = (ActivityHelper) this.primary;
        Activity activity = activityHelper.activity;
        if (activityHelper.isAvailable()) {
            String string = activity.getString(i);
            string.getClass();

            Map map = ResultCache.EMPTY;
            try {
                // The getClass() calls in this block act as null checks: a NullPointerException
                // from any of them, or from any later step, is swallowed by the catch. Steps
                // already done, such as the enqueue, are not undone.
                ConnectionHolder connectionHolder = activityHelper.holder;
                connectionHolder.getClass();

                StringKey stringKey =
                        new StringKey(string, (byte) 6);

                GamesRequestClient cacheHolder =
                        (GamesRequestClient) connectionHolder.value;

                TaskFuture future = cacheHolder.enqueue(stringKey);

                DealTask fileCreationTask = new DealTask(
                        activityHelper,
                        string,
                        (byte) 1
                );

                SuccessForwarder ringCallbackWrapper =
                        new SuccessForwarder(fileCreationTask, (byte) 3);

                TaskImpl taskImpl = (TaskImpl) future;
                taskImpl.getClass();
                Executor executor = ThreadPools.main;

                ListenerWrapper listenerWrapper =
                        new ListenerWrapper(executor,
                                ringCallbackWrapper);

                ListenerQueue listenerQueue = taskImpl.listeners;
                listenerQueue.addListener(listenerWrapper);

                // The same ListenerWrapper added to the task's queue is handed to the activity's
                // tracker.
                ActivityListenerTracker tracker = ActivityListenerTracker.forContext(activity);

                tracker.attach(listenerWrapper);
                taskImpl.start();
            } catch (NullPointerException unused) {
            }
        }
    }

    /**
     * Runs the insert through FutureUtils.performBlocking with the database in primary, and waits for the
     * id it returns.
     */
    public final void insertDealRecord(SavedDeal deal) {
        // The returned Long is only null-checked through getClass() and then discarded; the
        // DealTask receives this holder with tag 8.
        Long executedTaskId = (Long) FutureUtils.performBlocking(
                (SavedDealDatabase_Impl) primary,
                false,
                true,
                new DealTask(
                        this,
                        deal,
                        (byte) 8
                )
        );

        executedTaskId.getClass();
    }

    /**
     * Reads the bridge settings from the GameContext in secondary; the cast fails if they are not
     * a BridgeGameConfig.
     */
    public final boolean isRandomPlayable() {
        GameContext gameContext = (GameContext) this.secondary;
        BaseSettings settings = gameContext.settings;
        settings.getClass();
        BridgeGameConfig bridgeGameConfig = (BridgeGameConfig) settings;

        DealMode value = bridgeGameConfig.gameType;
        switch (value) {
            case BIDDING_PRACTICE:
                return false;

            case DUPLICATE_TEAMS:
                return true;

            // For these five modes the answer depends on rotation. Example: RUBBER with
            // rotationMode RANDOM and rotated false gives true, while the same deal with rotated
            // true, or with any other rotation mode, gives false.
            case PLAY_PRACTICE:
            case DUPLICATE:
            case RUBBER:
            case CHICAGO_RUBBER:
            case CHICAGO_DUPLICATE:

                HandCharacteristicsType rotationMode = bridgeGameConfig.rotationMode;
                boolean rotated = bridgeGameConfig.rotated;

                if (rotationMode == HandCharacteristicsType.RANDOM) {
                    if (!rotated) {
                        return true;
                    }
                }

                return false;
        }

        // Only an enum value not listed above reaches here; if unreachable() returns, the method
        // answers false.
        Assertions.unreachable();
        return false;
    }

    /**
     * Tears down a support action mode. The wrapped platform callback gets onDestroyActionMode
     * first, then the pending runnable is removed, the host view fades out, the action mode
     * reference is cleared and the content root's layout handling runs before finishAnimation.
     */
    public final void finishActionMode(androidx.appcompat.view.ActionMode target) {
        ActionCallbackWrapper actionCallbackWrapper =
                (ActionCallbackWrapper) this.primary;

        Object callback = actionCallbackWrapper.callback;

        ActionMode.Callback callback2 = (ActionMode.Callback) callback;

        ActionMode actionMode =
                actionCallbackWrapper.toActionMode(target);

        callback2.onDestroyActionMode(actionMode);

        DelegateHost delegateHost = (DelegateHost) this.secondary;
        // A pending action means a runnable may still be queued on the decor view, so it is
        // removed before the mode goes away.
        if (delegateHost.pendingAction != null) {
            delegateHost.window.getDecorView().removeCallbacks(delegateHost.pendingRunnable);
        }

        View view = delegateHost.hostView;
        if (view != null) {
            AnimatorCompat animatorCompat = delegateHost.hostAnimator;
            // Any running animator is cancelled before a new one is stored in hostAnimator, so
            // only the fade started here writes the view's alpha.
            if (animatorCompat != null) {
                animatorCompat.cancel();
            }

            // Alpha 0 makes the view fully transparent; the AnimationEndListener (tag 2) is
            // attached to that fade.
            float intValue = 0;
            AnimatorCompat animatorCompat2 = ViewCompatHelper.animate(view);
            animatorCompat2.setAlpha(intValue);
            delegateHost.hostAnimator = animatorCompat2;
            animatorCompat2.setListener(
                    new AnimationEndListener(
                            this,
                            (byte) 2
                    )
            );
        }

        delegateHost.actionMode = null;
        ViewGroup view5 = delegateHost.contentRoot;
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        ViewGroupHelper.suppressLayout(view5);
        delegateHost.finishAnimation();
    }

    /**
     * Primary holds an optional HashSet of allowed strings and secondary the minimum LogLevel.
     * Levels with an ordinal below the minimum return at once, and when the set exists, levels at
     * or below DEBUG also need the message itself to be in the set.
     */
    public final void logIfEnabled(LogLevel level, String message) {
        HashSet hashSet = (HashSet) this.primary;
        LogLevel minimumLevel = (LogLevel) this.secondary;

        if (level.ordinal() < minimumLevel.ordinal()) {
            return;
        }

        if (hashSet != null) {
            // For the debug log level, the tag must be in the approved log tag list
            if (level.ordinal() <= LogLevel.DEBUG.ordinal() && !hashSet.contains(message)) {
                return;
            }
        }

        // ERROR, INFO, WARN and DEBUG all return without output here; only a level outside those
        // four reaches Diagnostics.report.
        switch (level) {
            case ERROR:
            case INFO:
            case WARN:
            case DEBUG:
                return;
            default:
                Diagnostics.report("Should not reach here!");
                break;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure connectionResult) {
        ContextWrapper2 contextWrapper2 =
                (ContextWrapper2) this.secondary;

        synchronized (contextWrapper2.lock) {
            ErrorCallback errorCallback = (ErrorCallback) this.primary;

            errorCallback.fail(
                    new RuntimeException("Connection failed.")
            );
        }
    }

    /**
     * Routes an event bundle: a payload without "name" is ignored, and a missing "params" bundle
     * becomes an empty one so dispatch still receives a bundle.
     */
    public final void handleAnalyticsEvent(Bundle payload) {
        AnalyticsReceiver eventSink;
        Locale locale = Locale.US;
        Objects.toString(payload);
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 2);

        String obj = payload.getString("name");
        if (obj != null) {
            Bundle bundle = payload.getBundle("params");
            if (bundle == null) {
                bundle = new Bundle();
            }

            String str = "clx";
            String string = bundle.getString("_o");

            // Written as "clx".equals(...) so a missing "_o" value is simply a non-match and goes
            // to the secondary sink; a null sink drops the event.
            if (str.equals(string)) {
                eventSink =
                        (PrimaryEventSink) this.primary;
            } else {
                eventSink =
                        (SecondaryEventSink) this.secondary;
            }

            if (eventSink != null) {
                eventSink.dispatch(bundle, obj);
            }
        }
    }

    /**
     * Bridges prepare calls to the platform callback. The content root's layout handling runs
     * first, then the support MenuBuilder is wrapped as a platform Menu and the callback's answer
     * is returned.
     */
    public final boolean prepareActionMode(androidx.appcompat.view.ActionMode target, MenuBuilder menu) {
        DelegateHost delegateHost = (DelegateHost) this.secondary;
        ViewGroup view = delegateHost.contentRoot;

        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        ViewGroupHelper.suppressLayout(view);

        ActionCallbackWrapper actionCallbackWrapper =
                (ActionCallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) actionCallbackWrapper.callback;
        ActionMode actionMode = actionCallbackWrapper.toActionMode(target);
        SimpleArrayMap menuCache = (SimpleArrayMap) actionCallbackWrapper.menuCache;

        MenuBuilder supportMenu = menu;
        // Wrappers are cached per MenuBuilder in menuCache, so repeated prepare calls for one menu
        // pass the same MenuWrapperICS instead of a new one each time.
        Menu nativeMenu = (Menu) menuCache.get(supportMenu);
        if (nativeMenu == null) {
            Context context = (Context) actionCallbackWrapper.context;
            nativeMenu = new MenuWrapperICS(context, supportMenu);
            menuCache.put(supportMenu, nativeMenu);
        }

        return callback.onPrepareActionMode(actionMode, nativeMenu);
    }

    public final void submitStringEvent(int i) {
        ActivityHelper activityHelper = (ActivityHelper) this.primary;
        // Sends only when the helper is both available and enabled; otherwise the call does
        // nothing.
        if (activityHelper.isAvailable() &&
                activityHelper.enabled) {
            try {
                GamesRequestClient cacheHolder = activityHelper.cache;
                // A null cache, null delegate or other NullPointerException inside the try ends
                // the call through the empty catch, so the event is quietly not sent.
                cacheHolder.getClass();
                Activity activity = activityHelper.activity;

                String messageId = activity.getString(i);
                StringRequest event = new StringRequest(messageId, (byte) 2);

                GamesRequestClient eventStoreModule =
                        (GamesRequestClient) cacheHolder.delegate;
                eventStoreModule.enqueue(event);
            } catch (NullPointerException expected) {
            }
        }
    }

    /**
     * Builds a new type-17 holder whose primary wraps the given node and flags and whose secondary
     * is this holder's wrapper; this holder is left unchanged.
     */
    public final TypedHolder createWrapper(SnapshotRef node, boolean optimizePostsOrder, boolean wholeBoardRewrite) {
        return new TypedHolder((byte) 17,
                new SnapshotWrapper(node, optimizePostsOrder, wholeBoardRewrite),
                (SnapshotWrapper) this.secondary,
                false);
    }

    /**
     * Runs the task on the handler's thread via post, wrapped in a PostedAction (tag 19). With no
     * handler in primary, as for a type-21 holder built without a service, the task is dropped.
     */
    public final void postDelayedTask(Task task) {
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new PostedAction(this, task, (byte) 19));
        }
    }

    public final boolean checkWinRecorded() {
        // A randomly playable deal counts as recorded right away.
        if (isRandomPlayable()) {
            return true;
        }

        GameContext gameContext = (GameContext) this.secondary;
        BaseSettings settings = gameContext.settings;
        settings.getClass();
        BridgeGameConfig bridgeGameConfig = (BridgeGameConfig) settings;

        DealMode gameType = bridgeGameConfig.gameType;
        // Outside bidding practice the tip about unrecorded wins is shown, but only when the
        // activity is a FragmentActivity. Example: RUBBER without random rotation shows the tip
        // and returns false, while BIDDING_PRACTICE returns false with no tip.
        if (gameType != DealMode.BIDDING_PRACTICE) {
            ActivityHelper activityHelper =
                    (ActivityHelper) this.primary;

            Activity activity = activityHelper.activity;

            if (activity instanceof FragmentActivity) {
                FragmentActivity promptContainer =
                        (FragmentActivity) activity;

                TipPrompts.showTip(promptContainer,
                        "showWinNotRecordedHelp",
                        R.string.tip_prompt_win_not_recorded_title,
                        R.string.tip_prompt_win_not_recorded_message
                );
            }
        }

        return false;
    }

    @Override
    public final Position getItemAt(int i) {
        // Primary must be an ArrayList of Position; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        ArrayList arrayList = (ArrayList) this.primary;
        return (Position) arrayList.get(i);
    }

    @Override
    public final Object createFactory() {
        FactorySource delegateFactory =
                (FactorySource) this.primary;

        Config config =
                (Config) delegateFactory.createFactory();

        Handler playableHandler = MainThread.MAIN_HANDLER;
        Preconditions.checkNotNull(playableHandler);

        FactorySource scoresModule =
                (FactorySource) this.secondary;

        Object playLogBinding =
                scoresModule.createFactory();

        return new FactoryImpl(
                config,
                playableHandler,
                playLogBinding
        );
    }

    @Override
    public final ViewHolder createRequest(RequestParams params) {
        // Each call gets a new request from the template in primary and stores the params under
        // the String key held in secondary.
        ViewHolder request = ((ViewHolder) this.primary).newRequest();

        request.setParams((String) this.secondary, params);
        return request;
    }

    @Override
    public final Position getHandAt(int i, boolean androidUnits) {
        ArrayList arrayList = (ArrayList) this.primary;
        Position position =
                (Position) arrayList.get(i);

        HandLayout handLayout = (HandLayout) this.secondary;

        // Shifts the stored position by the hand layout's left and top; a layout at left 100, top
        // 50 calls translate(100, 50). The androidUnits flag is not read.
        return position.translate(handLayout.getLeft(), handLayout.getTop());
    }

    @Override
    public final void onMediationLoadFailed(MediationError error) {
        try {
            Object obj = this.secondary;
            MediationAdapter mediationAdapter =
                    (MediationAdapter) obj;
            Object adapter = mediationAdapter.adapter;

            Class c = adapter.getClass();
            String adapterClassName = c.getCanonicalName();
            int errorCode = error.code();
            String errorMessage = error.message;
            String errorDomain = error.domain;

            // The capacity is the exact final length: 41, 17 and 16 are the lengths of the three
            // literal pieces. Example: a 20-character class name, code 3, message "timeout" and
            // domain "ads" give 20+41+1+17+7+16+3 = 105.
            StringBuilder sb = new StringBuilder(
                    String.valueOf(adapterClassName)
                            .length() + 41 +
                            String
                                    .valueOf(errorCode)
                                    .length() + 17 +
                            String
                                    .valueOf(errorMessage)
                                    .length() + 16 +
                            String
                                    .valueOf(errorDomain)
                                    .length()
            );

            sb.append(adapterClassName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(errorCode);
            sb.append(". ErrorMessage = ");
            sb.append(errorMessage);
            sb.append(". ErrorDomain = ");
            sb.append(errorDomain);
            String errorInfo = sb.toString();

            String str = errorInfo;
            AdLogger.logWarning(str);
            // The listener gets the response info, then onFailure with the code and message, then
            // the code again; a RemoteException from any call is logged, and the calls after it
            // are skipped.
            MediationListener listener =
                    (MediationListener) this.primary;
            ResponseInfo responseInfo =
                    error.responseInfo();
            listener.setResponseInfo(responseInfo);
            int code = error.code();
            listener.onFailure(code, errorMessage);
            listener.onErrorCode(error.code());
        } catch (RemoteException unused) {
            AdLogger.logRemoteError();
        }
    }

    @Override
    public final int indexOf(Card card) {
        HandLayout handLayout =
                (HandLayout) this.secondary;

        // Delegates to the card layout of the HandLayout in secondary; primary is not used.
        return handLayout.cardLayout.indexOfCard(card);
    }

    @Override
    public final Object get() {
        byte b = this.type;

        // Type 11 builds a PipelineProvider from the Context in the ConnectionHolder and the
        // pipeline from the secondary provider; every other tag takes the default branch.
        switch (b) {
            default:
                Provider4 factory =
                        (Provider4) this.primary;
                Parser parser = (Parser) factory.get();

                // Each default-branch call asks the primary provider for a new Parser, pairs it
                // with the coroutine context inside the Container, and returns a new ParserHolder.
                Container container = (Container) this.secondary;
                CoroutineContextHolder coroutineContext =
                        (CoroutineContextHolder) container.value;

                return new ParserHolder(parser, coroutineContext);

            case 11:
                ConnectionHolder connectionHolder =
                        (ConnectionHolder) this.primary;

                Context context = (Context) connectionHolder.value;
                Provider4 cacheHolder =
                        (Provider4) this.secondary;

                Object obj = cacheHolder.get();
                return new PipelineProvider(context,
                        (RequestPipeline) obj);
        }
    }

    /**
     * The notify methods below share one shape. A parent fragment's manager is not told from here:
     * AndroidX's FragmentManager passes child events to callbacks registered with
     * registerFragmentLifecycleCallbacks(callbacks, true). Subscribers are walked over a
     * copy-on-write snapshot, so subscribers added during the walk are not visited.
     */
    public final void notifyAdOpened(boolean silent) {
        // Primary must be the list from the FragmentHost constructor. A silent walk only
        // null-checks each subscriber, and a non-silent one reads the subscriber's holder.
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    @Override
    public final String getTag() {
        // A primary that is not a String throws ClassCastException; a null primary returns null.
        Object obj = this.primary;
        return (String) obj;
    }

    /**
     * The host's owner and its app context are read before the walk, so a missing host or owner
     * throws before any subscriber is visited.
     */
    public final void notifyAdClosed(boolean silent) {
        FragmentHost ancestorHost =
                (FragmentHost) this.secondary;

        Context context = ancestorHost.owner.appContext;

        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    @Override
    public final void bindArguments(SupportSQLiteProgram statement) {
        // Binds secondary's values to 1-based SQL positions in array order; a null array binds
        // nothing. Example: {null, 5, "a", true} gives bindNull(1), bindLong(2, 5), bindString(3,
        // "a") and bindLong(4, 1).
        Object[] objArr = (Object[]) this.secondary;
        if (objArr != null) {
            int i = 0;

            for (Object obj : objArr) {
                i++;

                if (obj == null) {
                    statement.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                } else if ((obj instanceof Float)) {
                    // Float is widened to a double and Integer, Short and Byte to a long, because
                    // the statement takes only those two numeric kinds.
                    Number number = (Number) obj;
                    statement.bindDouble(
                            i,
                            number.floatValue()
                    );
                } else if ((obj instanceof Double)) {
                    Number number2 = (Number) obj;
                    statement.bindDouble(
                            i,
                            number2.doubleValue()
                    );
                } else if ((obj instanceof Long)) {
                    Number number3 = (Number) obj;
                    statement.bindLong(i, number3.longValue());
                } else if ((obj instanceof Integer)) {
                    Number number4 = (Number) obj;
                    statement.bindLong(i, (long) number4.intValue());
                } else if ((obj instanceof Short)) {
                    Number number5 = (Number) obj;
                    statement.bindLong(i, (long) number5.shortValue());
                } else if ((obj instanceof Byte)) {
                    Number number6 = (Number) obj;
                    statement.bindLong(i, (long) number6.byteValue());
                } else if ((obj instanceof String)) {
                    statement.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    Boolean bool = (Boolean) obj;
                    statement.bindLong(
                            i,
                            bool.booleanValue() ? 1L : 0L
                    );
                } else {
                    // Values already bound at earlier positions stay bound when an unsupported
                    // type throws; a Character, for example, ends up here.
                    StringBuilder sb =
                            new StringBuilder("Cannot bind ");
                    sb.append(obj);
                    sb.append(" at index ");
                    sb.append(i);
                    sb.append(
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short," +
                                    " Byte, String"
                    );

                    throw new IllegalArgumentException(sb.toString());
                }
            }
        }
    }

    /**
     * Same walk as the other notify methods; a null subscriber throws from getClass() only when
     * silent is true.
     */
    public final void notifyAdClicked(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * The iterator holds a snapshot, so removing a subscriber during the walk does not affect it.
     */
    public final void notifyAdImpression(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * The same pattern of a silent null check versus a read of holder, over the same subscriber
     * list.
     */
    public final void notifyAdLoaded(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * Casting primary fails for any holder not built by the FragmentHost constructor.
     */
    public final void notifyAdStarted(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    @Override
    public final Object onSuccess(Object obj) {
        MediationListener mediationListener =
                (MediationListener) this.primary;

        MediationResult mediationResult = (MediationResult) obj;
        try {
            Object obj2 = this.secondary;
            MediationAdapter mediationAdapter =
                    (MediationAdapter) obj2;

            mediationAdapter.response = mediationResult;
            mediationListener.onLoaded();
        } catch (RemoteException unused) {
            AdLogger.logRemoteError();
        }

        return new MediationCallback(mediationListener);
    }

    /**
     * Like notifyAdClosed, this reads the owner's app context first, so a missing owner throws
     * before the walk.
     */
    public final void notifyAdLeftApp(boolean silent) {
        FragmentHost fragmentHost =
                (FragmentHost) this.secondary;

        Context context = fragmentHost.owner.appContext;

        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * Each subscriber is visited once in list order; the silent flag only picks which of the two
     * reads happens.
     */
    public final void notifyAdRewarded(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    @Override
    public final Object buildResult(ValueResult result) {
        Range mask = (Range) this.primary;
        Range mask2 = (Range) this.secondary;

        if (!result.isSuccess()) {
            Range mask3 = Ranges.copyOf(mask);
            int i = Limits.MAX;
            Range mask4 = Range.EMPTY;
            return new ItemListParcel(
                    mask3,
                    mask4,
                    Ranges.copyOf(mask2),
                    mask4
            );
        }

        ItemListParcel itemListParcel = (ItemListParcel) result.getResult();
        return itemListParcel;
    }

    /**
     * Same subscriber walk; an empty list means the loop body never runs.
     */
    public final void notifyAdFailed(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * The silent and non-silent branches differ only in what they read from each subscriber.
     */
    public final void notifyAdSkipped(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    @Override
    public final String toString() {
        // Type 13 prints the first nine cards and then the state itself. Example: "[ c0 c1 ... c8
        // ] " followed by the state's own text. A null primary gives "[ ] null", and a cards array
        // shorter than nine throws.
        switch (this.type) {
            default:
                return super.toString();

            case 13:
                String str = "[ ";

                if (this.primary != null) {
                    for (byte b = 0; b < 9; b += 1) {
                        StringBuilder outer = new StringBuilder(str);
                        StringBuilder inner = new StringBuilder(outer.toString());
                        HandState handState =
                                (HandState) this.primary;
                        inner.append(handState.cards[b]);
                        inner.append(" ");
                        str = inner.toString();
                    }
                }
                StringBuilder sb2 = new StringBuilder(str);
                sb2.append("] ");
                sb2.append((HandState) this.primary);
                return sb2.toString();
        }
    }

    /**
     * Same pattern; a subscriber added during the walk is not seen until the next call.
     */
    public final void notifyAdCompleted(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * Reads only the list in primary; secondary is not touched here.
     */
    public final void notifyAdPaused(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * For each non-silent subscriber, a BiddingReviewFragment gets a new BidClickListener over the
     * holder's value. Each such subscriber overwrites the previous listener, so the last one wins.
     * The listener is pushed to the review view only when the binding exists, and is otherwise
     * just stored on the fragment.
     */
    public final void attachClickListener(BaseFragment fragment, View view, boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;

                // The view is only null-checked, and only on the non-silent path.
                view.getClass();
                if (fragment instanceof BiddingReviewFragment) {
                    BiddingReviewFragment biddingReviewFragment =
                            (BiddingReviewFragment) fragment;

                    BidSelectionListener gameHost = (BidSelectionListener) bitSetHolder.value;
                    BidClickListener bidClickListener =
                            new BidClickListener(gameHost);

                    biddingReviewFragment.clickListener = bidClickListener;

                    BiddingReviewPromptBinding bindingHolder =
                            biddingReviewFragment.binding;

                    if (!(bindingHolder == null)) {
                        BiddingReviewView biddingReviewView =
                                bindingHolder.reviewView;
                        biddingReviewView.setClickOnBidListener(bidClickListener);
                    }
                }
            }
        }
    }

    /**
     * The last notify method in the group, with the same silent null check or holder read.
     */
    public final void notifyAdResumed(boolean silent) {
        Iterator it = ((CopyOnWriteArrayList) this.primary)
                .iterator();
        while (it.hasNext()) {
            Subscriber subscriber = (Subscriber) it.next();
            if (silent) {
                subscriber.getClass();
            } else {
                BitSetHolder bitSetHolder = subscriber.holder;
            }
        }
    }

    /**
     * Keeps the changes of eventType and sorts them with a ChangeComparator (tag 0). Then, for
     * each change and registration, it adds a VALUE DataEvent whose generator filters that
     * change's snapshot by the registration's query and this holder's deltaPath.
     */
    public final void generateEventList(ArrayList events,
                                        EventType eventType,
                                        ArrayList changes,
                                        List registrations,
                                        IndexedSnapshot prevNode) {
        ArrayList sortedChanges = new ArrayList();

        for (Object oChange : changes) {
            ChildChange childChange = (ChildChange) oChange;
            if (childChange.type.equals(eventType)) {
                sortedChanges.add(childChange);
            }
        }

        Collections.sort(sortedChanges,
                new ChangeComparator(this, (byte) 0));

        for (Object oChange : sortedChanges) {
            ChildChange change = (ChildChange) oChange;

            for (Object oRegistration : registrations) {
                ValueEventRegistration ourRegistration =
                        (ValueEventRegistration) oRegistration;

                ourRegistration.getClass();
                // Value registrations only respond to value events
                EventType valueType = EventType.VALUE;
                // eventType is fixed for the whole call, so a non-VALUE call adds no events at
                // all.
                if (eventType != valueType) {
                    continue;
                }

                ChildChange eventChange;
                IndexedSnapshot indexedNode;

                EventType eventType2 = change.type;
                IndexedSnapshot indexedNode2 = change.snapshot;
                NodePath nodePath = change.prevKey;
                EventType type2 = change.type;

                // A change of the requested type or a removal is used as is; any other change must
                // be rebuilt against prevNode's index.
                if (eventType2.equals(eventType) ||
                        type2.equals(EventType.CHILD_REMOVED)) {
                    eventChange = change;
                } else {
                    SnapshotRef node = indexedNode2.node;

                    IndexFilter indexFilter =
                            (IndexFilter) this.secondary;

                    IndexFilter indexFilter2 =
                            prevNode.filter;

                    // Rebuilding needs prevNode to use the default filter or the filter held in
                    // secondary; prepare() runs before its index is read.
                    if (indexFilter2.equals(IndexDefaults.DEFAULT) ||
                            indexFilter2.equals(indexFilter)) {
                        prevNode.prepare();

                        if (Objects.equals(prevNode.index, IndexedSnapshot.NO_INDEX)) {
                            prevNode.node.remove(nodePath);
                        } else {
                            IndexDef index = prevNode.index;
                            NamedNode namedNode = new NamedNode(nodePath, node);

                            NamedNode namedNode2 =
                                    (NamedNode) index.tree.find(namedNode);
                        }

                        eventChange = new ChildChange(
                                type2,
                                indexedNode2,
                                nodePath,
                                change.oldSnapshot
                        );
                    } else {
                        AppLogger.debug("Index not available in IndexedNode!");
                        // Returns from the whole method, not just this change; events added so far
                        // stay in the list, and the remaining changes are skipped.
                        return;
                    }
                }

                QueryParams queryParams = (QueryParams) this.primary;

                QueryReference querySpec = ourRegistration.query;
                DeltaPath deltaPath = queryParams.deltaPath;

                QueryFilter queryFilter = new QueryFilter(querySpec, deltaPath);

                // The generator (tag 7) works on the chosen change's snapshot, which may be the
                // original or the rebuilt one.
                indexedNode = eventChange.snapshot;

                EventGenerator eventGenerator =
                        new EventGenerator((byte) 7,
                                queryFilter,
                                indexedNode,
                                false);

                events.add(new DataEvent(valueType, ourRegistration, eventGenerator));
            }
        }
    }

    public final SnapshotRef getNode() {
        SnapshotWrapper snapshotWrapper =
                (SnapshotWrapper) this.secondary;

        // An invalid wrapper yields null instead of its snapshot's node, so callers must handle
        // null.
        if (snapshotWrapper.valid) {
            IndexedSnapshot snapshot = snapshotWrapper.snapshot;
            return snapshot.node;
        } else {
            return null;
        }
    }

    @Override
    public final void onJsEngineFailed() {
        AdLogger.logInfo("callJs > getEngine: Promise rejected");
        JsEngineError jsEngineError = new JsEngineError("Unable to obtain a JavascriptEngine.", (byte) 1);

        Deferred deferred =
                (Deferred) this.primary;
        deferred.fail(jsEngineError);

        Completer loader =
                (Completer) this.secondary;
        loader.complete();
    }

    // As a view cache (type 17): primary is the event cache, secondary the server cache.
    public final TypedHolder withPrimary(IndexedSnapshot snapshot, boolean complete, boolean filtered) {
        // Builds a new holder and leaves this one unchanged; unlike createWrapper, it takes an
        // IndexedSnapshot, and the new wrapper gets the complete and filtered flags.
        return new TypedHolder((byte) 17, new SnapshotWrapper(snapshot, complete, filtered), this.secondary, false);
    }
}

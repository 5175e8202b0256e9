/*
 * Serves three separate jobs, chosen by which constructor built the instance, over one set of
 * Object-typed fields. The no-argument constructor prepares scratch arrays, matrices and paths for
 * buildPath, which assembles a rounded rectangle outline from four corners and four edges,
 * optionally caching shadow groups. The five-argument constructor turns the same fields into a
 * playlist of PeriodHolder items: insert, remove, update, shuffle and seal maintain the item list,
 * an id map, a source-record map and an enabled set, and rebuild a ShuffledTimeline with
 * cumulative period offsets. The twelve-argument constructor backs getSignals and generateSignals,
 * which prepare a web view and launch an ad overlay.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class RoundedCornerPathBuilder implements Notifier {

    /**
     * Each constructor stores different types in these fields and each method casts them back to
     * the types its constructor used, so calling a method that belongs to another constructor's
     * role fails with ClassCastException.
     */
    public Object seedOrRadii;
    public final Object cornerTreatments;
    public final Object cornerTransforms;
    public final Object boundsPath;
    public final Object edgeTreatment;
    public final Object tempPoints;
    public final Object edgeTransforms;
    public final Object cornerPoint;
    public final Object clipPath;
    public final Object shadowPath;
    public final Object intersectPath;
    /**
     * Set true by the no-argument constructor, enabling the edge clipping test in buildPath; false
     * by default for the five-argument constructor until seal runs; copied from
     * retransmissionEnabled by the twelve-argument constructor, where it gates consent reads.
     */
    public boolean attached;

    /**
     * Playlist role: edgeTransforms holds the ordered PeriodHolder list, clipPath maps period id
     * to holder, shadowPath maps holder to SourceRecord, intersectPath holds enabled holders and
     * seedOrRadii the current ShuffleOrder; sources and policy are later passed to every source's
     * prepare.
     */
    public RoundedCornerPathBuilder(PathBounds radii, GameController caller, HandlerMessenger log, CornerConfig sources, EdgeConfig policy) {
        this.boundsPath = radii;
        this.cornerTreatments = sources;
        this.cornerTransforms = policy;
        this.seedOrRadii = new ShuffleOrder();
        this.edgeTransforms = new ArrayList();
        this.cornerPoint = new IdentityHashMap();
        this.clipPath = new HashMap();
        this.shadowPath = new HashMap();
        this.intersectPath = new HashSet();
        this.edgeTreatment = caller;
        this.tempPoints = log;
    }

    /**
     * Overlay role: stores the collaborators that generateSignals reads, with
     * retransmissionEnabled kept in attached.
     */
    public RoundedCornerPathBuilder(Context context, AdFactory adFactory, Session2 session, ConfigHolder configNetworkHandler, Client client, SessionSource appHtmlMeasurer, Resources2 webResourceHandler, ConsentState consentProvider, boolean retransmissionEnabled, EdgeSettings consoleLogger, PointBuffer addonLogger, Storage storageManager) {
        this.cornerTreatments = context;
        this.cornerTransforms = adFactory;
        this.edgeTransforms = session;
        this.cornerPoint = configNetworkHandler;
        this.clipPath = client;
        this.boundsPath = appHtmlMeasurer;
        this.shadowPath = webResourceHandler;
        this.intersectPath = consentProvider;
        this.attached = retransmissionEnabled;
        this.edgeTreatment = consoleLogger;
        this.tempPoints = addonLogger;
        this.seedOrRadii = storageManager;
    }

    /**
     * Path role: one CornerPath, corner matrix and edge matrix slot per corner, all reused by
     * every buildPath call; tempPoints and seedOrRadii are two-float scratch points.
     */
    public RoundedCornerPathBuilder() {
        this.cornerTreatments = new CornerPath[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.cornerPoint = new PointF();
        this.clipPath = new Path();
        this.boundsPath = new Path();
        this.edgeTreatment = new CornerPath();
        this.tempPoints = new float[2];
        this.seedOrRadii = new float[2];
        this.shadowPath = new Path();
        this.intersectPath = new Path();
        this.attached = true;
        for (int i = 0; i < 4; i++) {
            ((CornerPath[]) cornerTreatments)[i] = new CornerPath();
            ((Matrix[]) cornerTransforms)[i] = new Matrix();
            ((Matrix[]) edgeTransforms)[i] = new Matrix();
        }
    }

    /**
     * Main-thread callers receive SharedInstances.INSTANCE instead of a new builder; callers on
     * any other thread get a new builder per call, so they never share scratch state with the main
     * thread.
     */
    public static RoundedCornerPathBuilder obtain() {
        if (!Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
            return new RoundedCornerPathBuilder();
        }
        return SharedInstances.INSTANCE;
    }

    /**
     * Rebuilds intersectPath from corner i's path under its corner matrix, then replaces the
     * passed path with its intersection with that corner, so the caller's path is modified; the
     * result is true when the intersection's bounds are non-empty.
     */
    public final boolean intersectsCorner(Path path, int i) {
        Path cornerPath = (Path) this.intersectPath;
        cornerPath.reset();
        ((CornerPath[]) this.cornerTreatments)[i].addToPath(((Matrix[]) this.cornerTransforms)[i], cornerPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        cornerPath.computeBounds(bounds, true);
        path.op(cornerPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }

    /**
     * Writes the outline of bounds into path. Corners are positioned first so every edge can be
     * measured between neighbouring corner ends, then corners and edges are appended in order 0 to
     * 3. With a shapeHolder, each corner's and edge's shadow operations are cached in its
     * ShapeCache.
     */
    public final void buildPath(
            ShapeAppearance shapeAppearance,
            float[] radii,             // radii or null -> use cornerSize from shapeAppearance
            float interpolation,
            RectF bounds,
            ShapeHolder shapeHolder,   // optional: shadow generation info
            Path path                  // resulting path (output)
    ) {
        // Cache local references to avoid repeated this.* lookups
        final Matrix[] edgeTransforms = (Matrix[]) this.edgeTransforms;
        final float[] tempPoints = (float[]) this.tempPoints;
        final CornerPath[] cornerTreatments = (CornerPath[]) this.cornerTreatments;
        final Matrix[] cornerTransforms = (Matrix[]) this.cornerTransforms;

        // path is output only; rewinding discards whatever the caller had in it.
        path.rewind();

        Path path01 = (Path) this.clipPath;
        path01.rewind();
        Path path02 = (Path) this.boundsPath;
        path02.rewind();
        // path02 holds the plain bounds rectangle, used later to cut clipped edges; path01
        // collects edges drawn outside the main contour.
        path02.addRect(bounds, Path.Direction.CW);

        // 1) Corner creation and transforms
        for (int i = 0; i < 4; i++) {
            PointF cp = (PointF) this.cornerPoint;

            // Decide corner size for this corner
            CornerSize size;
            if (radii != null) {
                // With radii given, radii[i] is a fixed size for corner i, so the array needs at
                // least four entries.
                size = new FixedCornerSize(radii[i]);
            } else {
                // The nested choice simply maps index i to cornerSize i, e.g. i = 2 selects
                // cornerSize2; treatments below follow the same mapping.
                size = i != 1 ? (i != 2 ? (i != 3 ? shapeAppearance.cornerSize0 : shapeAppearance.cornerSize3)
                        : shapeAppearance.cornerSize2)
                        : shapeAppearance.cornerSize1;
            }

            // Select the corner treatment for this corner
            CornerTreatment treatment;
            if (i != 1) {
                treatment = i != 2 ? (i != 3 ? shapeAppearance.cornerTreatment0 : shapeAppearance.cornerTreatment3)
                        : shapeAppearance.cornerTreatment2;
            } else {
                treatment = shapeAppearance.cornerTreatment1;
            }

            CornerPath cornerPath = cornerTreatments[i];
            // The treatment writes into the reused CornerPath for slot i, sized by the corner size
            // resolved against bounds.
            treatment.applyCorner(cornerPath, interpolation, size.calculate(bounds));

            // Rotation of this corner's frame
            int nextIndex = (i + 1) % 4;
            // Rotation by index: i = 0 gives 90, 1 gives 180, 2 gives 270, 3 gives 0 degrees.
            float angle = (nextIndex) * 90;

            Matrix transform = cornerTransforms[i];
            transform.reset();

            // Establish corner anchor point based on index
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cp.set(bounds.right, bounds.top);
                    } else {
                        cp.set(bounds.left, bounds.top);
                    }
                } else {
                    cp.set(bounds.left, bounds.bottom);
                }
            } else {
                cp.set(bounds.right, bounds.bottom);
            }

            // Translate then preRotate means corner-local points are rotated first and then moved
            // to the anchor.
            transform.setTranslate(cp.x, cp.y);
            transform.preRotate(angle);

            // Map the end point of the just-built corner to the current transform
            CornerPath arr = cornerTreatments[i];
            tempPoints[0] = arr.endX;
            tempPoints[1] = arr.endY;
            cornerTransforms[i].mapPoints(tempPoints);

            Matrix edgeTransform = edgeTransforms[i];
            edgeTransform.reset();
            // Edge i's frame starts at corner i's mapped end point and shares its rotation.
            edgeTransform.setTranslate(tempPoints[0], tempPoints[1]);
            edgeTransform.preRotate(angle);
        }

        // 2) Corner paths and the edges between them
        for (int i1 = 0; i1 < 4; i1++) {
            CornerPath corner = cornerTreatments[i1];
            // Corner-local start point (0, startY) mapped to the canvas; corner 0 opens the
            // contour, later corners connect with a straight line from the previous edge.
            tempPoints[0] = 0.0f;
            tempPoints[1] = corner.startY;
            cornerTransforms[i1].mapPoints(tempPoints);
            if (i1 == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }

            cornerTreatments[i1].addToPath(cornerTransforms[i1], path);
            if (shapeHolder != null) {
                CornerPath cornerShape = cornerTreatments[i1];
                Matrix shadow = cornerTransforms[i1];
                ShapeCache cache = (ShapeCache) shapeHolder.cache;
                BitSet bits = cache.bits;
                // Clears bit i1 for corners, and bit i1 + 4 for edges below, in the cache's BitSet
                // before storing the new group.
                bits.set(i1, false);
                DrawGroup[] cornerGroups = cache.cornerGroups;
                cornerShape.addTreatment(cornerShape.endShadowAngle);
                // Copies the matrix and operation list because both the corner matrices and the
                // CornerPath are reused by the next call.
                Matrix matrixCopy = new Matrix(shadow);
                ArrayList operations = new ArrayList<>(cornerShape.shadowOperations);
                cornerGroups[i1] = new MatrixDrawGroup(operations, matrixCopy);
            }

            Path edgePath = (Path) this.shadowPath;
            CornerPath edge = (CornerPath) this.edgeTreatment;
            int next = (i1 + 1) % 4;

            CornerPath current = cornerTreatments[i1];
            tempPoints[0] = current.endX;
            tempPoints[1] = current.endY;
            cornerTransforms[i1].mapPoints(tempPoints);

            float[] nextPoints = (float[]) this.seedOrRadii;
            CornerPath following = cornerTreatments[next];
            nextPoints[0] = 0.0f;
            nextPoints[1] = following.startY;
            cornerTransforms[next].mapPoints(nextPoints);

            // Distance from corner i1's end to the next corner's start, shortened by 0.001 and
            // floored at 0. If those points are (100, 0) and (100, 100), the edge is 99.999 long;
            // overlapping points give 0.
            float edgeLength = Math.max(
                    (float) Math.hypot(tempPoints[0] - nextPoints[0], tempPoints[1] - nextPoints[1]) - 0.001f, 0.0f);

            CornerPath currentAgain = cornerTreatments[i1];
            tempPoints[0] = currentAgain.endX;
            tempPoints[1] = currentAgain.endY;
            cornerTransforms[i1].mapPoints(tempPoints);
            if (i1 != 1 && i1 != 3) {
                bounds.centerY();
                float edgeCenter = tempPoints[1];
            } else {
                bounds.centerX();
                float edgeCenter = tempPoints[0];
            }

            // The shared edge CornerPath is given angles and a straight line of edgeLength along
            // its local x axis on every pass.
            edge.setAngles(0.0f, 270.0f, 0.0f);
            edge.lineTo(edgeLength, 0.0f);
            edgePath.reset();
            edge.addToPath(edgeTransforms[i1], edgePath);
            // When attached and the edge's path overlaps either neighbouring corner, the edge goes
            // into path01 as its own subpath instead of the main contour. Each intersectsCorner
            // call rewrites edgePath, and the second runs only if the first is false.
            if (attached && (intersectsCorner(edgePath, i1) || intersectsCorner(edgePath, next))) {
                // Keep only the part of the edge outside the bounds, drawn separately
                edgePath.op(edgePath, path02, Path.Op.DIFFERENCE);
                tempPoints[0] = 0.0f;
                tempPoints[1] = edge.startY;
                edgeTransforms[i1].mapPoints(tempPoints);
                path01.moveTo(tempPoints[0], tempPoints[1]);
                edge.addToPath(edgeTransforms[i1], path01);
            } else {
                edge.addToPath(edgeTransforms[i1], path);
            }

            if (shapeHolder != null) {
                Matrix shadow = edgeTransforms[i1];
                ShapeCache cache = (ShapeCache) shapeHolder.cache;
                cache.bits.set(i1 + 4, false);
                DrawGroup[] edgeGroups = cache.edgeGroups;
                edge.addTreatment(edge.endShadowAngle);
                Matrix matrixCopy = new Matrix(shadow);
                ArrayList operations = new ArrayList<>(edge.shadowOperations);
                edgeGroups[i1] = new MatrixDrawGroup(operations, matrixCopy);
            }
        }

        // Both paths are closed; path01 is merged by union only if some edge was diverted into it.
        path.close();
        path01.close();
        if (!path01.isEmpty()) {
            path.op(path01, Path.Op.UNION);
        }
    }

    /**
     * Creates a SourceRecord of source, refresh listener and event listener, stores it under the
     * period, and registers the listener for normal and DRM events. Only then does it prepare the
     * source with the stored CornerConfig and EdgeConfig, so both listeners are registered before
     * preparation starts.
     */
    public final void attachItem(PeriodHolder period) {
        MediaSource source = period.source;
        SourceInfoRefreshListener sourceInfoRefreshListener = new SourceInfoRefreshListener(this);
        ForwardingEventListener eventListener = new ForwardingEventListener(this, period);
        SourceRecord record = new SourceRecord(source, sourceInfoRefreshListener, eventListener);
        ((HashMap) shadowPath).put(period, record);

        String tag = Tags.tag;
        Looper myLooper = Looper.myLooper();
        // The handler uses this thread's Looper, or the main Looper when the calling thread has
        // none.
        Looper looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        Handler handler = new Handler(looper, null);
        EventDispatcher dispatcher = source.eventDispatcher;
        HandlerListenerEntry entry = new HandlerListenerEntry(handler, eventListener);
        dispatcher.listeners.add(entry);

        Looper myLooper2 = Looper.myLooper();
        Looper looper2 = myLooper2 == null ? Looper.getMainLooper() : myLooper2;
        new Handler(looper2, null);
        EventDispatcher drmDispatcher = source.drmEventDispatcher;
        ListenerEntry drmEntry = new ListenerEntry(eventListener);
        drmDispatcher.listeners.add(drmEntry);

        source.prepare(sourceInfoRefreshListener, (CornerConfig) cornerTreatments, (EdgeConfig) this.cornerTransforms);
    }

    /**
     * Releases only a period that was removed and has no active callbacks; otherwise the record
     * stays registered. It undoes attachItem: releases the source, removes both listeners and
     * drops the period from the enabled set.
     */
    public final void detachItem(PeriodHolder period) {
        if (period.removed && period.activeCallbacks.isEmpty()) {
            SourceRecord record = (SourceRecord) ((HashMap) this.shadowPath).remove(period);
            MediaSource source = record.source;
            source.release(record.callback);
            source.removeEventListener(record.sourceCallback);
            source.removeDrmEventListener(record.sourceCallback);
            ((HashSet) this.intersectPath).remove(period);
        }
    }

    /**
     * Requires 0 <= fromIndex <= toIndex <= size and exactly toIndex - fromIndex items; with
     * fromIndex 2 and toIndex 5, items 0 to 2 go to periods 2 to 4.
     */
    public final TimelineUpdate updateItems(List items, int fromIndex, int toIndex) {
        ArrayList periods = (ArrayList) this.edgeTransforms;
        CoreUtils.ensureTrue(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= periods.size());
        CoreUtils.ensureTrue(items.size() == toIndex - fromIndex);
        for (int i = fromIndex; i < toIndex; i++) {
            ((PeriodHolder) periods.get(i)).source.updateItem((MediaItem) items.get(i - fromIndex));
        }
        return buildResult();
    }

    /**
     * Recomputes every period's offset as the running sum of earlier period counts: counts 1, 3, 2
     * give offsets 0, 1, 4. An empty list returns TimelineUpdate.EMPTY without touching the
     * shuffle order.
     */
    public final TimelineUpdate buildResult() {
        ArrayList periods = (ArrayList) this.edgeTransforms;
        if (periods.isEmpty()) {
            return TimelineUpdate.EMPTY;
        }
        int windowOffset = 0;
        for (int i = 0; i < periods.size(); i++) {
            PeriodHolder period = (PeriodHolder) periods.get(i);
            period.offset = windowOffset;
            windowOffset += period.source.timeline.timeline.getPeriodCount();
        }
        return new ShuffledTimeline(periods, (ShuffleOrder) this.seedOrRadii);
    }

    /**
     * Requires attached to be false: attaches every current period, marks each enabled, then sets
     * attached so later inserts attach immediately and a second call fails the state check.
     */
    public final void seal() {
        CoreUtils.requireState(!this.attached);
        for (int i = 0; i < ((ArrayList) this.edgeTransforms).size(); i++) {
            PeriodHolder period = (PeriodHolder) ((ArrayList) this.edgeTransforms).get(i);
            attachItem(period);
            ((HashSet) this.intersectPath).add(period);
        }
        this.attached = true;
    }

    public final void removeItems(int fromIndex, int toIndex) {
        ArrayList periods = (ArrayList) this.edgeTransforms;
        // Walks from toIndex - 1 down to fromIndex so removals do not shift indices still to be
        // visited. Each removed period's count is subtracted from the offsets of all items after
        // it, e.g. removing a period of 3 moves a later offset 4 to 1.
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            PeriodHolder period = (PeriodHolder) periods.remove(i);
            ((HashMap) this.clipPath).remove(period.id);
            int windowOffsetUpdate = -period.source.timeline.timeline.getPeriodCount();
            for (int j = i; j < periods.size(); j++) {
                ((PeriodHolder) periods.get(j)).offset += windowOffsetUpdate;
            }
            period.removed = true;
            // Unattached lists only mark the period removed; attached ones try to detach, which
            // only releases when no callbacks remain.
            if (this.attached) {
                detachItem(period);
            }
        }
    }

    /**
     * Clears the whole list first, so the insert index is 0 by the time insertItems reads the
     * size.
     */
    public final TimelineUpdate setItems(ArrayList periodHolders, ShuffleOrder shuffleOrder) {
        removeItems(0, ((ArrayList) this.edgeTransforms).size());
        return insertItems(((ArrayList) this.edgeTransforms).size(), periodHolders, shuffleOrder);
    }

    /**
     * An empty list changes nothing, not even the shuffle order, but still rebuilds the result.
     */
    public final TimelineUpdate insertItems(int index, ArrayList periods, ShuffleOrder shuffleOrder) {
        ArrayList periods0 = (ArrayList) this.edgeTransforms;
        if (!periods.isEmpty()) {
            this.seedOrRadii = shuffleOrder;
            for (int i = index; i < periods.size() + index; i++) {
                PeriodHolder period = (PeriodHolder) periods.get(i - index);
                if (i > 0) {
                    PeriodHolder previousPeriod = (PeriodHolder) periods0.get(i - 1);
                    // Offset continues from the item now before slot i, which after the first
                    // insertion is an earlier new item; e.g. a previous offset 4 and count 2 give
                    // 6.
                    period.offset = previousPeriod.source.timeline.timeline.getPeriodCount() + previousPeriod.offset;
                    period.removed = false;
                    period.activeCallbacks.clear();
                } else {
                    period.offset = 0;
                    period.removed = false;
                    period.activeCallbacks.clear();
                }
                int periodCount = period.source.timeline.timeline.getPeriodCount();
                // Existing items from slot i onward, which end up after the new one, are shifted
                // by its period count before it is inserted.
                for (int j = i; j < periods0.size(); j++) {
                    ((PeriodHolder) periods0.get(j)).offset += periodCount;
                }
                periods0.add(i, period);
                ((HashMap) this.clipPath).put(period.id, period);
                if (this.attached) {
                    attachItem(period);
                    // With the IdentityHashMap empty the new period is marked enabled; otherwise
                    // its freshly prepared source is disabled straight away.
                    if (((IdentityHashMap) this.cornerPoint).isEmpty()) {
                        ((HashSet) this.intersectPath).add(period);
                    } else {
                        SourceRecord record = (SourceRecord) ((HashMap) this.shadowPath).get(period);
                        if (record != null) {
                            record.source.disable(record.callback);
                        }
                    }
                }
            }
        }
        return buildResult();
    }

    /**
     * Validates the range, stores the new shuffle order, then removes fromIndex to toIndex;
     * nothing is inserted.
     */
    public final TimelineUpdate replaceRange(int fromIndex, int toIndex, ShuffleOrder newShuffleOrder) {
        CoreUtils.ensureTrue(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= ((ArrayList) this.edgeTransforms).size());
        this.seedOrRadii = newShuffleOrder;
        removeItems(fromIndex, toIndex);
        return buildResult();
    }

    public final TimelineUpdate shuffle(ShuffleOrder newShuffleOrder) {
        int size = ((ArrayList) this.edgeTransforms).size();
        // A shuffle order of the wrong length is replaced by a new one of the current size, seeded
        // from its own Random; e.g. length 3 for 5 items is rebuilt with length 5.
        if (newShuffleOrder.shuffled.length != size) {
            newShuffleOrder = new ShuffleOrder(new Random(newShuffleOrder.random.nextLong())).withLength(size);
        }
        this.seedOrRadii = newShuffleOrder;
        return buildResult();
    }

    /**
     * Disables the source of every enabled period that has no active callbacks and drops it from
     * the enabled set; removal through the iterator is what allows changing the HashSet while
     * iterating it.
     */
    public final void releaseInactive() {
        HashSet enabled = (HashSet) this.intersectPath;
        Iterator it = enabled.iterator();
        for (PeriodHolder holder; it.hasNext(); ) {
            holder = (PeriodHolder) it.next();
            if (holder.activeCallbacks.isEmpty()) {
                SourceRecord record = (SourceRecord) ((HashMap) this.shadowPath).get(holder);
                if (record != null) {
                    record.source.disable(record.callback);
                }
                it.remove();
            }
        }
    }

    /**
     * Returns the Client stored in clipPath by the twelve-argument constructor.
     */
    @Override
    public final Client getSignals() {
        return (Client) this.clipPath;
    }

    /**
     * Waits for the AppGraph, possibly swaps in a reward-ready web view, gathers consent and
     * thread state into OverlayOptions, then launches the overlay; a RemoteFailure while preparing
     * the view logs an error and returns without launching.
     */
    @Override
    public final void generateSignals(boolean enabled, Context ctx, Tracker tracker) {
        boolean type = this.attached;
        Session2 session = (Session2) this.edgeTransforms;
        Client client = (Client) this.clipPath;
        ConsentState consentState = (ConsentState) this.intersectPath;
        // Obtained through FutureUtils.awaitResult on the SessionSource in boundsPath, before the
        // view is inspected.
        AppGraph appGraph = (AppGraph) FutureUtils.awaitResult((SessionSource) this.boundsPath);
        EdgeSettings noSettings;
        Resources2 resources;
        try {
            resources = (Resources2) this.shadowPath;
            boolean loading = resources.isLoading();
            noSettings = null;
            // Only a view that is still loading, with the reward flag set in the default settings
            // registry, is replaced.
            if (loading) {
                ConfigKey key = ConfigKeys.rewardViewFlag;
                if ((Boolean) Registry.DEFAULT.settings.get(key)) {
                    // Replace the loading view with a fresh one wired for rewards
                    resources = ((AdFactory) this.cornerTransforms).create(session.webViewSpec, null, null);
                    ListenerProvider listenerProvider = (ListenerProvider) appGraph.filterProvider.get();
                    resources.addMessageHandler("/reward", new Listener9(listenerProvider, (byte) 5));
                    ((OverlayProvider) appGraph.reportProvider.get()).attach(resources, true, type ? consentState : null, (PointBuffer) this.tempPoints);
                    resources.getDialogs().onClose = new Listener7(resources, (byte) 1);
                    resources.getDialogs().onError = new Listener5(resources, (byte) 28);
                    AppInfo appInfo = client.appInfo;
                    resources.injectScript(appInfo.packageName, appInfo.version);
                }
            }
        } catch (RemoteFailure e) {
            int level = LogHelper.level;
            LogHelper.error();
            return;
        }

        resources.setUserGesture(true);
        boolean consentChecked = false;
        boolean consentEnabled = type ? consentState.isEnabled(false) : false;
        MainThread mainThread = Services.INSTANCE.mainThread;
        boolean onMainThread = MainThread.isMain((Context) this.cornerTreatments);
        boolean granted;
        // With attached false, consent is never consulted: granted stays false and threshold 0;
        // with it true, granted mirrors consentState.granted.
        if (type) {
            boolean isGranted;
            // granted and threshold are read under consentState's monitor, each in its own block.
            synchronized (consentState) {
                isGranted = consentState.granted;
            }
            if (!isGranted) {
                granted = false;
                consentChecked = true;
            } else {
                consentChecked = true;
                granted = consentChecked;
            }
        } else {
            granted = consentChecked;
        }

        float threshold;
        if (consentChecked) {
            synchronized (consentState) {
                threshold = consentState.threshold;
            }
        } else {
            threshold = 0.0F;
        }

        boolean immersive = client.immersive;
        boolean hideStatusBar = client.hideStatusBar;
        OverlayOptions options = new OverlayOptions(consentEnabled, onMainThread, granted, threshold, enabled, immersive, hideStatusBar);
        if (tracker != null) {
            tracker.scheduleNextCheck();
        }

        Object creator = AdOverlayInfoParcel.CREATOR;
        OverlayListener listener = (OverlayListener) appGraph.rulesProvider.get();
        int orientation = client.orientation;
        ConfigHolder configHolder = (ConfigHolder) this.cornerPoint;
        String url = client.overlayUrl;
        AppInfo appInfo = client.appInfo;
        String packageName = appInfo.packageName;
        String version = appInfo.version;
        // noSettings is always null here, so edge settings go to the overlay only when the client
        // reports overlay settings.
        EdgeSettings edgeSettings = client.hasOverlaySettings() ? (EdgeSettings) this.edgeTreatment : noSettings;
        String overlayTag = session.overlayTag;
        String sessionId = resources.getSessionId();
        OverlayLauncher.launch(ctx, new AdOverlayInfoParcel(listener, resources, orientation, configHolder, url, options,
                packageName, version, overlayTag, tracker, edgeSettings, sessionId), true, (Storage) this.seedOrRadii);
    }
}

/*
 * Prefetches RecyclerView items between frames. addPosition records a view's scroll deltas and
 * posts this Runnable when no post is pending. run then takes a deadline from the latest drawing
 * time of the visible views. prefetchAll gathers each visible view's prefetch positions, sorts
 * them and binds them through prefetchPosition. PrefetchEntry objects are kept in entries and
 * reused across runs. A holder that carries an inner RecyclerView also gets that inner view's
 * positions prefetched. postTimeNs is nonzero only between a post and the end of run.
 */
package unnamed;

import android.os.Trace;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal CURRENT = new ThreadLocal<>();
    public static final CaseComparator COMPARATOR = new CaseComparator((byte) 3);
    public ArrayList views;
    public long postTimeNs;
    public long frameIntervalNs;
    public ArrayList entries;

    /**
     * Returns null without work when a non-stale child already shows pos. Otherwise it obtains a
     * holder within the deadline now and returns it. A holder that isn't ready or is stale goes to
     * the pool; a usable one goes back through recycle. M and N(false) bracket the obtain, and N
     * runs in finally even if obtain throws.
     */
    public static ItemHolder prefetchPosition(RecyclerView view, int pos, long now) {
        for (int i = 0; i < view.z.childCount(); i++) {
            ItemHolder child = RecyclerView.G(view.z.childAt(i));
            if (child.position == pos) {
                if (child.isStale()) continue;
                return null;
            }
        }
        ViewRecycler recycler = view.b;
        try {
            view.M();
            ItemHolder holder = recycler.obtain(pos, now);
            if (holder != null) {
                if (!holder.isReady() || holder.isStale()) {
                    recycler.addToPool(holder, false);
                } else {
                    recycler.recycle(holder.itemView);
                }
            }
            return holder;
        } finally {
            view.N(false);
        }
    }

    public final void addPosition(RecyclerView recyclerView, int viewX, int viewY) {
        // Posting only while postTimeNs is 0 gives at most one pending post; run resets postTimeNs
        // in finally.
        if (recyclerView.M && this.postTimeNs == 0) {
            this.postTimeNs = recyclerView.getNanoTime();
            recyclerView.post(this);
        }

        ViewPrefetchInfo info = recyclerView.y0;
        info.dx = viewX;
        info.dy = viewY;
    }

    /**
     * Works in two passes over visible views (window visibility 0): the first sums the prefetch
     * counts to size entries once, and the second fills the entries. positions holds pairs of
     * position and distance, so the loop steps by 2 up to count shifted left by one.
     */
    public final void prefetchAll(long targetTime) {
        ArrayList tasks = this.entries;
        ArrayList views = this.views;
        int viewCount = views.size();

        int taskCount = 0;
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = (RecyclerView) views.get(i);
            if (view.getWindowVisibility() != 0) continue;
            ViewPrefetchInfo info = view.y0;
            info.collect(view, false);
            taskCount += info.count;
        }

        tasks.ensureCapacity(taskCount);

        int entryIndex = 0;
        for (int i = 0; i < viewCount; i++) {
            RecyclerView view = (RecyclerView) views.get(i);
            if (view.getWindowVisibility() != 0) continue;

            ViewPrefetchInfo info = view.y0;
            int flingVx = Math.abs(info.dx);
            int flingVy = Math.abs(info.dy);
            int totalSpeed = flingVx + flingVy;

            int i3 = 0;
            while (i3 < (info.count << 1)) {
                PrefetchEntry entry;
                if (entryIndex >= tasks.size()) {
                    entry = new PrefetchEntry();
                    tasks.add(entry);
                } else {
                    entry = (PrefetchEntry) tasks.get(entryIndex);
                }

                int layoutCost = info.positions[i3 + 1];
                // An entry is immediate when its distance is no more than the combined scroll
                // speed. For example, dx -30 and dy 50 give a speed of 80, so distance 60 is
                // immediate and 120 is not.
                entry.immediate = layoutCost <= totalSpeed;
                entry.viewVelocity = totalSpeed;
                entry.distance = layoutCost;
                entry.view = view;
                entry.position = info.positions[i3];

                entryIndex++;
                i3 += 2;
            }
        }

        Collections.sort(tasks, COMPARATOR);

        for (int final_i = 0; final_i < tasks.size(); final_i++) {
            PrefetchEntry entry = (PrefetchEntry) tasks.get(final_i);
            // Each processed entry ends with a null view, so a leftover entry from a larger
            // earlier round stops the loop here.
            if (entry.view == null) break;

            // Immediate entries get no time limit; the rest must finish by targetTime.
            long deadline = entry.immediate ? Long.MAX_VALUE : targetTime;
            ItemHolder holder = prefetchPosition(entry.view, entry.position, deadline);
            if (holder != null && holder.parentRef != null && holder.isReady() && !holder.isStale()) {
                RecyclerView inner;
                if ((inner = (RecyclerView) holder.parentRef.get()) != null) {
                    if (inner.W && inner.z.childCount() != 0) {
                        ViewRecycler r = inner.b;
                        ChildAnimator pool = inner.i0;
                        if (pool != null) {
                            pool.finishAll();
                        }
                        LayoutHandler lm = inner.H;
                        if (lm != null) {
                            lm.removeViews(r);
                            inner.H.removeScrap(r);
                        }
                        ((ArrayList) r.scrap).clear();
                        r.clearCache();
                    }

                    ViewPrefetchInfo inner_info = inner.y0;
                    inner_info.collect(inner, true);
                    if (inner_info.count != 0) {
                        try {
                            int i5 = TraceUtil.FLAGS;
                            android.os.Trace.beginSection("RV Nested Prefetch");
                            LayoutState drawingView = inner.z0;
                            ItemSource inner_view = inner.G;
                            // Sets the inner layout state for a fresh single-step pass over the
                            // inner source's full item count before its positions are prefetched.
                            // Nested positions always use targetTime, even under an immediate
                            // outer entry.
                            drawingView.step = 1;
                            drawingView.itemCount = inner_view.getCount();
                            drawingView.inPreLayout = false;
                            drawingView.trackOldChanges = false;
                            drawingView.measuring = false;
                            for (int j = 0; j < (inner_info.count << 1); j += 2) {
                                prefetchPosition(inner, inner_info.positions[j], targetTime);
                            }
                        } finally {
                            int i5 = TraceUtil.FLAGS;
                            android.os.Trace.endSection();
                        }
                    }
                }
            }

            // Clearing the entry drops its view reference until the next run refills it, and marks
            // it as unfilled.
            entry.immediate = false;
            entry.viewVelocity = 0;
            entry.distance = 0;
            entry.view = null;
            entry.position = 0;
        }
    }

    @Override
    public final void run() {
        try {
            ArrayList arrayList = this.views;
            int i = TraceUtil.FLAGS;
            Trace.beginSection("RV Prefetch");
            if (arrayList.isEmpty()) return;
            int size = arrayList.size();
            long max = 0L;
            for (int i2 = 0; i2 < size; i2++) {
                RecyclerView recyclerView = (RecyclerView) arrayList.get(i2);
                if (recyclerView.getWindowVisibility() == 0) {
                    max = Math.max(recyclerView.getDrawingTime(), max);
                }
            }
            if (max == 0) return;
            // The deadline is one frame interval past the latest drawing time. For example, 16 ms
            // and an interval of 16_666_666 ns give 32_666_666 ns. A max of 0 means no visible
            // view, so nothing is prefetched.
            prefetchAll(TimeUnit.MILLISECONDS.toNanos(max) + this.frameIntervalNs);
        } finally {
            this.postTimeNs = 0L;
            int i3 = TraceUtil.FLAGS;
            Trace.endSection();
        }
    }
}

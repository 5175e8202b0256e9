/*
 * One class serving several unrelated roles, each chosen by the constructor and each reusing the
 * same four fields with different types. The roles are a cached string preference, a size-limited
 * key-value map with deferred disk writes, a browser launch intent builder, a parse-function
 * registry state, a track-record list factory and a forwarding extractor sink that wraps text
 * tracks. Methods cast the fields to the types their constructor stored, so each method works only
 * on an instance built by the matching constructor; calling getPreference on an intent builder,
 * for example, fails with a ClassCastException.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsIntentBuilder implements RecordListFactory, ExtractorSink {
    /**
     * Its meaning depends on the constructor: the preference key, an atomic map reference, an
     * intent, a track state, a wrapped sink, a context or a list.
     */
    public final Object target;
    /**
     * Its meaning depends on the constructor: preference already loaded, larger map size, instant
     * apps enabled, a non-text track seen, or a caller-supplied option.
     */
    public boolean flag;
    public Object extra;
    public Object holder;

    /**
     * Preference mode: the key must be non-empty, and the value is read lazily on the first
     * getPreference call.
     */
    public CustomTabsIntentBuilder(PreferenceStore store, String str) {
        this.extra = store;
        ArgumentChecks.checkNotEmpty(str);
        this.target = str;
    }

    public CustomTabsIntentBuilder(UserMetadataStore store, boolean z) {
        this.extra = store;
        this.holder = new AtomicReference<>(null);
        this.flag = z;
        // The map is created with 8192 when z is true and 1024 otherwise; the reference's mark
        // starts false, and addPair sets it after each accepted put.
        KeyValueMap keyValueMap = new KeyValueMap(z ? 8192 : 1024);
        this.target = new AtomicMarkableReference<>(keyValueMap, false);
    }

    /**
     * Byte 7 builds the parse-function registry state; any other byte, including the 0 used for
     * overlays, builds a plain view intent with instant apps enabled.
     */
    public CustomTabsIntentBuilder(byte b) {
        switch (b) {
            case 7:
                this.target = new ArrayList<>();
                // In FIPS-only mode no default parser is installed, so holder stays null.
                boolean fipsOnly = FipsState.INSTANCE.enabled.get();
                KeyParseFunction parser = null;
                if (!fipsOnly) {
                    try {
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        parser = ParseFunctions.DEFAULT;
                    } catch (GeneralSecurityException e) {
                        FailureHelper.propagate(e);
                        throw null;
                    }
                }
                this.holder = parser;
                this.extra = new HashMap<>();
                this.flag = false;
                return;
            default:
                this.target = new Intent("android.intent.action.VIEW");
                this.holder = new ParamsBuilder((byte) 6);
                this.flag = true;
                return;
        }
    }

    public CustomTabsIntentBuilder(MessageSchema schema, FieldDescriptor descriptor, FieldEntry[] entries, boolean z) {
        this.extra = schema;
        this.target = descriptor;
        this.holder = entries;
        this.flag = z;
    }

    public CustomTabsIntentBuilder(Context context, String str, RequestHandler handler, boolean z) {
        // Calling getClass on context and handler makes a null argument fail here with a
        // NullPointerException rather than later.
        context.getClass();
        handler.getClass();
        this.target = context;
        this.holder = str;
        this.extra = handler;
        this.flag = z;
    }

    public CustomTabsIntentBuilder(Object obj, ResponseListener listener) {
        this.flag = false;
        this.target = obj;
        this.holder = listener;
        this.extra = null;
    }

    public CustomTabsIntentBuilder(PendingRequest request) {
        this.flag = false;
        this.target = null;
        this.holder = null;
        this.extra = request;
    }

    public CustomTabsIntentBuilder(TrackSelectorState state, SelectionParameters parameters, boolean z, int[] iArr) {
        this.target = state;
        this.holder = parameters;
        this.flag = z;
        this.extra = iArr;
    }

    public CustomTabsIntentBuilder(ExtractorSink sink, SubtitleDecoderFactory factory) {
        this.target = sink;
        this.holder = factory;
        this.extra = new SparseArray<>();
    }

    /**
     * With a session, the intent is pinned to the session's package and carries its callback
     * binder. Without one, buildLaunchRequest later adds the binder extra as null.
     */
    public CustomTabsIntentBuilder(TabSession customTabsSessionToken) {
        this.target = new Intent("android.intent.action.VIEW");
        this.holder = new ParamsBuilder((byte) 6);
        this.flag = true;
        if (customTabsSessionToken != null) {
            ((Intent) this.target).setPackage(customTabsSessionToken.componentName.getPackageName());
            IBinder asBinder = customTabsSessionToken.callback.asBinder();
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", asBinder);
            ((Intent) this.target).putExtras(bundle);
        }
    }

    /**
     * Reads the stored string once and caches it in holder, so later calls return the cached
     * value. A missing key caches null and is not re-read, because flag is already set.
     */
    public final String getPreference() {
        if (!this.flag) {
            this.flag = true;
            this.holder = ((PreferenceStore) this.extra).getPreferences().getString((String) this.target, (String) null);
        }
        return (String) this.holder;
    }

    /**
     * Writes asynchronously with apply and updates the cache at once. Flag is not set here, so if
     * getPreference has not run yet, its first call still reads from storage.
     */
    public final void setPreference(String str) {
        SharedPreferences.Editor edit = ((PreferenceStore) this.extra).getPreferences().edit();
        edit.putString((String) this.target, str);
        edit.apply();
        this.holder = str;
    }

    @Override
    public final void markAllDirty() {
        ((ExtractorSink) this.target).markAllDirty();
        // Text-track wrappers exist only for ids already requested through obtainWrapper; they are
        // flagged for reset only once some track type other than 3 or 5 has been requested.
        if (this.flag) {
            for (int i = 0; i < ((SparseArray) this.extra).size(); i++) {
                ((TextTrackWrapper) ((SparseArray) this.extra).valueAt(i)).needsReset = true;
            }
        }
    }

    @Override
    public final void setCallback(SeekIndex seekIndex) {
        ((ExtractorSink) this.target).setCallback(seekIndex);
    }

    @Override
    public final TrackSink obtainWrapper(int i, int i2) {
        TrackSink buffer;
        ExtractorSink sink = (ExtractorSink) this.target;
        // Track types 3 and 5 leave the flag alone; any other type sets it, which later enables
        // wrapper resets in markAllDirty.
        if (i2 != 3 && i2 != 5) {
            this.flag = true;
        }
        if (i2 != 3) {
            buffer = sink.obtainWrapper(i, i2);
        } else {
            // Type 3 tracks are wrapped once per id and cached, so two calls for id 4 share one
            // wrapper over the sink's track 4.
            TextTrackWrapper wrapper = (TextTrackWrapper) ((SparseArray) this.extra).get(i);
            if (wrapper == null) {
                wrapper = new TextTrackWrapper(sink.obtainWrapper(i, 3), (SubtitleDecoderFactory) this.holder);
                ((SparseArray) this.extra).put(i, wrapper);
            }
            buffer = wrapper;
        }
        return buffer;
    }

    @Override
    public final ImmutableList buildRecords(int i, FormatGroup group, int[] iArr) {
        TrackSelectorState state = (TrackSelectorState) this.target;
        SelectionParameters parameters = (SelectionParameters) this.holder;
        FormatFilter filter = new FormatFilter(state, parameters);
        int i2 = ((int[]) this.extra)[i];
        UnmodifiableListIterator cursor = ImmutableList.of().listIterator();
        Lists.checkNonNegative(4, "initialCapacity");
        Object[] objArr = new Object[4];
        int i3 = 0;
        int i4 = 0;
        while (i3 < group.length) {
            int length = objArr.length;
            TrackCandidate candidate = new TrackCandidate(i, group, i3, parameters, iArr[i3], this.flag, filter);
            int i5 = i4 + 1;
            int d = CapacityPolicy.expandedCapacity(length, i5);
            if (d > length) {
                objArr = Arrays.copyOf(objArr, d);
            }
            objArr[i4] = candidate;
            i3++;
            i4 = i5;
        }
        return ImmutableList.copyOf(Arrays.copyOf(objArr, i4));
    }

    /**
     * Fills in the intent extras at launch time: a null session binder if none was set, the
     * instant-apps flag, share state 0, and an Accept-Language header from the first default
     * locale unless the headers bundle already has one. On API 34 and up it creates activity
     * options lazily and applies defaults; on 36 and up background interaction stays enabled
     * unless the intent disables it. Below 34 the options bundle is null, and the same intent
     * object is modified in place on every call.
     */
    public final TypedHolder buildLaunchRequest() {
        Intent intent = (Intent) this.target;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag);
        ((ParamsBuilder) this.holder).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        LocaleList localeList = LocaleList.getAdjustedDefault();
        // An empty locale list yields null, which TextUtils.isEmpty treats as empty, so no header
        // is added.
        String languageTag = localeList.size() > 0 ? localeList.get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(languageTag)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            if (((ActivityOptions) this.extra) == null) {
                this.extra = ActivityOptions.makeBasic();
            }
            ActivityOptionsApi34.applyDefaults((ActivityOptions) this.extra);
        }
        if (Build.VERSION.SDK_INT >= 36) {
            if (((ActivityOptions) this.extra) == null) {
                this.extra = ActivityOptions.makeBasic();
            }
            ActivityOptionsApi36.setInteractionEnabled((ActivityOptions) this.extra, !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
        }
        ActivityOptions activityOptions = (ActivityOptions) this.extra;
        return new TypedHolder((byte) 7, intent, activityOptions != null ? activityOptions.toBundle() : null, false);
    }

    /**
     * Stores the pair under the instance lock and returns false if the map rejects it; otherwise
     * it marks the reference dirty. It then tries to publish one write task: if a task is already
     * pending, compareAndSet fails and the loop ends, retrying only if the pending slot was
     * cleared in between. Any accepted pair returns true.
     */
    public final boolean addPair(String str, String str2) {
        synchronized (this) {
            if (!((KeyValueMap) ((AtomicMarkableReference) this.target).getReference()).put(str, str2)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) this.target;
            atomicMarkableReference.set((KeyValueMap) atomicMarkableReference.getReference(), true);
        }
        TaskRunnable taskRunnable = new TaskRunnable(this, (byte) 26);
        AtomicReference atomicReference = (AtomicReference) this.holder;
        do {
            if (atomicReference.compareAndSet(null, taskRunnable)) {
                ((CrashWorkers) ((UserMetadataStore) this.extra).workers).diskWorker.submit(taskRunnable);
                return true;
            }
        } while (atomicReference.get() == null);
        return true;
    }
}

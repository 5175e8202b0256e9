/*
 * Coroutine step that merges values from a SharedPreferences view into an existing preferences
 * snapshot without overwriting it. invoke creates a new instance holding the view and the
 * snapshot, and runs it at once. invokeSuspend gathers the snapshot's key names and copies the
 * view's entries. It then drops the entries already in the snapshot and adds the rest with their
 * types kept. It never suspends and returns a new snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PreferencesMergeFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SharedPrefsView prefs;
    public MutablePrefs snapshot;

    public PreferencesMergeFunction(int i, Continuation continuation) {
        super(i, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SharedPrefsView sharedPrefsView = (SharedPrefsView) obj;
        MutablePrefs mutablePrefs = (MutablePrefs) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call gets its own instance, so the prefs and snapshot fields are set on that
        // instance only.
        PreferencesMergeFunction preferencesMergeFunction = new PreferencesMergeFunction(3, continuation);
        preferencesMergeFunction.prefs = sharedPrefsView;
        preferencesMergeFunction.snapshot = mutablePrefs;
        return preferencesMergeFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedPrefsView sharedPrefsView = this.prefs;
        MutablePrefs mutablePrefs = this.snapshot;
        Iterable keySet = mutablePrefs.asMap().keySet();
        int capacity = Iterables.collectionSizeOrDefault(keySet, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            // Snapshot keys are compared by name only, because SharedPreferences entries are keyed
            // by plain strings.
            arrayList.add(((PrefKey) it.next()).name);
        }
        Map<String, ?> all = sharedPrefsView.sharedPreferences.getAll();
        // keep only the keys this view is limited to, if any
        LinkedHashMap filtered = new LinkedHashMap();
        for (Map.Entry entry : all.entrySet()) {
            boolean included = true;
            Set keys = sharedPrefsView.keys;
            if (keys != null) {
                included = keys.contains((String) entry.getKey());
            }
            if (included) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // Set values go through CollectionUtils.toSet before being stored; all other values are
        // kept as they are.
        LinkedHashMap copied = new LinkedHashMap(CardMapBuilder.mapCapacity(filtered.size()));
        Iterator it2 = filtered.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            if (value instanceof Set) {
                value = CollectionUtils.toSet((Iterable) value);
            }
            copied.put(key, value);
        }
        // Keys already present in the snapshot are dropped, so snapshot values win. For example,
        // snapshot {a=1} with prefs {a=2, b=3} gives {a=1, b=3}.
        LinkedHashMap remaining = new LinkedHashMap();
        for (Map.Entry entry3 : (Set<Map.Entry>) copied.entrySet()) {
            if (!arrayList.contains((String) entry3.getKey())) {
                remaining.put(entry3.getKey(), entry3.getValue());
            }
        }
        // Work starts from a new LinkedHashMap built from the snapshot's map, so the input
        // snapshot is not changed.
        MutablePrefs merged = new MutablePrefs(new LinkedHashMap(mutablePrefs.asMap()), false);
        Iterator it3 = remaining.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry4 = (Map.Entry) it3.next();
            String str = (String) entry4.getKey();
            Object value2 = entry4.getValue();
            // Only boolean, float, int, long, string and set values are carried over; a value of
            // any other type is skipped.
            if (value2 instanceof Boolean) {
                merged.set(new PrefKey(str), value2);
            } else if (value2 instanceof Float) {
                merged.set(new PrefKey(str), value2);
            } else if (value2 instanceof Integer) {
                merged.set(new PrefKey(str), value2);
            } else if (value2 instanceof Long) {
                merged.set(new PrefKey(str), value2);
            } else if (value2 instanceof String) {
                merged.set(new PrefKey(str), value2);
            } else if (value2 instanceof Set) {
                merged.set(new PrefKey(str), (Set) value2);
            }
        }
        // The result wraps another fresh map copy, with the second constructor argument true
        // instead of the false used for the working copy.
        return new MutablePrefs(new LinkedHashMap(merged.asMap()), true);
    }
}

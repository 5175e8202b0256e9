/*
 * Reacts to shared-preference changes in one of several ways, chosen by mKind from the constructor
 * used. Each constructor fills state and target with the objects its kind reads later, and
 * onSharedPreferenceChanged casts them back by mKind, so a kind and its field types must stay
 * paired. Kind 0 looks up preference descriptors, kinds 1 and 2 notify group members registered
 * for the changed key in a named file, kind 3 reloads one stored value, and other kinds mirror
 * selected keys into a JSONObject.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceChangeListener
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    // Selects which of the listener variants this instance implements.
    public final byte mKind;
    /**
     * Per-kind data read back in onSharedPreferenceChanged; its type depends on mKind.
     */
    public Object state;
    public final Object target;

    /**
     * Kind 3 keeps the provider as target and the preference name as state.
     */
    public PreferenceChangeListener(String key, ContextProvider cp) {
        this.mKind = 3;
        this.target = cp;
        this.state = key;
    }

    public PreferenceChangeListener(ListenerGroup state, String str) {
        this.mKind = 1;
        Objects.requireNonNull(state);
        this.state = state;
        this.target = str;
    }

    /**
     * Kind 4 starts with an empty JSONObject; any other byte builds the descriptor map that kind 0
     * reads.
     */
    public PreferenceChangeListener(byte b) {
        this.mKind = b;
        switch (b) {
            case 4:
                this.target = new JSONObject();
                break;
            default:
                UserPropertyReporter registry = new UserPropertyReporter((byte) 1);
                Iterable<PreferenceDescriptor> iterable = Lists.listOf(new PreferenceDescriptor[]{new PreferenceDescriptor("doubleDummyAnalysisOrientation", "table_orientation", new ComputerPlayerFactory((byte) 6)), new PreferenceDescriptor("whenSouthIsDummy2", "when_south_is_dummy_type", new ComputerPlayerFactory((byte) 7)), new PreferenceDescriptor("dummyDisplayType", "dummy_display_type", new ComputerPlayerFactory((byte) 8)), new PreferenceDescriptor("showHighCardPointsDuringBidding", "show_hcp_during_bidding", new ComputerPlayerFactory((byte) 9))});
                this.target = registry;
                // The map capacity comes from CardMapBuilder.capacityFor on the list size and is
                // never below 16.
                int capacity = CardMapBuilder.capacityFor(Iterables.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // A LinkedHashMap keeps descriptor order, so a full refresh reports them in list
                // order; a duplicate id would replace the earlier entry.
                Map<String, PreferenceDescriptor> officialEntityByWidgetId = new LinkedHashMap<>(capacity);
                for (PreferenceDescriptor preferenceDescriptor : iterable) {
                    String descriptorKey = preferenceDescriptor.id;
                    officialEntityByWidgetId.put(descriptorKey, preferenceDescriptor);
                }
                this.state = officialEntityByWidgetId;
                break;
        }
    }

    public PreferenceChangeListener(SessionGroup sessionGroup, String str) {
        this.mKind = 2;
        Objects.requireNonNull(sessionGroup);
        this.state = sessionGroup;
        this.target = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.mKind) {
            case 0:
                SuspendRunnable suspendRunnable = (SuspendRunnable) this.target;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.state;
                // A null key, which Android sends after the preferences are cleared, re-reports
                // every descriptor.
                if (key == null) {
                    for (Object obj : linkedHashMap.values()) {
                        PreferenceDescriptor preferenceDescriptor = (PreferenceDescriptor) obj;
                        String prefKey = preferenceDescriptor.prefKey;
                        Object value = preferenceDescriptor.factory.invoke();
                        suspendRunnable.invoke(prefKey, value);
                    }
                    return;
                }
                PreferenceDescriptor preferenceDescriptor2 = (PreferenceDescriptor) linkedHashMap.get(key);
                // Keys without a descriptor are ignored.
                if (preferenceDescriptor2 != null) {
                    Object invoke = preferenceDescriptor2.factory.invoke();
                    suspendRunnable.invoke(preferenceDescriptor2.prefKey, invoke);
                }
                return;
            case 1:
                ListenerGroup listenerGroup = (ListenerGroup) this.state;
                // The group stays locked while its subscribers are walked; each subscriber whose
                // topics for this file name include the key causes one update(false) call.
                synchronized (listenerGroup) {
                    Iterator it = listenerGroup.subscribers.iterator();
                    while (it.hasNext()) {
                        TopicSubscriber next = (TopicSubscriber) it.next();
                        String fileName = (String) this.target;
                        if (next.topics.containsKey(fileName) && ((Set) next.topics.get(fileName)).contains(key)) {
                            AdsRuntime.instance.getState().update(false);
                        }
                    }
                    // This break leaves the switch once the lock is released, so kind 1 does not
                    // fall into kind 2.
                    break;
                }
            case 2:
                SessionGroup sessionGroup = (SessionGroup) this.state;
                synchronized (sessionGroup) {
                    Iterator it2 = sessionGroup.entries.iterator();
                    while (it2.hasNext()) {
                        SessionEntry next2 = (SessionEntry) it2.next();
                        String fileName2 = (String) this.target;
                        SessionGroup session = next2.session;
                        // Each matching entry records -1 with the current wall-clock time in its
                        // session's timestamp store.
                        if (next2.topics.containsKey(fileName2) && ((Set) next2.topics.get(fileName2)).contains(key)) {
                            TimestampRecorder recorder = session.recorder;
                            long currentTimeMillis = System.currentTimeMillis();
                            ((TimestampStore) recorder.store).record(-1, currentTimeMillis);
                        }
                    }
                    break;
                }
            case 3:
                ContextProvider contextProvider = (ContextProvider) this.target;
                String prefName = (String) this.state;
                Context context = contextProvider.context;
                // The stored value is reloaded whatever key changed.
                contextProvider.state.set(Defaults2.loadValue(context, prefName));
                return;
            default:
                // Only keys in the state list are mirrored, and a null key is skipped.
                if (key != null && ((List) this.state).contains(key)) {
                    try {
                        Object value = sharedPreferences.getAll().get(key);
                        JSONObject collected = (JSONObject) this.target;
                        // A null value means the key was removed, so it is deleted from the JSON
                        // as well.
                        if (value == null) {
                            collected.remove(key);
                        } else {
                            collected.put(key, value);
                        }
                    } catch (JSONException exc) {
                        AdsRuntime.instance.error("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", exc);
                    }
                }
                return;
        }
    }
}

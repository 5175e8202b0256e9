/*
 * Implements one Function1 that performs one of several captured actions, chosen by the kind byte
 * set at construction. Each action uses the two captured objects and the invocation argument. The
 * actions store an int in SharedPreferences, post a count event, insert statistics rows through
 * DAO insertion adapters on a given SQLiteConnection, remove a handler callback, forward a view
 * event, and tag cards in a hand layout. Every branch casts first, second and the argument to its
 * own types, so a kind that does not match its captures fails with ClassCastException. Branches
 * that only cause side effects return the shared unit instance.
 */
package unnamed;

import android.content.SharedPreferences;

import com.briteren.android.cards.layout.CardView;
import com.briteren.android.cards.layout.HandLayout;
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Function1 {
    public final byte kind;
    public final Object first, second;

    public DispatchingFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor fixes kind to 2, matching the String and FlowHolder casts in that branch.
     */
    public DispatchingFunction(String second, FlowHolder first) {
        this.kind = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // kind selects which captured action this function performs
        switch (kind) {
            case 0:
                {
                    SharedPreferences preferences = (SharedPreferences) first;
                    String key = (String) second;
                    // A null argument fails here while unboxing, before anything is written.
                    int value = (Integer) o;
                    preferences.getClass();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.getClass();
                    editor.putInt(key, value);
                    // commit writes synchronously, so the value is stored before invoke returns.
                    editor.commit();
                    return unit;
                }
            case 1:
                {
                    AchievementsHolder tracker = (AchievementsHolder) first;
                    String key = (String) second;
                    AnnotatedData result = (AnnotatedData) o;
                    // A null result posts no event.
                    if (result != null) {
                        Object value = result.value;
                        // The posted count is one more than the stored count, or 1 when no value
                        // exists; a stored 4 posts 5.
                        long count = (value != null ? ((CountedValue) value).getCount() : 0L) + 1L;
                        // The event is only posted while the tracker reports itself enabled.
                        if (tracker.isEnabled()) {
                            LeaderboardsRef sink = tracker.eventSink;
                            sink.getClass();
                            CountEvent event = new CountEvent(count, key);
                            sink.target.post(event);
                        }
                    }
                    return unit;
                }
            case 2:
                return AndroidUnityBootConfigDataSource.a((String) second, (FlowHolder) first, (String) o);
            case 3:
                {
                    com.briteren.android.bridge.db.StatisticsDaoImpl dao = (com.briteren.android.bridge.db.StatisticsDaoImpl) first;
                    com.briteren.android.bridge.db.DealStatistics deal = (com.briteren.android.bridge.db.DealStatistics) second;
                    SQLiteConnection database = (SQLiteConnection) o;
                    // Returns the insertion adapter's result for the deal row, inserted on the
                    // connection passed in as the argument.
                    return dao.__insertionAdapterOfDealStatistics.insertAndReturnId(database, deal);
                }
            case 4:
                {
                    com.briteren.android.bridge.db.GameStatisticsDaoImpl dao = (com.briteren.android.bridge.db.GameStatisticsDaoImpl) first;
                    com.briteren.android.bridge.db.GameStatistics stats = (com.briteren.android.bridge.db.GameStatistics) second;
                    SQLiteConnection database = (SQLiteConnection) o;
                    return dao.__insertionAdapterOfGameStatistics.insertAndReturnId(database, stats);
                }
            case 5:
                {
                    LooperHandler holder = (LooperHandler) first;
                    Callback callback = (Callback) second;
                    Throwable error = (Throwable) o;
                    // Removes the captured callback from the holder's handler whenever this
                    // function is invoked.
                    holder.handler.removeCallbacks(callback);
                    return unit;
                }
            case 6:
                {
                    com.briteren.android.cards.layout.PlayFragment fragment = (com.briteren.android.cards.layout.PlayFragment) first;
                    Function1 function = (Function1) second;
                    ViewEvent event = (ViewEvent) o;
                    event.getClass();
                    // The event reaches the wrapped function only while the fragment's activity is
                    // still present.
                    if (!fragment.isActivityGone()) {
                        function.invoke(event);
                    }
                    return unit;
                }
            case 7:
                {
                    Collection collection = (List) first;
                    HandLayout layout = (HandLayout) second;
                    List list = (List) o;
                    list.getClass();
                    // An empty card list leaves the existing tags in place; otherwise every tag is
                    // cleared before the new ones are applied.
                    if (!collection.isEmpty()) {
                        layout.clearCardTags();
                        ArrayList pairs = CollectionsUtil.zip(collection, list);
                        int size = pairs.size();
                        int index = 0;
                        while (index < size) {
                            Object item = pairs.get(index);
                            index++;
                            CardDrawable cardDrawable = (CardDrawable) item;
                            // Each zipped pair supplies a card and its tag text, always drawn in
                            // the dark green style.
                            layout.setCardTagFor((Card) cardDrawable.first, (String) cardDrawable.second, CardView.TagStyle.DARK_GREEN_WITH_LIGHT_OUTLINE);
                        }
                    }
                    return unit;
                }
            // Handles every kind value not listed above, treating the captures as a holder whose
            // secondary store inserts the saved deal.
            default:
                {
                    TypedHolder holder = (TypedHolder) first;
                    SavedDeal entity = (SavedDeal) second;
                    SQLiteConnection database = (SQLiteConnection) o;
                    return ((DealStore) holder.secondary).insertAndReturnId(database, entity);
                }
        }
    }
}

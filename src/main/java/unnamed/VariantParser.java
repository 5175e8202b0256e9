/*
 * Acts as a one-argument function whose kind byte selects one of several unrelated conversions.
 * These include decoding a game-variation code, finding a view's parent view, narrowing a handler
 * to an executor, and providing dispatchers or services. Others run SQLite queries for game
 * statistics and saved deals, prune a DatabaseWriter's set entries, join tag values, or draw a
 * random int. No state is kept besides the kind; kind 8 builds a kind 9 instance to format each
 * list element.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.OnBackPressedCallback;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

public final class VariantParser implements Function2 {
    public final byte kind;

  /**
   * The object argument is ignored; only the kind is stored.
   */
  public VariantParser(Object obj, byte b) {
    this.kind=b;
  }

  public VariantParser(byte b) {
    this.kind=b;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      switch (this.kind) {
        case 0:
          return parseVariation((String) obj);
        case 1:
          View view = (View) obj;
          // getClass serves as a null check, throwing NullPointerException for null input.
          view.getClass();
          ViewParent parent = view.getParent();
          // Returns null when the parent is not a View, as at the root of the hierarchy.
          if (parent instanceof View) {
            return (View) parent;
          }
          return null;
        case 2:
          BaseHandler baseHandler = (BaseHandler) obj;
          if (baseHandler instanceof BaseExecutor) {
            return (BaseExecutor) baseHandler;
          }
          return null;
        case 3:
          ((Context2) obj).getClass();
          return Dispatchers.getDefault();
        case 4:
          return FullScreenWebViewDisplay.d((OnBackPressedCallback) obj);
        case 5:
          SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM GameStatistics");
          try {
            // COUNT yields one row. If step finds none the result is 0, and the long count is
            // narrowed to int.
            return statement.step() ? (int) statement.getLong(0) : 0;
          } finally {
            statement.close();
          }
        case 6:
          return pruneStaleEntries((DatabaseWriter) obj);
        case 7:
          ((Context2) obj).getClass();
          ClassLookup.of(RegisteredType.class).resolve();
          android.os.Process.myPid();
          return new DatabaseWriter(true);
        // Switch labels match regardless of order, so default handles only kinds outside 0 to 14.
        default:
          return UniversalRequestDataStoreProvider.b((Context2) obj);
        case 8:
          List list = (List) obj;
          list.getClass();
          // Joins the elements with single spaces, each turned into text by a kind 9 instance that
          // reads its value.
          return CollectionUtils.joinToString(list, " ", null, null, new VariantParser((byte) 9), 30);
        case 9:
          Tag tag = (Tag) obj;
          tag.getClass();
          return String.valueOf(tag.value);
        case 10:
          SQLiteStatement statement2 = ((SQLiteConnection) obj).prepare("SELECT * FROM SavedDeal ORDER BY timestamp DESC LIMIT ?");
          try {
            // LIMIT is bound to 400, so at most the 400 newest deals by timestamp are returned.
            // Column positions are looked up once by name and throw if a column is absent.
            statement2.bindLong(1, 400L);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
            int boardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "board_number");
            int dealIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "deal_string");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "description");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "timestamp");
            int saveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "save");
            ArrayList arrayList = new ArrayList();
            while (statement2.step()) {
              int boardNumber = (int) statement2.getLong(boardIndex);
              // Null deal and description columns become null strings rather than failing.
              String deal = statement2.isNull(dealIndex) ? null : statement2.getText(dealIndex);
              String description = statement2.isNull(descriptionIndex) ? null : statement2.getText(descriptionIndex);
              SavedDeal savedDeal = new SavedDeal(boardNumber, statement2.getLong(timestampIndex), deal, description);
              savedDeal.id = statement2.getLong(idIndex);
              // The save flag is stored as an integer; any nonzero value means true.
              savedDeal.save = ((int) statement2.getLong(saveIndex)) != 0;
              arrayList.add(savedDeal);
            }
            return arrayList;
          } finally {
            statement2.close();
          }
        case 11:
          obj.getClass();
          // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 yields 65536 to 2147483647, so
          // the sum never overflows int.
          return Limits.DEFAULT.nextInt(2147418112) + 65536;
        case 12:
          return ServiceProvider.D1((ServicesRegistry) obj);
        case 13:
          SQLiteStatement statement3 = (SQLiteStatement) obj;
          statement3.getClass();
          // Advances one row and reports whether there was one.
          return statement3.step();
        case 14:
          SQLiteStatement statement4 = (SQLiteStatement) obj;
          statement4.getClass();
          List intList = CollectionsKt.createListBuilder();
          // Collects the first column of every remaining row into a read-only list.
          while (statement4.step()) {
            intList.add((int) statement4.getLong(0));
          }
          return CollectionsKt.build(intList);
      }
    } catch (Throwable th) {
      throw th;
    }
  }

    /**
     * Dispatches on hashCode and confirms with equals so that colliding strings are not mistaken;
     * for example "cd" hashes to 99*31+100 = 3169. Unmatched codes reach Assertions.noMatch, and
     * null is returned if that call returns.
     */
    private static GameVariation parseVariation(String str) {
        str.getClass();
        switch (str.hashCode()) {
            case 98:
                if (str.equals("b")) {
                    return GameVariation.BIDDING_PRACTICE;
                }
                break;
            case 99:
                if (str.equals("c")) {
                    return GameVariation.CHICAGO_DEPRECATED;
                }
                break;
            case 100:
                if (str.equals("d")) {
                    return GameVariation.DUPLICATE;
                }
                break;
            case 112:
                if (str.equals("p")) {
                    return GameVariation.PLAY_PRACTICE;
                }
                break;
            case 114:
                if (str.equals("r")) {
                    return GameVariation.RUBBER;
                }
                break;
            case 3169:
                if (str.equals("cd")) {
                    return GameVariation.CHICAGO_DUPLICATE;
                }
                break;
            case 3183:
                if (str.equals("cr")) {
                    return GameVariation.CHICAGO_RUBBER;
                }
                break;
            case 3216:
                if (str.equals("dt")) {
                    return GameVariation.DUPLICATE_TEAMS;
                }
                break;
            case 3491:
                if (str.equals("mp")) {
                    return GameVariation.MATCHPOINT2;
                }
                break;
            case 3357993:
                if (str.equals("mpbh")) {
                    return GameVariation.MATCHPOINT_BEST_HAND;
                }
                break;
        }
        Assertions.noMatch();
        return null;
    }

    // Drops set entries that lack the current time key, resets the rest to just that key and stores their count.
    private static Integer pruneStaleEntries(DatabaseWriter databaseWriter) {
        Map map = databaseWriter.asMap();
        Map fieldMap = databaseWriter.map;
        long count = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Only entries whose value is a Set are examined; other entries are left as they are.
            if (entry.getValue() instanceof Set) {
                StringWrapper key = (StringWrapper) entry.getKey();
                Set set = (Set) entry.getValue();
                // The time key is recomputed from the current clock for every entry.
                String timeKey = DatabaseTable.formatTime(System.currentTimeMillis());
                if (!set.contains(timeKey)) {
                    key.getClass();
                    // Each removal is preceded by checkMutable on the writer.
                    databaseWriter.checkMutable();
                    fieldMap.remove(key);
                } else {
                    // Replaces the set with a fresh read-only set holding only the current time
                    // key, and counts each entry kept.
                    Object[] objArr = {timeKey};
                    HashSet values = new HashSet<>(1);
                    Object obj = objArr[0];
                    Objects.requireNonNull(obj);
                    if (!values.add(obj)) {
                        Assertions.illegalArgument(obj, "duplicate element: ");
                        return null;
                    }
                    databaseWriter.put(key, Collections.unmodifiableSet(values));
                    count++;
                }
            }
        }
        StringWrapper stringWrapper = DatabaseTable.countKey;
        // Example: two sets holding the current key store 2 under countKey. With none kept,
        // countKey is removed instead of storing 0.
        if (count == 0) {
            stringWrapper.getClass();
            databaseWriter.checkMutable();
            fieldMap.remove(stringWrapper);
            return null;
        }
        databaseWriter.put(stringWrapper, Long.valueOf(count));
        return null;
    }
}

/*
 * A single Function2 whose invoke behaviour is picked by a kind byte fixed at construction, with
 * up to three captured values that each kind casts and uses differently. Kind 0 runs one of two
 * actions depending on whether a state check is active. Kind 1 edits a key-value store passed as
 * the argument: it files a string in the set under a target key, keeps a running count held below
 * 30 and remembers the last string filed. Every other kind fills a fragment's score list and
 * summary views from a results object passed as the argument. Kind 1 returns null; the others
 * return the unit object.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeferredAction implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the score view. It is set once
     * and never changed.
     */
    public final byte kind;
    /**
     * The types of the captured values depend on kind. invoke casts them, so values that do not
     * match the kind fail with ClassCastException only when invoke is called.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Subclasses that keep two values.
    public DeferredAction(Object obj, Object obj2, byte b) {
        this(obj, obj2, null, b);
    }

    /**
     * Builds the kind-1 action. The first value is the string to file, the second is a key name
     * compared with the key that already holds the string, and the third is the key whose set
     * receives it.
     */
    public DeferredAction(DatabaseTable databaseTable, String str, String str2, StringWrapper stringWrapper) {
        this.kind = (byte) 1;
        this.first = str;
        this.second = str2;
        this.third = stringWrapper;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj) {
        // The captured values are read once into locals; each branch then casts them to the types
        // its kind expects.
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                StateCheck stateCheck = (StateCheck) obj6;
                Action action = (Action) obj5;
                Action action2 = (Action) obj4;
                // Exactly one action runs: the second value when the check is active, the third
                // otherwise.
                if (stateCheck.isActive()) {
                    action.invoke();
                    return unitObject;
                }
                action2.invoke();
                return unitObject;
            case 1:
                String str = (String) obj6;
                String str2 = (String) obj5;
                StringWrapper stringWrapper = (StringWrapper) obj4;
                // The argument is the mutable store; every read and write below goes through it.
                DatabaseWriter databaseWriter = (DatabaseWriter) obj;
                StringWrapper stringWrapper2 = DatabaseTable.LAST_VALUE_KEY;
                // If str is the string recorded under LAST_VALUE_KEY, the count is not touched; at
                // most the string is moved from the key that holds it to the target key.
                if (((String) PrefsUtil.getOrDefault(databaseWriter, stringWrapper2, "")).equals(str)) {
                    StringWrapper foundKey = DatabaseTable.findKey(databaseWriter, str);
                    // The move happens only when str is already filed under a key whose name
                    // differs from the second value. A missing key or a matching name leaves the
                    // store as it is.
                    if (foundKey != null && !foundKey.value.equals(str2)) {
                        StringWrapper staleKey = DatabaseTable.findKey(databaseWriter, str);
                        if (staleKey != null) {
                            // The stored set is copied before editing, so the store gets a new set
                            // instead of having its own set changed in place.
                            HashSet hashSet = new HashSet((Collection) PrefsUtil.getOrDefault(databaseWriter, staleKey, new HashSet()));
                            hashSet.remove(str);
                            // A set that becomes empty has its key removed rather than being
                            // stored empty. The map is edited directly here, so checkMutable is
                            // called by hand first.
                            if (hashSet.isEmpty()) {
                                databaseWriter.checkMutable();
                                databaseWriter.map.remove(staleKey);
                            } else {
                                databaseWriter.set(staleKey, hashSet);
                            }
                        }
                        HashSet hashSet2 = new HashSet((Collection) PrefsUtil.getOrDefault(databaseWriter, stringWrapper, new HashSet()));
                        hashSet2.add(str);
                        databaseWriter.set(stringWrapper, hashSet2);
                    }
                } else {
                    // A string that is not the last one filed: the count is read, and eviction
                    // happens only when the count is exactly 29, so that adding one would reach
                    // 30.
                    StringWrapper stringWrapper4 = DatabaseTable.COUNT_KEY;
                    long longValue = ((Long) PrefsUtil.getOrDefault(databaseWriter, stringWrapper4, 0L)).longValue();
                    if (longValue + 1 == 30) {
                        // at the limit: drop the smallest stored value first
                        long longValue2 = ((Long) PrefsUtil.getOrDefault(databaseWriter, stringWrapper4, 0L)).longValue();
                        String smallest = null;
                        String keyName = "";
                        Set set = new HashSet();
                        // Scans every set-valued entry in the store and keeps the
                        // lexicographically smallest string across all of them, along with the set
                        // and the key name it came from.
                        for (Map.Entry entry : (Set<Map.Entry>) databaseWriter.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set set2 = (Set) entry.getValue();
                                for (String str3 : (Set<String>) set2) {
                                    if (smallest == null || smallest.compareTo(str3) > 0) {
                                        set = set2;
                                        smallest = str3;
                                        keyName = ((StringWrapper) entry.getKey()).value;
                                    }
                                }
                            }
                        }
                        // The set that held the smallest string is written back without it, under
                        // a key rebuilt from the remembered name.
                        HashSet hashSet3 = new HashSet(set);
                        hashSet3.remove(smallest);
                        databaseWriter.set(new StringWrapper(keyName), hashSet3);
                        // Worked example: with a count of 29, eviction lowers it to 28, and the
                        // add below raises it back to 29, so the count stays below 30.
                        longValue = longValue2 - 1;
                        databaseWriter.set(stringWrapper4, Long.valueOf(longValue));
                    }
                    // The string joins the target key's set, the count goes up by one, and the
                    // string is recorded as the last one filed, which the check above compares
                    // against on the next call.
                    HashSet hashSet4 = new HashSet((Collection) PrefsUtil.getOrDefault(databaseWriter, stringWrapper, new HashSet()));
                    hashSet4.add(str);
                    databaseWriter.set(stringWrapper, hashSet4);
                    databaseWriter.set(stringWrapper4, Long.valueOf(longValue + 1));
                    databaseWriter.set(stringWrapper2, str);
                }
                return null;
            default:
                // The argument is the results object. The first value is the fragment, the second
                // the list of played boards, and the third the list that receives one row per
                // board.
                MatchPointScoreFragment fragment = (MatchPointScoreFragment) obj6;
                List list = (List) obj5;
                ArrayList arrayList3 = (ArrayList) obj4;
                LevelsResult results = (LevelsResult) obj;
                MatchpointGameScoreBinding environment2 = fragment.binding;
                // Nothing is drawn when the fragment's binding is null.
                if (environment2 != null) {
                    ListView listView = environment2.matchpointGameScoreListView;
                    TextView textView2 = environment2.matchpointGameScoreRank;
                    TextView textView = environment2.matchpointGameScoreAverage;
                    View linearLayout = environment2.matchpointGameScoreFooter;
                    View view = environment2.matchpointGameScoreFooterDivider;
                    // Null results hide the progress indicator, show the unavailable message and
                    // n/a for both score and rank, and keep the footer visible.
                    if (results == null) {
                        environment2.matchpointGameScoreLoadingProgress.setVisibility(View.GONE);
                        environment2.matchpointGameScoreLoadingText.setText(R.string.matchpoint_results_unavailable);
                        view.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                        textView.setText(R.string.matchpoint_session_score_na);
                        textView2.setText(R.string.matchpoint_session_rank_na);
                    } else {
                        Double score = null;
                        RankResult summary = results.rank;
                        // Each board gets a row. A board missing from statsByBoard gets a null
                        // result and a count of 0.
                        for (DuplicateResult duplicateResult : (List<DuplicateResult>) list) {
                            int boardNumber = duplicateResult.board.major;
                            GroupSummary boardResults = (GroupSummary) results.statsByBoard.get(boardNumber);
                            RoundResult result;
                            int resultCount;
                            if (boardResults != null) {
                                result = boardResults.resultFor(duplicateResult);
                                resultCount = boardResults.totalCards;
                            } else {
                                resultCount = 0;
                                result = null;
                            }
                            arrayList3.add(new ListElementData(duplicateResult, result, resultCount));
                        }
                        // Two click listeners over the same board list, told apart by their byte.
                        ResultClickListener listener = new ResultClickListener(fragment, list, (byte) 0);
                        ResultClickListener listener2 = new ResultClickListener(fragment, list, (byte) 1);
                        listView.setAdapter(new ResultsAdapter(arrayList3, listener, listener2));
                        environment2.matchpointGameScoreLoadingContainer.setVisibility(View.GONE);
                        environment2.matchpointGameScoreHeaderRow0.setVisibility(View.VISIBLE);
                        environment2.matchpointGameScoreHeaderRow1.setVisibility(View.VISIBLE);
                        environment2.matchpointGameScoreListTopDivider.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                        linearLayout.setVisibility(View.VISIBLE);
                        // Each row that has a result becomes a score, pairing that result's
                        // matchpoints with the row's player count; rows without a result are
                        // skipped.
                        ArrayList arrayList6 = new ArrayList();
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            ListElementData listElementData = (ListElementData) it3.next();
                            RoundResult boardResult = listElementData.result;
                            MatchpointScore matchpointScore;
                            if (boardResult != null) {
                                matchpointScore = new MatchpointScore(boardResult.matchpoints, listElementData.totalPlayers);
                            } else {
                                matchpointScore = null;
                            }
                            if (matchpointScore != null) {
                                arrayList6.add(matchpointScore);
                            }
                        }
                        // only boards with a non-zero top count
                        ArrayList arrayList7 = new ArrayList();
                        Iterator it4 = arrayList6.iterator();
                        while (it4.hasNext()) {
                            MatchpointScore matchpointScore2 = (MatchpointScore) it4.next();
                            // A board's top is (count − 1) × 2, so counts of 0 or 1 are dropped;
                            // for example, 7 results give a top of 12.
                            if (((matchpointScore2.resultCount - 1) << 1) > 0) {
                                arrayList7.add(matchpointScore2);
                            }
                        }
                        Iterator it5 = arrayList7.iterator();
                        int i5 = 0;
                        while (it5.hasNext()) {
                            // Sums the tops. The score is the summed points over the summed tops
                            // as a percentage: 18 points over tops of 12 + 12 = 24 gives 75.0.
                            i5 += (((MatchpointScore) it5.next()).resultCount - 1) << 1;
                        }
                        // A zero total means no board could be scored, so score stays null and the
                        // view shows n/a.
                        if (i5 != 0) {
                            Iterator it6 = arrayList7.iterator();
                            int i6 = 0;
                            while (it6.hasNext()) {
                                i6 += ((MatchpointScore) it6.next()).points;
                            }
                            score = (double) i6 / i5 * 100.0;
                        }
                        // When a rank summary is present, its percent replaces the locally
                        // computed score.
                        if (summary != null) {
                            score = summary.percent;
                        }
                        // The score is formatted to two decimals and then placed into the
                        // localized format string.
                        textView.setText(score == null ? fragment.localized(R.string.matchpoint_session_score_na)
                                : fragment.localizedFormat(new Object[]{String.format("%.2f", Arrays.copyOf(new Object[]{score}, 1))}, R.string.matchpoint_session_score_format));
                        // Rank comes only from the summary, as position and count; without a
                        // summary it reads n/a even if a score was computed.
                        if (summary == null) {
                            textView2.setText(fragment.localized(R.string.matchpoint_session_rank_na));
                        } else {
                            textView2.setText(fragment.localizedFormat(new Object[]{Integer.valueOf(summary.position), Integer.valueOf(summary.count)}, R.string.matchpoint_session_rank_format));
                        }
                    }
                }
                return unitObject;
        }
    }
}

/*
 * Builds and holds the view binding for a statistics screen. The fragment inflates its layout and
 * looks up each TextView of that layout by resource id, in a fixed order, inside one chain of
 * nested null checks. When every view is found, the views are packed into a
 * StatisticsPromptBinding, stored in a public field, and the inflated root is returned. When a
 * view is absent, the chain stops at that view, its resource name goes to Errors.fail, and null is
 * returned. onDestroyView clears the field, and a static helper maps the stored game configuration
 * to a StatisticsDatabase game type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.android.bridge.db.StatisticsDatabase;

/**
 * Final, so the view creation and teardown below cannot be overridden again. Everything else comes
 * from BaseStatisticsFragment. Within this class the binding field is written in just two places:
 * the innermost block of onCreateView and onDestroyView.
 */
public final class StatisticsPromptFragment extends BaseStatisticsFragment {

    /**
     * Hands the layout resource to the base class. onCreateView inflates the same
     * R.layout.statistics_prompt on its own, so a change to the layout id has to be made in both
     * places to keep them pointing at one file.
     */
    public StatisticsPromptFragment() {
        super(R.layout.statistics_prompt);
    }

    /**
     * Static, so callers need no fragment instance. It returns the statistics game type for the
     * current game mode, read fresh on every call.
     */
    public static StatisticsDatabase.GameType getDatabase() {
        AppFlags state = AppFlags.INSTANCE;
        // The mapping from configuration to game type is done by StatisticsDatabase.toGameType,
        // not here. The result is not stored in this class, so each caller gets whatever the
        // currently stored configuration maps to. It does not depend on any fragment state or on
        // binding.
        return StatisticsDatabase.toGameType(Lists.getPreferences().loadGameConfig());
    }

    /**
     * Public and mutable. It becomes non-null only when onCreateView has found every view, and it
     * is set back to null in onDestroyView. A failed onCreateView leaves it untouched. Code
     * outside the view lifetime therefore has to expect null here.
     */
    public StatisticsPromptBinding binding;

    // Looks up every view of the layout in turn; the first missing one is reported by its id.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated tree comes back unattached. A non-null container
        // is used only for the root's layout parameters. The root must be a ScrollView, because it
        // is cast to one when the binding is built. If it is not, that cast throws, but only after
        // every child lookup has already succeeded.
        View root = inflater.inflate(R.layout.statistics_prompt, container, false);
        // id is reassigned just before every lookup and is never changed after a lookup fails. So
        // when the chain breaks, id still holds the resource id of the view that was not found,
        // and the Errors.fail message at the end depends on that. Moving an assignment after its
        // lookup would make the message name the wrong view.
        int id = R.id.statistics_prompt_contracts_east_declared_entry;
        // The lookup result is cast straight to TextView. A null result passes the cast and is
        // caught by the check below. A view that carries this id but is not a TextView throws
        // ClassCastException here instead of reaching the Errors.fail path.
        TextView contractsEastDeclaredEntry = (TextView) ArrayValidator.findChildViewById(root, id);
        // Each nesting level guards every lookup after it. A null at any level skips all deeper
        // lookups and falls out through the closing braces to Errors.fail. Example: if this first
        // view is absent, none of the other seventy lookups run, and the message names
        // statistics_prompt_contracts_east_declared_entry.
        if (contractsEastDeclaredEntry != null) {
            // Lookups follow the alphabetical order of the id names, not the order of the binding
            // constructor's arguments. That order only decides which missing view is reported when
            // several are absent at once.
            id = R.id.statistics_prompt_contracts_east_failed_entry;
            // Second lookup. Every view repeats the same four steps: assign id, look up, cast,
            // test for null. Adding a view means inserting one more level like this and also
            // passing the new local to the binding in the constructor's parameter order.
            TextView contractsEastFailedEntry = (TextView) ArrayValidator.findChildViewById(root, id);
            if (contractsEastFailedEntry != null) {
                id = R.id.statistics_prompt_contracts_east_game_entry;
                // Third lookup. Worked case: if views two and three are both missing, the chain
                // stops at the second, so only statistics_prompt_contracts_east_failed_entry is
                // reported. The absence of this one stays unreported until the earlier view
                // exists.
                TextView contractsEastGameEntry = (TextView) ArrayValidator.findChildViewById(root, id);
                if (contractsEastGameEntry != null) {
                    id = R.id.statistics_prompt_contracts_east_grand_slam_entry;
                    // Fourth of the seven single-seat east entries. Like every contract entry, it
                    // is passed on to the binding if the chain completes.
                    TextView contractsEastGrandSlamEntry = (TextView) ArrayValidator.findChildViewById(root, id);
                    if (contractsEastGrandSlamEntry != null) {
                        id = R.id.statistics_prompt_contracts_east_made_entry;
                        // Fifth east lookup. A null here means four lookups have already
                        // succeeded, and the error names
                        // statistics_prompt_contracts_east_made_entry.
                        TextView contractsEastMadeEntry = (TextView) ArrayValidator.findChildViewById(root, id);
                        if (contractsEastMadeEntry != null) {
                            id = R.id.statistics_prompt_contracts_east_part_score_entry;
                            // Sixth east lookup. Its local is the sixth TextView argument of the
                            // binding constructor, right after root and the five earlier east
                            // entries.
                            TextView contractsEastPartScoreEntry = (TextView) ArrayValidator.findChildViewById(root, id);
                            if (contractsEastPartScoreEntry != null) {
                                id = R.id.statistics_prompt_contracts_east_small_slam_entry;
                                // Seventh and last east lookup. Once it is found, control moves to
                                // the east-west entries, whose id names sort directly after the
                                // single east seat.
                                TextView contractsEastSmallSlamEntry = (TextView) ArrayValidator.findChildViewById(root, id);
                                if (contractsEastSmallSlamEntry != null) {
                                    // The east-west group covers lookups 8 to 17. That is ten
                                    // entries, three more than a single-seat group, because it
                                    // adds declaring, defending and overall total-points entries
                                    // alongside the seven shared kinds.
                                    id = R.id.statistics_prompt_contracts_east_west_declared_entry;
                                    TextView contractsEastWestDeclaredEntry = (TextView) ArrayValidator.findChildViewById(
                                            root, id);
                                    // Eighth check. A null stops the chain with
                                    // statistics_prompt_contracts_east_west_declared_entry as the
                                    // reported name, after seven successful east lookups.
                                    if (contractsEastWestDeclaredEntry != null) {
                                        // The id expression is only wrapped across two lines; it
                                        // is still one R.id constant, assigned before the lookup
                                        // that follows. This is the ninth lookup and the first of
                                        // the three total-points entries in this group.
                                        id = R.id
                                                .statistics_prompt_contracts_east_west_declaring_total_points_entry;
                                        TextView contractsEastWestDeclaringTotalPointsEntry =
                                                (TextView) ArrayValidator.findChildViewById(root, id);
                                        // Ninth check. The partnership groups differ from the
                                        // single-seat groups here: a north seat group has no
                                        // total-points ids, so its chain is three levels
                                        // shallower.
                                        if (contractsEastWestDeclaringTotalPointsEntry != null) {
                                            // Tenth lookup, for the defending total-points entry
                                            // of east-west.
                                            id = R.id
                                                    .statistics_prompt_contracts_east_west_defending_total_points_entry;
                                            TextView contractsEastWestDefendingTotalPointsEntry =
                                                    (TextView) ArrayValidator.findChildViewById(root,id);
                                            // A null at this check stops the chain at the tenth
                                            // lookup, and the message would name
                                            // statistics_prompt_contracts_east_west_defending_total_points_entry.
                                            if (contractsEastWestDefendingTotalPointsEntry
                                                    != null) {
                                                // Eleventh lookup. From here the east-west group
                                                // repeats the failed, game, grand slam, made, part
                                                // score and small slam kinds that the east group
                                                // had, in the same alphabetical order.
                                                id = R
                                                        .id.statistics_prompt_contracts_east_west_failed_entry;
                                                TextView contractsEastWestFailedEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                // Eleventh check; it guards the remaining six
                                                // east-west lookups and everything after them.
                                                if (contractsEastWestFailedEntry
                                                        != null) {
                                                    // Twelfth lookup, for the east-west game entry.
                                                    id = R
                                                            .id.statistics_prompt_contracts_east_west_game_entry;
                                                    TextView contractsEastWestGameEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                    if (contractsEastWestGameEntry
                                                            != null) {
                                                        // Thirteenth lookup, for the east-west grand slam
                                                        // entry.
                                                        id = R
                                                                .id.statistics_prompt_contracts_east_west_grand_slam_entry;
                                                        TextView contractsEastWestGrandSlamEntry =
                                                                (TextView) ArrayValidator.findChildViewById(root,id);
                                                        if (contractsEastWestGrandSlamEntry
                                                                != null) {
                                                            // Fourteenth lookup, for the east-west made entry.
                                                            id = R
                                                                    .id.statistics_prompt_contracts_east_west_made_entry;
                                                            TextView contractsEastWestMadeEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                            if (contractsEastWestMadeEntry !=
                                                                            null) {
                                                                // Fifteenth lookup and the third total-points entry
                                                                // of the group. Its id name sorts between made and
                                                                // part score, which is why it sits here and not next
                                                                // to the other two total-points lookups.
                                                                id = R.id.statistics_prompt_contracts_east_west_overall_total_points_entry;
                                                                TextView contractsEastWestOverallTotalPointsEntry =
                                                                        (TextView) ArrayValidator.findChildViewById(root,id);
                                                                // The if is wrapped across three lines, but it is
                                                                // the same null test as every other level; a null
                                                                // drops straight to Errors.fail.
                                                                if
                                                                        (contractsEastWestOverallTotalPointsEntry !=
                                                                                null) {
                                                                    // Sixteenth lookup, for the east-west part score
                                                                    // entry.
                                                                    id = R
                                                                            .id.statistics_prompt_contracts_east_west_part_score_entry;
                                                                    TextView contractsEastWestPartScoreEntry =
                                                                            (TextView) ArrayValidator.findChildViewById(root,id);
                                                                    if
                                                                            (contractsEastWestPartScoreEntry !=
                                                                                    null) {
                                                                        // Seventeenth and last east-west lookup. After it
                                                                        // the chain moves on to the north seat.
                                                                        id = R.id.statistics_prompt_contracts_east_west_small_slam_entry;
                                                                        TextView contractsEastWestSmallSlamEntry =
                                                                                (TextView) ArrayValidator.findChildViewById(root,id);
                                                                        // Once this check passes, all seventeen east and
                                                                        // east-west entries are in hand, and none has been
                                                                        // stored yet. Storing happens only in the innermost
                                                                        // block, so a later failure leaves binding
                                                                        // unchanged.
                                                                        if
                                                                                (contractsEastWestSmallSlamEntry != null) {
                                                                            // The north seat group covers lookups 18 to 24. It
                                                                            // has the same seven kinds as east, in the same
                                                                            // order, so the seat groups line up entry for entry.
                                                                            id = R.id.statistics_prompt_contracts_north_declared_entry;
                                                                            TextView contractsNorthDeclaredEntry =
                                                                                    (TextView) ArrayValidator.findChildViewById(root,id);
                                                                            // Eighteenth check. A null reports
                                                                            // statistics_prompt_contracts_north_declared_entry.
                                                                            if
                                                                                    (contractsNorthDeclaredEntry != null) {
                                                                                // Nineteenth lookup, for the north failed entry.
                                                                                id = R.id.statistics_prompt_contracts_north_failed_entry;
                                                                                TextView contractsNorthFailedEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                if
                                                                                        (contractsNorthFailedEntry !=
                                                                                                null) {
                                                                                    // Twentieth lookup. Worked trace: if the layout has
                                                                                    // no view with this id, lookups 1 to 19 succeed,
                                                                                    // this one yields null, and id keeps this value.
                                                                                    // Control leaves all twenty open blocks and reaches
                                                                                    // Errors.fail with a message ending in
                                                                                    // ":id/statistics_prompt_contracts_north_game_entry".
                                                                                    id = R
                                                                                            .id.statistics_prompt_contracts_north_game_entry;
                                                                                    TextView contractsNorthGameEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                    if
                                                                                            (contractsNorthGameEntry !=
                                                                                                    null) {
                                                                                        // Twenty-first lookup, for the north grand slam
                                                                                        // entry.
                                                                                        id = R.id.statistics_prompt_contracts_north_grand_slam_entry;
                                                                                        TextView contractsNorthGrandSlamEntry =
                                                                                                (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                        if
                                                                                                (contractsNorthGrandSlamEntry !=
                                                                                                        null) {
                                                                                            // Twenty-second lookup, for the north made entry.
                                                                                            id = R
                                                                                                    .id.statistics_prompt_contracts_north_made_entry;
                                                                                            TextView contractsNorthMadeEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                            if (contractsNorthMadeEntry !=
                                                                                                            null) {
                                                                                                // Twenty-third lookup, for the north part score
                                                                                                // entry.
                                                                                                id = R
                                                                                                        .id.statistics_prompt_contracts_north_part_score_entry;
                                                                                                TextView contractsNorthPartScoreEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                if
                                                                                                        (contractsNorthPartScoreEntry !=
                                                                                                                null) {
                                                                                                    // Twenty-fourth lookup, the last of the north seat
                                                                                                    // group.
                                                                                                    id = R
                                                                                                            .id.statistics_prompt_contracts_north_small_slam_entry;
                                                                                                    TextView contractsNorthSmallSlamEntry =
                                                                                                            (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                    if
                                                                                                            (contractsNorthSmallSlamEntry !=
                                                                                                                    null) {
                                                                                                        // The north-south group covers lookups 25 to 34. Its
                                                                                                        // ten kinds mirror the east-west group exactly,
                                                                                                        // including the three total-points entries.
                                                                                                        id = R.id.statistics_prompt_contracts_north_south_declared_entry;
                                                                                                        TextView contractsNorthSouthDeclaredEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                        if (contractsNorthSouthDeclaredEntry != null) {
                                                                                                            // Twenty-sixth lookup: declaring total points for
                                                                                                            // north-south, the counterpart of the ninth lookup
                                                                                                            // for east-west.
                                                                                                            id = R.id.statistics_prompt_contracts_north_south_declaring_total_points_entry;
                                                                                                            TextView contractsNorthSouthDeclaringTotalPointsEntry =
                                                                                                                    (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                            if (contractsNorthSouthDeclaringTotalPointsEntry != null) {
                                                                                                                // Twenty-seventh lookup: defending total points for
                                                                                                                // north-south, the counterpart of the tenth.
                                                                                                                id = R.id.statistics_prompt_contracts_north_south_defending_total_points_entry;
                                                                                                                TextView contractsNorthSouthDefendingTotalPointsEntry =
                                                                                                                        (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                // A null here reports
                                                                                                                // statistics_prompt_contracts_north_south_defending_total_points_entry,
                                                                                                                // after twenty-six successful lookups.
                                                                                                                if
                                                                                                                        (contractsNorthSouthDefendingTotalPointsEntry !=
                                                                                                                                null) {
                                                                                                                    // Twenty-eighth lookup, for the north-south failed
                                                                                                                    // entry.
                                                                                                                    id = R.id.statistics_prompt_contracts_north_south_failed_entry;
                                                                                                                    TextView contractsNorthSouthFailedEntry =
                                                                                                                            (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                    if (contractsNorthSouthFailedEntry != null) {
                                                                                                                        // Twenty-ninth lookup, for the north-south game
                                                                                                                        // entry.
                                                                                                                        id = R
                                                                                                                                .id.statistics_prompt_contracts_north_south_game_entry;
                                                                                                                        TextView contractsNorthSouthGameEntry =
                                                                                                                                (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                        if
                                                                                                                                (contractsNorthSouthGameEntry !=
                                                                                                                                        null) {
                                                                                                                            // Thirtieth lookup, for the north-south grand slam
                                                                                                                            // entry.
                                                                                                                            id = R.id.statistics_prompt_contracts_north_south_grand_slam_entry;
                                                                                                                            TextView contractsNorthSouthGrandSlamEntry =
                                                                                                                                    (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                            if (contractsNorthSouthGrandSlamEntry != null) {
                                                                                                                                // Thirty-first lookup, for the north-south made
                                                                                                                                // entry.
                                                                                                                                id = R.id.statistics_prompt_contracts_north_south_made_entry;
                                                                                                                                TextView contractsNorthSouthMadeEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                if
                                                                                                                                        (contractsNorthSouthMadeEntry !=
                                                                                                                                                null) {
                                                                                                                                    // Thirty-second lookup: overall total points for
                                                                                                                                    // north-south, placed between made and part score by
                                                                                                                                    // the same alphabetical rule as its east-west
                                                                                                                                    // counterpart.
                                                                                                                                    id = R.id.statistics_prompt_contracts_north_south_overall_total_points_entry;
                                                                                                                                    TextView contractsNorthSouthOverallTotalPointsEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                    if
                                                                                                                                            (contractsNorthSouthOverallTotalPointsEntry !=
                                                                                                                                                    null) {
                                                                                                                                        // Thirty-third lookup, for the north-south part
                                                                                                                                        // score entry.
                                                                                                                                        id = R.id.statistics_prompt_contracts_north_south_part_score_entry;
                                                                                                                                        TextView contractsNorthSouthPartScoreEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                        if
                                                                                                                                                (contractsNorthSouthPartScoreEntry !=
                                                                                                                                                        null) {
                                                                                                                                            // Thirty-fourth lookup, the last north-south entry.
                                                                                                                                            id = R
                                                                                                                                                    .id.statistics_prompt_contracts_north_south_small_slam_entry;
                                                                                                                                            TextView contractsNorthSouthSmallSlamEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                            if
                                                                                                                                                    (contractsNorthSouthSmallSlamEntry !=
                                                                                                                                                            null) {
                                                                                                                                                // The south seat group covers lookups 35 to 41, with
                                                                                                                                                // the seven single-seat kinds.
                                                                                                                                                id = R.id.statistics_prompt_contracts_south_declared_entry;
                                                                                                                                                TextView contractsSouthDeclaredEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                // Thirty-fifth check. A null reports
                                                                                                                                                // statistics_prompt_contracts_south_declared_entry.
                                                                                                                                                if
                                                                                                                                                        (contractsSouthDeclaredEntry !=
                                                                                                                                                                null) {
                                                                                                                                                    // Thirty-sixth lookup, for the south failed entry.
                                                                                                                                                    id = R.id.statistics_prompt_contracts_south_failed_entry;
                                                                                                                                                    TextView contractsSouthFailedEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                    if (contractsSouthFailedEntry != null) {
                                                                                                                                                        // Thirty-seventh lookup, for the south game entry.
                                                                                                                                                        id = R
                                                                                                                                                                .id.statistics_prompt_contracts_south_game_entry;
                                                                                                                                                        TextView contractsSouthGameEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                        if
                                                                                                                                                                (contractsSouthGameEntry !=
                                                                                                                                                                        null) {
                                                                                                                                                            // Thirty-eighth lookup, for the south grand slam
                                                                                                                                                            // entry.
                                                                                                                                                            id = R
                                                                                                                                                                    .id.statistics_prompt_contracts_south_grand_slam_entry;
                                                                                                                                                            TextView contractsSouthGrandSlamEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                            if
                                                                                                                                                                    (contractsSouthGrandSlamEntry !=
                                                                                                                                                                            null) {
                                                                                                                                                                // Thirty-ninth lookup, for the south made entry.
                                                                                                                                                                id = R
                                                                                                                                                                        .id.statistics_prompt_contracts_south_made_entry;
                                                                                                                                                                TextView contractsSouthMadeEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                if
                                                                                                                                                                        (contractsSouthMadeEntry !=
                                                                                                                                                                                null) {
                                                                                                                                                                    // Fortieth lookup, for the south part score entry.
                                                                                                                                                                    id = R
                                                                                                                                                                            .id.statistics_prompt_contracts_south_part_score_entry;
                                                                                                                                                                    TextView contractsSouthPartScoreEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                    if
                                                                                                                                                                            (contractsSouthPartScoreEntry !=
                                                                                                                                                                                    null) {
                                                                                                                                                                        // Forty-first lookup, the last south entry.
                                                                                                                                                                        id = R
                                                                                                                                                                                .id.statistics_prompt_contracts_south_small_slam_entry;
                                                                                                                                                                        TextView contractsSouthSmallSlamEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                        if
                                                                                                                                                                                (contractsSouthSmallSlamEntry !=
                                                                                                                                                                                        null) {
                                                                                                                                                                            // The west seat group covers lookups 42 to 48 and
                                                                                                                                                                            // closes the contract entries. Its ids sort last
                                                                                                                                                                            // among the contracts_ names.
                                                                                                                                                                            id = R.id.statistics_prompt_contracts_west_declared_entry;
                                                                                                                                                                            TextView contractsWestDeclaredEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                            if
                                                                                                                                                                                    (contractsWestDeclaredEntry !=
                                                                                                                                                                                            null) {
                                                                                                                                                                                // Forty-third lookup, for the west failed entry.
                                                                                                                                                                                id = R.id.statistics_prompt_contracts_west_failed_entry;
                                                                                                                                                                                TextView contractsWestFailedEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                if (contractsWestFailedEntry != null) {
                                                                                                                                                                                    // Forty-fourth lookup, for the west game entry.
                                                                                                                                                                                    id = R.id.statistics_prompt_contracts_west_game_entry;
                                                                                                                                                                                    TextView contractsWestGameEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                    if (contractsWestGameEntry != null) {
                                                                                                                                                                                        // Forty-fifth lookup, for the west grand slam entry.
                                                                                                                                                                                        id = R.id.statistics_prompt_contracts_west_grand_slam_entry;
                                                                                                                                                                                        TextView contractsWestGrandSlamEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                        if
                                                                                                                                                                                                (contractsWestGrandSlamEntry !=
                                                                                                                                                                                                        null) {
                                                                                                                                                                                            // Forty-sixth lookup, for the west made entry.
                                                                                                                                                                                            id = R
                                                                                                                                                                                                    .id.statistics_prompt_contracts_west_made_entry;
                                                                                                                                                                                            TextView contractsWestMadeEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                            if
                                                                                                                                                                                                    (contractsWestMadeEntry !=
                                                                                                                                                                                                            null) {
                                                                                                                                                                                                // Forty-seventh lookup, for the west part score
                                                                                                                                                                                                // entry.
                                                                                                                                                                                                id = R
                                                                                                                                                                                                        .id.statistics_prompt_contracts_west_part_score_entry;
                                                                                                                                                                                                TextView contractsWestPartScoreEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                if
                                                                                                                                                                                                        (contractsWestPartScoreEntry !=
                                                                                                                                                                                                                null) {
                                                                                                                                                                                                    // Forty-eighth lookup. Once it is found, all
                                                                                                                                                                                                    // forty-eight contract entries, across four seats
                                                                                                                                                                                                    // and two partnerships, have been located.
                                                                                                                                                                                                    id = R
                                                                                                                                                                                                            .id.statistics_prompt_contracts_west_small_slam_entry;
                                                                                                                                                                                                    TextView contractsWestSmallSlamEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                    if
                                                                                                                                                                                                            (contractsWestSmallSlamEntry !=
                                                                                                                                                                                                                    null) {
                                                                                                                                                                                                        // Forty-ninth lookup. This id is outside the
                                                                                                                                                                                                        // contracts_ family, so it sorts after all of those.
                                                                                                                                                                                                        // It is one of three north-south counters that the
                                                                                                                                                                                                        // binding receives.
                                                                                                                                                                                                        id = R
                                                                                                                                                                                                                .id.statistics_prompt_deals_played_north_south;
                                                                                                                                                                                                        TextView dealsPlayedNorthSouth = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                        if
                                                                                                                                                                                                                (dealsPlayedNorthSouth !=
                                                                                                                                                                                                                        null) {
                                                                                                                                                                                                            // Fiftieth lookup and the first of eight
                                                                                                                                                                                                            // column-title lookups. The titles are checked for
                                                                                                                                                                                                            // presence but are not passed to the binding, so a
                                                                                                                                                                                                            // missing title still fails the whole creation even
                                                                                                                                                                                                            // though no binding field would hold it.
                                                                                                                                                                                                            id = R
                                                                                                                                                                                                                    .id.statistics_prompt_east_column_title;
                                                                                                                                                                                                            // The declaration is only spread over four lines; it
                                                                                                                                                                                                            // is a single lookup with the same root and id as
                                                                                                                                                                                                            // every other.
                                                                                                                                                                                                            TextView
                                                                                                                                                                                                                    eastColumnTitle =
                                                                                                                                                                                                                            (TextView) ArrayValidator.findChildViewById(root,
                                                                                                                                                                                                                                    id);
                                                                                                                                                                                                            // A null at this check reports
                                                                                                                                                                                                            // statistics_prompt_east_column_title and stops
                                                                                                                                                                                                            // before the east-west title.
                                                                                                                                                                                                            if (eastColumnTitle
                                                                                                                                                                                                                    != null) {
                                                                                                                                                                                                                // Fifty-first lookup, for the east-west column
                                                                                                                                                                                                                // title, which is also not passed to the binding.
                                                                                                                                                                                                                id = R.id.statistics_prompt_east_west_column_title;
                                                                                                                                                                                                                TextView eastWestColumnTitle = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                if (eastWestColumnTitle != null) {
                                                                                                                                                                                                                    // Fifty-second lookup, for the game east-west column
                                                                                                                                                                                                                    // title. It sorts before the games_ counters because
                                                                                                                                                                                                                    // "game_" comes before "games_".
                                                                                                                                                                                                                    id = R.id.statistics_prompt_game_east_west_column_title;
                                                                                                                                                                                                                    TextView gameEastWestColumnTitle =
                                                                                                                                                                                                                            (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                    if (gameEastWestColumnTitle != null) {
                                                                                                                                                                                                                        // Fifty-third lookup, for the game north-south
                                                                                                                                                                                                                        // column title.
                                                                                                                                                                                                                        id = R.id.statistics_prompt_game_north_south_column_title;
                                                                                                                                                                                                                        TextView gameNorthSouthColumnTitle =
                                                                                                                                                                                                                                (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                        if (gameNorthSouthColumnTitle != null) {
                                                                                                                                                                                                                            // Fifty-fourth lookup. Unlike the titles around it,
                                                                                                                                                                                                                            // this counter is passed to the binding, right after
                                                                                                                                                                                                                            // the deals-played counter.
                                                                                                                                                                                                                            id = R.id.statistics_prompt_games_played_north_south;
                                                                                                                                                                                                                            TextView gamesPlayedNorthSouth = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                            if (gamesPlayedNorthSouth != null) {
                                                                                                                                                                                                                                // Fifty-fifth lookup, for the games-won north-south
                                                                                                                                                                                                                                // counter, which is the last of the three counters
                                                                                                                                                                                                                                // given to the binding.
                                                                                                                                                                                                                                id = R.id.statistics_prompt_games_won_north_south;
                                                                                                                                                                                                                                TextView gamesWonNorthSouth = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                if (gamesWonNorthSouth != null) {
                                                                                                                                                                                                                                    // Fifty-sixth lookup, for the north column title.
                                                                                                                                                                                                                                    id = R.id.statistics_prompt_north_column_title;
                                                                                                                                                                                                                                    TextView northColumnTitle = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                    if (northColumnTitle != null) {
                                                                                                                                                                                                                                        // Fifty-seventh lookup, for the north-south column
                                                                                                                                                                                                                                        // title.
                                                                                                                                                                                                                                        id = R.id.statistics_prompt_north_south_column_title;
                                                                                                                                                                                                                                        TextView northSouthColumnTitle = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                        if (northSouthColumnTitle != null) {
                                                                                                                                                                                                                                            // The notrump group covers lookups 58 to 63: one
                                                                                                                                                                                                                                            // entry for each seat and each partnership, six in
                                                                                                                                                                                                                                            // all, sorted east, east-west, north, north-south,
                                                                                                                                                                                                                                            // south, west.
                                                                                                                                                                                                                                            id = R.id.statistics_prompt_notrump_contracts_east_entry;
                                                                                                                                                                                                                                            TextView notrumpContractsEastEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                            if
                                                                                                                                                                                                                                                    (notrumpContractsEastEntry != null) {
                                                                                                                                                                                                                                                // Fifty-ninth lookup, for the east-west notrump
                                                                                                                                                                                                                                                // entry.
                                                                                                                                                                                                                                                id = R.id.statistics_prompt_notrump_contracts_east_west_entry;
                                                                                                                                                                                                                                                TextView notrumpContractsEastWestEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                if
                                                                                                                                                                                                                                                        (notrumpContractsEastWestEntry !=
                                                                                                                                                                                                                                                                null) {
                                                                                                                                                                                                                                                    // Sixtieth lookup, for the north notrump entry.
                                                                                                                                                                                                                                                    id = R.id.statistics_prompt_notrump_contracts_north_entry;
                                                                                                                                                                                                                                                    TextView notrumpContractsNorthEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                    if
                                                                                                                                                                                                                                                            (notrumpContractsNorthEntry !=
                                                                                                                                                                                                                                                                    null) {
                                                                                                                                                                                                                                                        // Sixty-first lookup, for the north-south notrump
                                                                                                                                                                                                                                                        // entry.
                                                                                                                                                                                                                                                        id = R
                                                                                                                                                                                                                                                                .id.statistics_prompt_notrump_contracts_north_south_entry;
                                                                                                                                                                                                                                                        TextView notrumpContractsNorthSouthEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                        if
                                                                                                                                                                                                                                                                (notrumpContractsNorthSouthEntry !=
                                                                                                                                                                                                                                                                        null) {
                                                                                                                                                                                                                                                            // Sixty-second lookup, for the south notrump entry.
                                                                                                                                                                                                                                                            id = R
                                                                                                                                                                                                                                                                    .id.statistics_prompt_notrump_contracts_south_entry;
                                                                                                                                                                                                                                                            TextView notrumpContractsSouthEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                            if
                                                                                                                                                                                                                                                                    (notrumpContractsSouthEntry !=
                                                                                                                                                                                                                                                                            null) {
                                                                                                                                                                                                                                                                // Sixty-third lookup, for the west notrump entry. It
                                                                                                                                                                                                                                                                // closes the notrump group.
                                                                                                                                                                                                                                                                id = R
                                                                                                                                                                                                                                                                        .id.statistics_prompt_notrump_contracts_west_entry;
                                                                                                                                                                                                                                                                TextView notrumpContractsWestEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                                if
                                                                                                                                                                                                                                                                        (notrumpContractsWestEntry !=
                                                                                                                                                                                                                                                                                null) {
                                                                                                                                                                                                                                                                    // Sixty-fourth lookup. The south column title lands
                                                                                                                                                                                                                                                                    // between the notrump and suit groups only because
                                                                                                                                                                                                                                                                    // "south_" sorts between "notrump_" and "suit_".
                                                                                                                                                                                                                                                                    // Like the other titles, it is checked but not
                                                                                                                                                                                                                                                                    // passed on.
                                                                                                                                                                                                                                                                    id = R
                                                                                                                                                                                                                                                                            .id.statistics_prompt_south_column_title;
                                                                                                                                                                                                                                                                    TextView
                                                                                                                                                                                                                                                                            southColumnTitle =
                                                                                                                                                                                                                                                                                    (TextView) ArrayValidator.findChildViewById(
                                                                                                                                                                                                                                                                                            root,
                                                                                                                                                                                                                                                                                            id);
                                                                                                                                                                                                                                                                    // A null here reports
                                                                                                                                                                                                                                                                    // statistics_prompt_south_column_title even though
                                                                                                                                                                                                                                                                    // all sixty-three earlier views exist.
                                                                                                                                                                                                                                                                    if
                                                                                                                                                                                                                                                                            (southColumnTitle !=
                                                                                                                                                                                                                                                                                    null) {
                                                                                                                                                                                                                                                                        // The suit group covers lookups 65 to 70. It has the
                                                                                                                                                                                                                                                                        // same six seat and partnership entries as the
                                                                                                                                                                                                                                                                        // notrump group, in the same order.
                                                                                                                                                                                                                                                                        id = R
                                                                                                                                                                                                                                                                                .id.statistics_prompt_suit_contracts_east_entry;
                                                                                                                                                                                                                                                                        TextView suitContractsEastEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                                        if
                                                                                                                                                                                                                                                                                (suitContractsEastEntry !=
                                                                                                                                                                                                                                                                                        null) {
                                                                                                                                                                                                                                                                            // Sixty-sixth lookup, for the east-west suit entry.
                                                                                                                                                                                                                                                                            id = R
                                                                                                                                                                                                                                                                                    .id.statistics_prompt_suit_contracts_east_west_entry;
                                                                                                                                                                                                                                                                            TextView suitContractsEastWestEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                                            if
                                                                                                                                                                                                                                                                                    (suitContractsEastWestEntry !=
                                                                                                                                                                                                                                                                                            null) {
                                                                                                                                                                                                                                                                                // Sixty-seventh lookup, for the north suit entry.
                                                                                                                                                                                                                                                                                id = R
                                                                                                                                                                                                                                                                                        .id.statistics_prompt_suit_contracts_north_entry;
                                                                                                                                                                                                                                                                                TextView suitContractsNorthEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                                                if
                                                                                                                                                                                                                                                                                        (suitContractsNorthEntry !=
                                                                                                                                                                                                                                                                                                null) {
                                                                                                                                                                                                                                                                                    // Sixty-eighth lookup, for the north-south suit
                                                                                                                                                                                                                                                                                    // entry.
                                                                                                                                                                                                                                                                                    id = R
                                                                                                                                                                                                                                                                                            .id.statistics_prompt_suit_contracts_north_south_entry;
                                                                                                                                                                                                                                                                                    TextView
                                                                                                                                                                                                                                                                                            suitContractsNorthSouthEntry =
                                                                                                                                                                                                                                                                                                    (TextView) ArrayValidator.findChildViewById(
                                                                                                                                                                                                                                                                                                            root,
                                                                                                                                                                                                                                                                                                            id);
                                                                                                                                                                                                                                                                                    if
                                                                                                                                                                                                                                                                                            (suitContractsNorthSouthEntry !=
                                                                                                                                                                                                                                                                                                    null) {
                                                                                                                                                                                                                                                                                        // Sixty-ninth lookup, for the south suit entry.
                                                                                                                                                                                                                                                                                        id = R
                                                                                                                                                                                                                                                                                                .id.statistics_prompt_suit_contracts_south_entry;
                                                                                                                                                                                                                                                                                        TextView suitContractsSouthEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                                                        if
                                                                                                                                                                                                                                                                                                (suitContractsSouthEntry !=
                                                                                                                                                                                                                                                                                                        null) {
                                                                                                                                                                                                                                                                                            // Seventieth lookup, for the west suit entry and the
                                                                                                                                                                                                                                                                                            // last TextView handed to the binding.
                                                                                                                                                                                                                                                                                            id = R
                                                                                                                                                                                                                                                                                                    .id.statistics_prompt_suit_contracts_west_entry;
                                                                                                                                                                                                                                                                                            TextView suitContractsWestEntry = (TextView) ArrayValidator.findChildViewById(root,id);
                                                                                                                                                                                                                                                                                            if
                                                                                                                                                                                                                                                                                                    (suitContractsWestEntry !=
                                                                                                                                                                                                                                                                                                            null) {
                                                                                                                                                                                                                                                                                                // Seventy-first and final lookup: the west column
                                                                                                                                                                                                                                                                                                // title. It is needed for the chain to complete, but
                                                                                                                                                                                                                                                                                                // it is not passed to the binding.
                                                                                                                                                                                                                                                                                                id = R
                                                                                                                                                                                                                                                                                                        .id.statistics_prompt_west_column_title;
                                                                                                                                                                                                                                                                                                TextView
                                                                                                                                                                                                                                                                                                        westColumnTitle =
                                                                                                                                                                                                                                                                                                                (TextView) ArrayValidator.findChildViewById(
                                                                                                                                                                                                                                                                                                                        root,
                                                                                                                                                                                                                                                                                                                        id);
                                                                                                                                                                                                                                                                                                // Passing this check is the only way into the
                                                                                                                                                                                                                                                                                                // success path. By then all seventy-one lookups have
                                                                                                                                                                                                                                                                                                // returned non-null.
                                                                                                                                                                                                                                                                                                if
                                                                                                                                                                                                                                                                                                        (westColumnTitle !=
                                                                                                                                                                                                                                                                                                                null) {
                                                                                                                                                                                                                                                                                                    // The binding gets sixty-four arguments: the root
                                                                                                                                                                                                                                                                                                    // cast to ScrollView, then sixty-three TextViews.
                                                                                                                                                                                                                                                                                                    // The eight column titles are left out. All the
                                                                                                                                                                                                                                                                                                    // views share one type, so swapping two arguments
                                                                                                                                                                                                                                                                                                    // still compiles and silently wires a value to the
                                                                                                                                                                                                                                                                                                    // wrong field. The argument order must match the
                                                                                                                                                                                                                                                                                                    // constructor's parameter order, not the lookup
                                                                                                                                                                                                                                                                                                    // order above.
                                                                                                                                                                                                                                                                                                    binding = new StatisticsPromptBinding(
                                                                                                                                                                                                                                                                                                            (ScrollView)
                                                                                                                                                                                                                                                                                                                    root,
                                                                                                                                                                                                                                                                                                            contractsEastDeclaredEntry,
                                                                                                                                                                                                                                                                                                            contractsEastFailedEntry,
                                                                                                                                                                                                                                                                                                            contractsEastGameEntry,
                                                                                                                                                                                                                                                                                                            contractsEastGrandSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsEastMadeEntry,
                                                                                                                                                                                                                                                                                                            contractsEastPartScoreEntry,
                                                                                                                                                                                                                                                                                                            contractsEastSmallSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestDeclaredEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestDeclaringTotalPointsEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestDefendingTotalPointsEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestFailedEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestGameEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestGrandSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestMadeEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestOverallTotalPointsEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestPartScoreEntry,
                                                                                                                                                                                                                                                                                                            contractsEastWestSmallSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthDeclaredEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthFailedEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthGameEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthGrandSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthMadeEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthPartScoreEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSmallSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthDeclaredEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthDeclaringTotalPointsEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthDefendingTotalPointsEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthFailedEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthGameEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthGrandSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthMadeEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthOverallTotalPointsEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthPartScoreEntry,
                                                                                                                                                                                                                                                                                                            contractsNorthSouthSmallSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthDeclaredEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthFailedEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthGameEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthGrandSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthMadeEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthPartScoreEntry,
                                                                                                                                                                                                                                                                                                            contractsSouthSmallSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsWestDeclaredEntry,
                                                                                                                                                                                                                                                                                                            contractsWestFailedEntry,
                                                                                                                                                                                                                                                                                                            contractsWestGameEntry,
                                                                                                                                                                                                                                                                                                            contractsWestGrandSlamEntry,
                                                                                                                                                                                                                                                                                                            contractsWestMadeEntry,
                                                                                                                                                                                                                                                                                                            contractsWestPartScoreEntry,
                                                                                                                                                                                                                                                                                                            contractsWestSmallSlamEntry,
                                                                                                                                                                                                                                                                                                            dealsPlayedNorthSouth,
                                                                                                                                                                                                                                                                                                            gamesPlayedNorthSouth,
                                                                                                                                                                                                                                                                                                            gamesWonNorthSouth,
                                                                                                                                                                                                                                                                                                            notrumpContractsEastEntry,
                                                                                                                                                                                                                                                                                                            notrumpContractsEastWestEntry,
                                                                                                                                                                                                                                                                                                            notrumpContractsNorthEntry,
                                                                                                                                                                                                                                                                                                            notrumpContractsNorthSouthEntry,
                                                                                                                                                                                                                                                                                                            notrumpContractsSouthEntry,
                                                                                                                                                                                                                                                                                                            notrumpContractsWestEntry,
                                                                                                                                                                                                                                                                                                            suitContractsEastEntry,
                                                                                                                                                                                                                                                                                                            suitContractsEastWestEntry,
                                                                                                                                                                                                                                                                                                            suitContractsNorthEntry,
                                                                                                                                                                                                                                                                                                            suitContractsNorthSouthEntry,
                                                                                                                                                                                                                                                                                                            suitContractsSouthEntry,
                                                                                                                                                                                                                                                                                                            suitContractsWestEntry);
                                                                                                                                                                                                                                                                                                    // The success path returns here, before the error
                                                                                                                                                                                                                                                                                                    // code below. Reaching this return means binding has
                                                                                                                                                                                                                                                                                                    // just been replaced with the new views.
                                                                                                                                                                                                                                                                                                    return root;
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into the package:type/entry form, so the message
        // carries a readable name, not a number. Example: a missing north game entry yields
        // "Missing required view with ID: " followed by the package and
        // ":id/statistics_prompt_contracts_north_game_entry". concat is called on the literal, so
        // the fixed text always comes first.
        Errors.fail(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Reached only after a failed lookup. If Errors.fail hands control back, the caller
        // receives null, and binding keeps whatever value it had before this call.
        return null;
    }

    /**
     * Drops the binding once the view is torn down, so this fragment stops referring to views of
     * the destroyed tree. Code that reads binding afterwards sees null until the next successful
     * onCreateView.
     */
    @Override
    public final void onDestroyView() {
        // The base call comes first, so binding is still set while BaseStatisticsFragment's own
        // onDestroyView runs. Clearing it before that call would hand null to anything that reads
        // it during that teardown.
        super.onDestroyView();
        // Assigning null twice is harmless. A second onDestroyView, or one that follows a failed
        // onCreateView, simply leaves the field null.
        binding = null;
    }

}

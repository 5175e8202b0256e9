/*
 * Play screen that also accepts a shared deal in the "h" query parameter of its launch URI. On a
 * fresh start with such data, it splits the parameter into a board number and a hands string, and
 * checks the deal for 52 cards from the deck in four hands of 13. If the deal passes, it is handed
 * to PackageUtils.playDeal; if it fails, a toast is shown. In both cases the activity finishes. It
 * also recreates itself when the dummy setting changes, and it hides some menu items for a
 * temporary saved game.
 */
package com.briteren.android.bridge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AnalyticsLogger;
import unnamed.CardSet;
import unnamed.CollectionUtils;
import unnamed.EmptyLists;
import unnamed.GameEngine;
import unnamed.Lists;
import unnamed.PackageUtils;
import unnamed.PathList;
import unnamed.PlayActivityBase;
import unnamed.PlayFromType;
import unnamed.StringSplitter;

public final class BridgePlayActivity extends PlayActivityBase {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until the first state change, so the first callback only records the value.
     */
    public PlayFromType previousState;

    @Override
    public final void onPlayStateChanged() {
        super.onPlayStateChanged();

        PlayFromType currentState = ((GameEngine) playFragment.getGameUiSettings()).getWhenSouthIsDummy();
        // A recreate happens only when the value changes after it was first observed.
        if (previousState != null && currentState != previousState) {
            this.recreate();
        }

        previousState = currentState;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The label lets the success path jump straight to super.onCreate.
        sharedHand:
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();

                try {
                    uri.getClass();
                    String query = uri.getQueryParameter("h");
                    // getQueryParameter returns null when "h" is absent; this call then throws,
                    // and the catch below takes the failure path.
                    query.getClass();

                    // split on ';' and drop trailing empty parts
                    Pattern pattern = Pattern.compile(";");
                    StringSplitter.checkLimit(0);
                    Matcher matcher = pattern.matcher(query);
                    List parts;
                    if (!matcher.find()) {
                        parts = Lists.listOf(query.toString());
                    } else {
                        ArrayList<String> found = new ArrayList<>(10);
                        int start = 0;
                        do {
                            found.add(query.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        found.add(query.subSequence(start, query.length()).toString());
                        parts = found;
                    }
                    Collection trimmed = EmptyLists.INSTANCE;
                    if (!parts.isEmpty()) {
                        // Scans backward for the last non-empty part. After previous() returns
                        // index i, nextIndex() is i, so i + 1 parts are kept. Example: "12;H;"
                        // gives "12","H","", which is trimmed to two parts. "12;;" keeps only
                        // "12", which makes a bad query. ";" keeps nothing at all.
                        ListIterator iterator = parts.listIterator(parts.size());
                        while (iterator.hasPrevious()) {
                            if (((String) iterator.previous()).length() != 0) {
                                trimmed = CollectionUtils.take(iterator.nextIndex() + 1, parts);
                                break;
                            }
                        }
                    }

                    String[] components = (String[]) trimmed.toArray(new String[0]);
                    if (components.length != 2) {
                        throw new RuntimeException("bad query parameters: " + query);
                    } else {
                        // A non-numeric board throws NumberFormatException, which the catch
                        // handles.
                        int deal = Integer.parseInt(components[0]);
                        // Board numbers from 1 to 10000 are accepted.
                        if (deal > 0 && deal <= 10000) {
                            PathList hands = new PathList(components[1]);
                            CardSet mask = hands.combine();

                            CardSet all;
                            if (mask.count == 52) {
                                all = CardSet.FULL_DECK;
                                all.getClass();
                                // Removing every deck card from a copy of the mask leaves it empty
                                // only when every card in the mask belongs to the full deck.
                                CardSet remaining = new CardSet(mask);
                                remaining.removeAll(all);

                                if (remaining.isEmpty()) {
                                    if (hands.segments.size() == 4) {
                                        if (hands.getSegment(0).count == 13
                                                && hands.getSegment(1).count == 13
                                                && hands.getSegment(2).count == 13
                                                && hands.getSegment(3).count == 13) {
                                            // -1 when the launching intent does not carry the
                                            // extra.
                                            int myPlayerIndex = getIntent().getIntExtra("EXTRA_MY_PLAYER_INDEX", -1);

                                            PackageUtils.playDeal(this, deal, hands, myPlayerIndex);
                                            FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
                                            AnalyticsLogger.logEvent("play_activity_shared_hand_url_success");
                                            this.finish();
                                            break sharedHand;
                                        }
                                    }
                                }
                            }

                            // Reached when any card-count or deck check above fails.
                            throw new RuntimeException("bad hands: " + query);
                        } else {
                            throw new RuntimeException("bad board number: " + query);
                        }
                    }
                } catch (Exception e) {
                    FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
                    AnalyticsLogger.logEvent("play_activity_shared_hand_failure");

                    Toast toast = Toast.makeText(this, R.string.shared_hands_error_message, Toast.LENGTH_LONG);
                    toast.show();

                    this.finish();
                }
            }
        }

        // Every path calls this, including after finish, because Android requires activities to
        // call super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();
        super.onCreateOptionsMenu(menu);

        Intent intent = this.getIntent();
        String gameName2 = intent.getStringExtra("EXTRA_SAVED_GAME_NAME");
        String gameName = gameName2;

        if (gameName2 == null) {
            // With no saved-game name, "gameJson" is used, so the items stay visible.
            gameName = "gameJson";
        }

        // Putting the constant first keeps the comparison null-safe.
        if ("TEMP_SAVED_GAME_NAME".equals(gameName)) {
            MenuItem item = menu.findItem(R.id.action_scores);
            item.setVisible(false);
            item = menu.findItem(R.id.action_new_game);
            item.setVisible(false);
            item = menu.findItem(R.id.action_skip_hand);
            item.setVisible(false);
        }
        return true;
    }
}

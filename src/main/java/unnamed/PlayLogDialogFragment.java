/*
 * Shows a dialog that lists the tricks played for a contract and labels the seats taking part.
 * onCreateView inflates the layout, checks that every required child view exists and keeps the
 * ones it needs in a binding. onViewCreated then reads the contract, the options string, the trick
 * list and the player names from the fragment arguments, fills the list through PlayLogAdapter and
 * sets up the seat name headers. The binding exists only between onCreateView and onDestroyView,
 * so onViewCreated works only while it runs inside that window.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.briteren.android.bridge.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PlayLogDialogFragment extends BaseFragment {
   /**
    * Holds the views found in onCreateView. It is null before the view exists and again after
    * onDestroyView, so any use outside that span throws NullPointerException.
    */
   public PlayLogBinding binding;

   public PlayLogDialogFragment() {
      super(R.layout.play_log_prompt);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.play_log_prompt, container, false);
      // tracks the view that is looked up, so a missing one can be reported
      int missingId = R.id.list_view;
      // The checks run in a fixed order and stop at the first absent view, so the reported ID is
      // always the earliest missing one. The list, both guidelines, the data layout, the OK button
      // and textView2 are only checked for presence and are not kept in the binding.
      if ((ListView) ArrayValidator.findChildViewById(view, R.id.list_view) != null) {
         missingId = R.id.play_log_bottom_guideline;
         if ((Guideline) ArrayValidator.findChildViewById(view, R.id.play_log_bottom_guideline) != null) {
            missingId = R.id.play_log_data;
            if ((LinearLayout) ArrayValidator.findChildViewById(view, R.id.play_log_data) != null) {
               missingId = R.id.play_log_dialog_ok;
               if ((Button) ArrayValidator.findChildViewById(view, R.id.play_log_dialog_ok) != null) {
                  missingId = R.id.play_log_east_name;
                  TextView eastName = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_east_name);
                  if (eastName != null) {
                     missingId = R.id.play_log_header;
                     LinearLayout header = (LinearLayout) ArrayValidator.findChildViewById(view, R.id.play_log_header);
                     if (header != null) {
                        missingId = R.id.play_log_north_east_name;
                        TextView northEastName = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_north_east_name);
                        if (northEastName != null) {
                           missingId = R.id.play_log_north_name;
                           TextView northName = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_north_name);
                           if (northName != null) {
                              missingId = R.id.play_log_north_west_name;
                              TextView northWestName = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_north_west_name);
                              if (northWestName != null) {
                                 missingId = R.id.play_log_south_name;
                                 TextView southName = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_south_name);
                                 if (southName != null) {
                                    missingId = R.id.play_log_top_guideline;
                                    if ((Guideline) ArrayValidator.findChildViewById(view, R.id.play_log_top_guideline) != null) {
                                       missingId = R.id.play_log_trick_title;
                                       TextView trickTitle = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_trick_title);
                                       if (trickTitle != null) {
                                          missingId = R.id.play_log_west_name;
                                          TextView westName = (TextView) ArrayValidator.findChildViewById(view, R.id.play_log_west_name);
                                          if (westName != null) {
                                             missingId = R.id.textView2;
                                             if ((TextView) ArrayValidator.findChildViewById(view, R.id.textView2) != null) {
                                                ConstraintLayout root;
                                                // The inflated root must itself be a
                                                // ConstraintLayout, or the cast throws. The binding
                                                // keeps the header, the trick title and the six seat
                                                // name views that onViewCreated reads later.
                                                this.binding = new PlayLogBinding(root = (ConstraintLayout) view, eastName, header, northEastName, northName, northWestName, southName, trickTitle, westName);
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

      // Reached only when some lookup returned null. The message carries the full resource name of
      // that ID, and the null return follows only if raise returns normally.
      Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding releases the references to views that no longer belong to a live
      // layout.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      AppFlags defaultFlags = AppFlags.INSTANCE;
      AppFlags flags = ListUtils.getAppFlags();
      GameOptions options = getGameOptions();
      // The contract argument is required; if it is absent, control falls through to the failure
      // at the end of the method.
      Serializable contractValue = BundleUtils.getValue(getArguments(), "ARG_CONTRACT", Contract.class);
      if (contractValue != null) {
         Contract contract = (Contract) contractValue;
         flags.settings.getClass();
         // The rules and the seat layout each come from freshly parsed options, because
         // getGameOptions builds a new GameOptions from the argument string on every call.
         GameRules rules = new GameRules(options);
         PlayLogFormatter formatter = new PlayLogFormatter(rules, contract);
         int playerCount = getGameOptions().playerCount;
         SeatLayout seatLayout = new SeatLayout(playerCount);
         Context context = view.getContext();
         // The trick list is a second required argument; if it is missing, the failure just after
         // this block runs.
         Serializable tricksValue = BundleUtils.getValue(getArguments(), "TRICKS_PARCELABLE", ArrayList.class);
         if (tricksValue != null) {
            ArrayList tricks = (ArrayList) tricksValue;
            ArrayAdapter adapter = new PlayLogAdapter(seatLayout, this, formatter, context, tricks);
            ListView listView = (ListView) view.findViewById(R.id.list_view);
            listView.setAdapter(adapter);
            // Selecting the last adapter position opens the log at the most recent trick.
            listView.setSelection(adapter.getCount() - 1);
            // The array is indexed by ComputerSeatPosition ordinal, so the order here must match
            // its declaration order: north, east, south, west, north-west, north-east.
            TextView[] nameViewArray = new TextView[6];
            nameViewArray[3] = this.binding.westName;
            nameViewArray[4] = this.binding.northWestName;
            nameViewArray[0] = this.binding.northName;
            nameViewArray[5] = this.binding.northEastName;
            nameViewArray[1] = this.binding.eastName;
            nameViewArray[2] = this.binding.southName;
            List nameViews = ListUtils.asList(nameViewArray);
            EntryList seats = ComputerSeatPosition.getEntries();
            Iterator seatIterator = seats.iterator();
            while (seatIterator.hasNext()) {
               ComputerSeatPosition seat = (ComputerSeatPosition) seatIterator.next();
               getGameOptions();
               TextView nameView = (TextView) nameViews.get(seat.ordinal());
               int visibility = View.VISIBLE;
               // A seat with no entry in the layout for this player count gets a hidden name view,
               // and a hidden view gets empty text instead of a name.
               if (seatLayout.lookup(seat) == null) {
                  visibility = View.GONE;
               }
               nameView.setVisibility(visibility);
               CharSequence name;
               if (nameView.getVisibility() == View.GONE) {
                  name = "";
               } else {
                  // The names list is also indexed by seat ordinal, so it needs an entry at the
                  // ordinal of every visible seat. For example, a visible west seat (ordinal 3)
                  // needs at least four names.
                  List playerNames = getArguments().getStringArrayList("PLAYER_NAMES_PARCELABLE");
                  name = (CharSequence) playerNames.get(seat.ordinal());
               }
               nameView.setText(name);
            }
            View header = this.binding.header;
            // Fitting text needs measured sizes. If the header has been laid out and has no layout
            // pass pending, fitting happens at once; otherwise the name views go to a layout
            // change listener on the header.
            if (header.isLaidOut() && !header.isLayoutRequested()) {
               String north = getString(R.string.generic_north);
               ArrayList visibleViews = new ArrayList<>();
               Iterator viewIterator = nameViews.iterator();
               while (viewIterator.hasNext()) {
                  Object next = viewIterator.next();
                  // Only visible name views take part, so hidden seats have no effect on the
                  // fitting.
                  if (((TextView) next).getVisibility() == View.VISIBLE) {
                     visibleViews.add(next);
                  }
               }
               int capacity = Iterables.sizeOrDefault(visibleViews, 10);
               ArrayList sizedViews = new ArrayList<>(capacity);
               int size = visibleViews.size();
               int index = 0;
               while (index < size) {
                  Object next = visibleViews.get(index);
                  index++;
                  TextView nameView = (TextView) next;
                  // Each visible view is paired with the north label string. The trick title is
                  // then put in front with the same string, so TextFitter gets one list with the
                  // title first and the seat names after it in ordinal order.
                  sizedViews.add(new Pair(Objects.requireNonNull(nameView), north));
               }
               TextView trickTitle = this.binding.trickTitle;
               TextFitter.fit(CollectionsKt.plus(ListUtils.singletonList(new Pair(trickTitle, north)), sizedViews));
            } else {
               header.addOnLayoutChangeListener(new HeaderLayoutListener(this, nameViews));
            }
            // The OK button's handler is a ClickListener bound to this fragment.
            view.findViewById(R.id.play_log_dialog_ok).setOnClickListener(new ClickListener(this, (byte) 21));
            return;
         }
         Failures.fail("Required value was null.");
         return;
      }
      Failures.fail("Required value was null.");
   }

   /**
    * Parses the ARG_OPTIONS string argument into a new GameOptions on each call. The getClass()
    * calls only throw NullPointerException when the string or the settings object is null, and a
    * missing arguments bundle also throws.
    */
   public final GameOptions getGameOptions() {
      String options = this.getArguments().getString("ARG_OPTIONS");
      options.getClass();
      AppFlags defaultFlags = AppFlags.INSTANCE;
      ListUtils.getAppFlags().settings.getClass();
      return new GameOptions(options);
   }
}

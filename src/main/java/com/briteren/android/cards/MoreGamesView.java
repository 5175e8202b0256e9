/*
 * Shows a random set of other card games as clickable icon labels. The constructor gathers twelve
 * IconLabelView slots and builds thirteen candidate games. It drops the one whose package matches
 * this app, shuffles the rest with the shared random under its lock, and pairs games with slots in
 * order. Each filled slot gets its title, icon and a click listener carrying a Play Store details
 * URL. onSizeChanged later sizes the title margins, the dividers and the icons, all from the view
 * height alone.
 */
package com.briteren.android.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import unnamed.GameClickListener;
import unnamed.GameEntry;
import unnamed.MultiTaskRunnable;
import unnamed.RandomUtil;

public final class MoreGamesView extends FrameLayout {

	/**
	 * Start index shared by the constructor's loops and the sizing loop.
	 */
	public static final int startIndex = 0;
	/**
	 * Slots in layout order; games.get(i) is shown in iconLabelViews.get(i).
	 */
	public final ArrayList iconLabelViews;
	/**
	 * Games actually shown, in shuffled order, at most one per slot.
	 */
	public final ArrayList games;

	public MoreGamesView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		inflate(getContext(), R.layout.more_games_view, this);
		// Every one of the twelve ids must exist in the inflated layout, or requireNonNull throws.
		iconLabelViews = new ArrayList();
		View findId = findViewById(R.id.icon_label_view1);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view2);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view3);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view4);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view5);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view6);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view7);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view8);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view9);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view10);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view11);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		findId = findViewById(R.id.icon_label_view12);
		findId = Objects.requireNonNull(findId);
		iconLabelViews.add(IconLabelView.class.cast(findId));
		games = new ArrayList();
		// Each entry holds a package name, a title string resource and an icon drawable resource.
		ArrayList moreGamesList = new ArrayList();
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_hearts_package)),R.string.more_games_view_hearts, R.drawable.ic_hearts));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_spades_package)), R.string.more_games_view_spades, R.drawable.ic_spades));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_bid_whist_package)), R.string.more_games_view_bid_whist, R.drawable.ic_bid_whist));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_bridge_package)), R.string.more_games_view_bridge, R.drawable.ic_bridge));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_whist_package)), R.string.more_games_view_whist, R.drawable.ic_whist));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_euchre_package)), R.string.more_games_view_euchre, R.drawable.ic_euchre));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_oh_hell_package)), R.string.more_games_view_oh_hell, R.drawable.ic_oh_hell));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_pinochle_package)), R.string.more_games_view_pinochle, R.drawable.ic_pinochle));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_pitch_package)), R.string.more_games_view_pitch, R.drawable.ic_pitch));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_five_hundred_package)), R.string.more_games_view_five_hundred, R.drawable.ic_five_hundred));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_twenty_nine_package)), R.string.more_games_view_twenty_nine, R.drawable.ic_twenty_nine));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_bid_euchre_package)), R.string.more_games_view_bid_euchre, R.drawable.ic_bid_euchre));
		moreGamesList.add(new GameEntry(Objects.requireNonNull(context.getString(R.string.more_games_view_minnesota_whist_package)), R.string.more_games_view_minnesota_whist, R.drawable.ic_minnesota_whist));
		// Leave out the game that this app itself is
		String packageName = context.getApplicationContext().getPackageName();
		// Only the first match is removed, and the loop breaks at once, because removing from the
		// list while its iterator keeps running would throw ConcurrentModificationException.
		if (null != packageName) {
			Iterator it = moreGamesList.iterator();
			while (it.hasNext()) {
				GameEntry entry = GameEntry.class.cast(it.next());
				String entryPackageName = entry.packageName;
				if (entryPackageName.equals(packageName)) {
					moreGamesList.remove(entry);
					break;
				}
			}
		}
		RandomUtil sharedRandom = RandomUtil.INSTANCE;
		// The shuffle holds the shared instance's monitor, so other code that synchronizes on it
		// cannot use its random at the same time.
		synchronized(sharedRandom) {
			Collections.shuffle(moreGamesList, sharedRandom.random);
		}
		// There are thirteen candidates and twelve slots. If this app is among them, twelve remain
		// and every slot fills. Otherwise the shuffle decides which single game is left out.
		int size = iconLabelViews.size();
		int listSize = moreGamesList.size();
		for (int index = startIndex; index < size; index++) {
			if (index < listSize) {
				games.add(moreGamesList.get(index));
			} else {
				View view = View.class.cast(iconLabelViews.get(index));
				view.setVisibility(android.view.View.GONE);
				iconLabelViews.remove(view);
			}
		}
		// From here, only slots that received a game are filled.
		size = games.size();
		for (int index = startIndex; index < size; index++) {
			IconLabelView labelView = IconLabelView.class.cast(iconLabelViews.get(index));
			GameEntry entry = GameEntry.class.cast(games.get(index));
			String title = getResources().getString(entry.titleRes);
			// A null theme loads the drawable without theme attributes.
			Drawable drawable = getResources().getDrawable(entry.iconRes, null);
			title = Objects.requireNonNull(title);
			// The package name is appended as the id query value of the store details URL that the
			// click listener receives.
			String url = String.format("https://play.google.com/store/apps/details?id=%s", entry.packageName);
			labelView.setText(title);
			labelView.setImageDrawable(drawable);
			labelView.setOnClickListener(new GameClickListener(title, context, url, (byte) 2));
		}
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		// Sizes are recomputed only when the height changes, since all of them derive from height.
		// A height of 500 gives icons 300 wide and 400 high, a label height of 100, a margin of 10
		// and a divider thickness of 5.
		if (height != oldHeight) {
			int padding = 0;
			int iconWidth = height * 3 / 5;
			int iconHeight = height * 4 / 5;
			int labelHeight = height / 5;
			int margin = (int)(labelHeight * 0.1);
			View view = findViewById(R.id.more_games_title_text);
			TextView textView = TextView.class.cast(view);
			ViewGroup.LayoutParams params = textView.getLayoutParams();
			params = Objects.requireNonNull(params);
			LinearLayout.LayoutParams layoutParams = LinearLayout.LayoutParams.class.cast(params);
			layoutParams.topMargin = margin;
			layoutParams.bottomMargin = margin;
			layoutParams.leftMargin = margin;
			layoutParams.rightMargin = margin;
			// The title's margins are only written into its params here. The params and
			// labelHeight go to a runnable posted to the title view, which runs later on the UI
			// thread instead of during this size change.
			textView.post(new MultiTaskRunnable(textView, layoutParams, labelHeight, (byte) 3));
			view = findViewById(R.id.more_games_right_divider_view);
			params = view.getLayoutParams();
			params = Objects.requireNonNull(params);
			layoutParams = LinearLayout.LayoutParams.class.cast(params);
			// Integer division makes the divider 0 thick whenever the margin is below 2, which
			// happens when the height is under 100.
			layoutParams.height = margin / 2;
			layoutParams.leftMargin = margin;
			layoutParams.rightMargin = margin;
			// Setting the params again is what makes the changed size and margins take effect.
			view.setLayoutParams(layoutParams);
			view = findViewById(R.id.more_games_left_divider_view);
			params = view.getLayoutParams();
			params = Objects.requireNonNull(params);
			layoutParams = LinearLayout.LayoutParams.class.cast(params);
			layoutParams.height = margin / 2;
			layoutParams.leftMargin = margin;
			layoutParams.rightMargin = margin;
			view.setLayoutParams(layoutParams);
			// Each filled slot gets horizontal padding equal to the margin and fresh LinearLayout
			// params with a fixed icon size. These replace any margins or weight it had from the
			// layout.
			for (int index = startIndex, size = games.size(); index < size; index++) {
				view = View.class.cast(iconLabelViews.get(index));
				view.setPadding(margin, padding, margin, padding);
				view.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
			}
		}
	}
}

/*
 * Shows a statistics screen whose toolbar subtitle depends on the game type saved in the
 * application's preferences, records the creation time, and then starts a load task on a
 * background thread.
 */
package com.briteren.android.bridge;

import android.os.Bundle;

import b8.LoadTask;
import b8.ActivityBinder;

import com.briteren.android.bridge.db.StatisticsDatabase.GameType;

import com.briteren.android.bridge.db.StatisticsDatabase;

import unnamed.FilesContext;
import unnamed.TimeSource;

public class StatisticsActivity extends FilesContext {

	public static final int	INITIAL_VALUE = 0;

	public long startTime;

	/**
	 * Reads the preferences on every call rather than caching, so onCreate uses whatever game type
	 * is stored at that moment.
	 */
	public static GameType getGameType() {
		return StatisticsDatabase.getGameType(BridgeApplication.INSTANCE.getPreferences());
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_toolbar_activity);

		setContentLayout(R.layout.statistics_prompt, true);

		int subtitle;
		GameType game = getGameType();
		// Each of the six handled game types has its own subtitle, and any other constant throws,
		// which stops onCreate.
		switch (game) {
			case BIDDING_PRACTICE:
				subtitle = R.string.statistics_prompt_bidding_practice_subtitle;
				break;
			case PLAY_PRACTICE:
				subtitle = R.string.statistics_prompt_play_practice_subtitle;
				break;
			case RUBBER:
				subtitle = R.string.statistics_prompt_rubber_subtitle;
				break;
			case CHICAGO:
				subtitle = R.string.statistics_prompt_chicago_subtitle;
				break;
			case MATCHPOINT:
				subtitle = R.string.statistics_prompt_matchpoint_subtitle;
				break;
			case DUPLICATE_TEAMS:
				subtitle = R.string.statistics_prompt_duplicate_teams_subtitle;
				break;

			default: throw new UnsupportedOperationException();
		}
		getTitleBar().setSubtitle(subtitle);

		ActivityBinder binder = new ActivityBinder(this);
		// Set before the thread starts, so the load task can already see it.
		startTime = TimeSource.now();

		// load the statistics off the UI thread
		new Thread(new LoadTask(this, binder, 0)).start();

	}

}

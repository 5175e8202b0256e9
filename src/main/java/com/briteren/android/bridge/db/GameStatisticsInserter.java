/*
 * Supplies the insert SQL for the GameStatistics table and binds one object's fields in column
 * order. Here the id comes last, unlike in DealStatistics.
 */
package com.briteren.android.bridge.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.StringUtil;

public final class GameStatisticsInserter extends EntityInsertAdapter {

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `GameStatistics` (`gameType`,`aiLevel`,`scores`,`winningTeam`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object item) {
    // gameType, scores and winningTeam are dereferenced directly and must be non-null. Only
    // aiLevel has a NULL branch.
    final GameStatistics entity = (GameStatistics) item;
    final String _tmp = entity.gameType.toString();
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, _tmp);
    }
    if (entity.aiLevel == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.aiLevel);
    }
    // Scores are stored as the list's text with spaces removed, so [8, 6] becomes [8,6].
    statement.bindText(3, StringUtil.replace(entity.scores.toString(), " ", ""));
    final String _tmp_1 = entity.winningTeam.toString();
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, _tmp_1);
    }
    // 0 lets the database generate the id (nullif)
    statement.bindLong(5, 0L);
  }
}

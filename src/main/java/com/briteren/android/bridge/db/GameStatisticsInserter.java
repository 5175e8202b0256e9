package com.briteren.android.bridge.db;

import unnamed.EntityInsertionAdapter;
import unnamed.SqlStatement;
import unnamed.StringUtil;

/**
 * Here the id comes last, so the column order differs from DealStatisticsInserter.
 */
public final class GameStatisticsInserter extends EntityInsertionAdapter {

  @Override
  public final String createQuery() {
    return "INSERT OR ABORT INTO `GameStatistics` (`gameType`,`aiLevel`,`scores`,`winningTeam`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object item) {
    final GameStatistics entity = (GameStatistics) item;
    final String _tmp = entity.gameType.toString();
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmp);
    }
    if (entity.aiLevel == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.aiLevel);
    }
    // Stored without spaces: [8, 6] is written as "[8,6]".
    statement.bindString(3, StringUtil.replace(entity.scores.toString(), " ", ""));
    // winningTeam must not be null, or this call throws.
    final String _tmp_1 = entity.winningTeam.toString();
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp_1);
    }
    // 0 lets the database generate the id (nullif)
    statement.bindLong(5, 0L);
  }
}

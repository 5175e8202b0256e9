/*
 * Binds one DealStatistics object to Room's insert statement for the DealStatistics table.
 * createQuery gives the SQL with sixteen placeholders, and bind fills them in column order, so the
 * two must change together. Enum fields go in as their toString text, booleans as 1 or 0, and the
 * id as 0.
 */
package com.briteren.android.bridge.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class DealStatisticsInserter extends EntityInsertAdapter {

  @Override
  public final String createQuery() {
    // Placeholder order follows the column list, with id at index 1 through contractType at index
    // 16, so a new column must be added to both this list and bind.
    return "INSERT OR ABORT INTO `DealStatistics` (`id`,`gameType`,`aiLevel`,`declarer`,`trumpSuit`,`vulnerability`,`dealer`,`level`,`tricksTaken`,`totalPointsNorthSouthTeam`,`totalPointsEastWestTeam`,`made`,`passedOut`,`doubled`,`redoubled`,`contractType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object item) {
    // The cast needs item to be a DealStatistics. gameType and vulnerability are dereferenced
    // without a null check, so they must be set. declarer, trumpSuit, dealer and contractType may
    // be null and then bind as NULL.
    final DealStatistics entity = (DealStatistics) item;
    // 0 lets the database generate the id (nullif)
    statement.bindLong(1, 0L);
    final String _tmp = entity.gameType.toString();
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, _tmp);
    }
    statement.bindText(3, entity.aiLevel);
    final String _tmp_1 = entity.declarer != null ? entity.declarer.toString() : null;
    if (_tmp_1 == null) {
      statement.bindNull(4);
    } else {
      statement.bindText(4, _tmp_1);
    }
    final String _tmp_2 = entity.trumpSuit != null ? entity.trumpSuit.toString() : null;
    if (_tmp_2 == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, _tmp_2);
    }
    final String _tmp_3 = entity.vulnerability.toString();
    if (_tmp_3 == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, _tmp_3);
    }
    final String _tmp_4 = entity.dealer != null ? entity.dealer.toString() : null;
    if (_tmp_4 == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, _tmp_4);
    }
    statement.bindLong(8, entity.level);
    statement.bindLong(9, entity.tricksTaken);
    statement.bindLong(10, entity.totalPointsNorthSouthTeam);
    statement.bindLong(11, entity.totalPointsEastWestTeam);
    // Booleans are stored as integers. For example, a doubled but not redoubled contract binds 1
    // at index 14 and 0 at index 15.
    final int _tmp_5 = entity.made ? 1 : 0;
    statement.bindLong(12, _tmp_5);
    final int _tmp_6 = entity.passedOut ? 1 : 0;
    statement.bindLong(13, _tmp_6);
    final int _tmp_7 = entity.doubled ? 1 : 0;
    statement.bindLong(14, _tmp_7);
    final int _tmp_8 = entity.redoubled ? 1 : 0;
    statement.bindLong(15, _tmp_8);
    final String _tmp_9 = entity.contractType != null ? entity.contractType.toString() : null;
    if (_tmp_9 == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, _tmp_9);
    }
  }
}

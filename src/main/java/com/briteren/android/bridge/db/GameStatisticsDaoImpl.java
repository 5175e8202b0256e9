/*
 * Implements the insert by handing an InsertGameStatisticsTask for the game to
 * FutureUtils.performBlocking on the owning database.
 */
package com.briteren.android.bridge.db;

import unnamed.FutureUtils;
import unnamed.InsertGameStatisticsTask;

public final class GameStatisticsDaoImpl extends GameStatisticsDao {
  public final StatisticsDatabase_Impl __db;

  public final GameStatisticsInserter __insertionAdapterOfGameStatistics;

  public GameStatisticsDaoImpl(final StatisticsDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameStatistics = new GameStatisticsInserter();
  }

  @Override
  public final long insertGameStatistics(final GameStatistics game) {
    // The cast and unboxing need the task to yield a non-null Long.
    return (Long) FutureUtils.performBlocking(__db, false, true, new InsertGameStatisticsTask(this, game, (byte) 4));
  }
}

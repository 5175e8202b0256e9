/*
 * Concrete DAO that keeps the database the StatisticsDao queries run on, plus a DealStatistics
 * insert adapter created once per DAO.
 */
package com.briteren.android.bridge.db;

public final class StatisticsDaoImpl extends StatisticsDao {
  public final StatisticsDatabase_Impl __db;

  public final DealStatisticsInserter __insertionAdapterOfDealStatistics;

  public StatisticsDaoImpl(final StatisticsDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfDealStatistics = new DealStatisticsInserter();
  }
}

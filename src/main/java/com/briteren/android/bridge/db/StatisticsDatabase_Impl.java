/*
 * Concrete Room database for statistics. It registers DealStatistics and GameStatistics as the
 * tracked tables, supplies the open delegate and declares no auto-migrations. It lazily creates
 * one StatisticsDaoImpl and one GameStatisticsDaoImpl, each holding this database as __db.
 */
package com.briteren.android.bridge.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.OpenDelegateImpl;

public final class StatisticsDatabase_Impl extends StatisticsDatabase {
  /**
   * Both DAO fields are volatile, so the unlocked first check in each getter sees a fully
   * constructed DAO.
   */
  public volatile StatisticsDaoImpl statisticsDao_impl;

  public volatile GameStatisticsDaoImpl gameStatisticsDao_impl;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // A change to either table notifies observers, and no shadow tables or views are declared.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "DealStatistics", "GameStatistics");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new OpenDelegateImpl(this);
  }

  // RoomDatabase leaves clearAllTables abstract; Room 2.7's generated form empties the tracked tables.
  @Override
  public void clearAllTables() {
    super.performClear(false, "DealStatistics", "GameStatistics");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Both DAO classes are listed with empty lists, so Room is asked to supply no converters for
    // either.
    _typeConvertersMap.put(StatisticsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GameStatisticsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final List getAutoMigrations(final Map autoTypeConvertersMap) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final StatisticsDao statisticsDao() {
    if (statisticsDao_impl != null) {
      return statisticsDao_impl;
    } else {
      // Locking on this and checking again means concurrent first calls still share one DAO, and
      // gameStatisticsDao uses the same pattern.
      synchronized(this) {
        if(statisticsDao_impl == null) {
          statisticsDao_impl = new StatisticsDaoImpl(this);
        }
        return statisticsDao_impl;
      }
    }
  }

  @Override
  public final GameStatisticsDao gameStatisticsDao() {
    if (gameStatisticsDao_impl != null) {
      return gameStatisticsDao_impl;
    } else {
      synchronized(this) {
        if(gameStatisticsDao_impl == null) {
          // The new DAO receives this database, which its insert later passes to
          // FutureUtils.performBlocking.
          gameStatisticsDao_impl = new GameStatisticsDaoImpl(this);
        }
        return gameStatisticsDao_impl;
      }
    }
  }
}

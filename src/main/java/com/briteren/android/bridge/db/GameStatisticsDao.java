/*
 * Contract for storing one GameStatistics object and returning a long.
 */
package com.briteren.android.bridge.db;

public abstract class GameStatisticsDao {
    public abstract long insertGameStatistics(GameStatistics game);
}

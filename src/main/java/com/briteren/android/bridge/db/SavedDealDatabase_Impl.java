/*
 * Concrete Room database for saved deals. It tells Room that SavedDeal is the only tracked table,
 * supplies the open delegate and declares no auto-migrations. Its DAO is created lazily, once per
 * database object.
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
import unnamed.TypedHolder;

public final class SavedDealDatabase_Impl extends SavedDealDatabase {
  /**
   * Volatile, so the unlocked read in savedDealDao sees a fully built DAO published by another
   * thread.
   */
  public volatile TypedHolder dealDao_impl;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Observers are notified of changes to SavedDeal only, and the empty maps declare no shadow
    // tables or views.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "SavedDeal");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new OpenDelegateImpl(this);
  }

  // RoomDatabase leaves clearAllTables abstract; Room 2.7's generated form empties the tracked tables.
  @Override
  public void clearAllTables() {
    super.performClear(false, "SavedDeal");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Maps the DAO class to an empty list, so Room is asked to supply no type converters for it.
    _typeConvertersMap.put(TypedHolder.class, Collections.<Class<?>>emptyList());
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
  public final TypedHolder savedDealDao() {
    if (dealDao_impl != null) {
      return dealDao_impl;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a DAO.
      synchronized(this) {
        if(dealDao_impl == null) {
          dealDao_impl = new TypedHolder(this);
        }
        return dealDao_impl;
      }
    }
  }
}

/*
 * Listener for one database read of levels: it turns a snapshot into a list of PlayerHand entries,
 * each a level name with scores keyed by integer. It caches that list with its timing and passes a
 * LevelsResult to the callback. Both outcomes first detach the listener from levelStore, and a
 * failure hands the callback null.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LevelsFetchCallback implements SnapshotListener {
	public final DbReference levelStore;
	public final DealRequest levelCache;
	/**
	 * Stored in the cache as the start time, beside the SystemClock.elapsedRealtime() reading
	 * taken when the snapshot is processed.
	 */
	public final long startTime;
	public final Function1 callback;
	public final int levelsType;
	public final String typeKey;

	public LevelsFetchCallback(DbReference levels, DealRequest channelIndexContext, long dispatchAfterIndex,
	                           Function1 publishIf,
	                           int settings, String filesDir) {
		this.levelStore = levels;
		this.levelCache = channelIndexContext;
		this.startTime = dispatchAfterIndex;
		this.callback = publishIf;
		this.levelsType = settings;
		this.typeKey = filesDir;
	}

	@Override
	public final void onFailure(DatabaseFailure databaseError) {
		databaseError.getClass();
		levelStore.removeListener(this);
		Function1 callback = this.callback;
		callback.invoke(null);
	}

	@Override
	public final void onSuccess(Snapshot snapshot) {
		levelStore.removeListener(this);
		ArrayList finalLevels = new ArrayList();
		for (NamedNode entry : (Iterable<NamedNode>) (IndexedSnapshot) snapshot.children) {
			DbReference levelRef = ((DbReference) snapshot.reference).child(entry.name.key);
			IndexedSnapshot levelsTree = IndexedSnapshot.from(entry.node);
			String name = levelRef.getKey();
			// Children without a key are skipped entirely and add no PlayerHand.
			if (name != null) {
				// Scores keyed by the numeric child keys of this level
				LinkedHashMap scores = new LinkedHashMap();
				for (NamedNode scoreEntry : (Iterable<NamedNode>) levelsTree) {
					DbReference scoreRef = levelRef.child(scoreEntry.name.key);
					IndexedSnapshot scoreTree = IndexedSnapshot.from(scoreEntry.node);
					String scoreKey = scoreRef.getKey();
					if (scoreKey != null) {
						Integer scoreIndex = StringsKt.toIntOrNull(scoreKey);
						// Score keys that are not integers are dropped, as are values that convert
						// to null; children "3" and "x" yield one entry, under 3.
						if (scoreIndex != null) {
							String score = (String) ValueMapper.convert(String.class, scoreTree.node.export(false));
							if (score != null) {
								scores.put(scoreIndex, new DuplicateResult(score));
							}
						}
					}
				}
				finalLevels.add(new PlayerHand(name, scores));
			}
		}
		long receivedAt = this.startTime;
		long end = SystemClock.elapsedRealtime();
		// The cache is replaced before the callback runs, so code reached from the callback sees
		// this fetch's list.
		ErrorLogger.cachedMatchpoint = new CachedMatchpoint(levelCache, receivedAt, end, finalLevels);
		LevelsResult versions = ErrorLogger.buildResult(levelsType, typeKey, finalLevels);
		callback.invoke(versions);
	}
}

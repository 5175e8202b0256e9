package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LevelsFetchCallback implements SnapshotListener {
	public final NodeRef levelStore;
	public final FetchContext levelCache;
	public final long startTime;
	public final UnaryCallback callback;
	public final int levelsType;
	public final String typeKey;

	public LevelsFetchCallback(NodeRef levels, FetchContext channelIndexContext, long dispatchAfterIndex,
	                           UnaryCallback publishIf,
	                           int settings, String filesDir) {
		this.levelStore = levels;
		this.levelCache = channelIndexContext;
		this.startTime = dispatchAfterIndex;
		this.callback = publishIf;
		this.levelsType = settings;
		this.typeKey = filesDir;
	}

	@Override
	public final void onFailure(QueryError databaseError) {
		databaseError.getClass();
		levelStore.removeListener(this);
		UnaryCallback callback = this.callback;
		callback.invoke(null);
	}

	@Override
	public final void onSuccess(Snapshot snapshot) {
		levelStore.removeListener(this);
		ArrayList finalLevels = new ArrayList();
		for (NamedEntry entry : (Iterable<NamedEntry>) (IndexedTree) snapshot.children) {
			NodeRef levelRef = ((NodeRef) snapshot.reference).child(entry.key.name);
			IndexedTree levelsTree = IndexedTree.from(entry.node);
			String name = levelRef.getKey();
			if (name != null) {
				// Scores keyed by the numeric child keys of this level
				LinkedHashMap scores = new LinkedHashMap();
				for (NamedEntry scoreEntry : (Iterable<NamedEntry>) levelsTree) {
					NodeRef scoreRef = levelRef.child(scoreEntry.key.name);
					IndexedTree scoreTree = IndexedTree.from(scoreEntry.node);
					String scoreKey = scoreRef.getKey();
					if (scoreKey != null) {
						Integer scoreIndex = StringParsing.toIntOrNull(scoreKey);
						if (scoreIndex != null) {
							String score = (String) ValueMapper.convert(String.class, scoreTree.node.getValue());
							if (score != null) {
								scores.put(scoreIndex, new LevelInfo(score, 0));
							}
						}
					}
				}
				finalLevels.add(new LevelSet(name, scores));
			}
		}
		long receivedAt = this.startTime;
		long end = SystemClock.elapsedRealtime();
		ErrorLogger.cachedLevels = new CachedLevels(levelCache, receivedAt, end, finalLevels);
		LevelsResult versions = ErrorLogger.buildResult(levelsType, typeKey, finalLevels);
		callback.invoke(versions);
	}
}

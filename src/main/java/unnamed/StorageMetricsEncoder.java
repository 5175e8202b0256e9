/*
 * Singleton encoder that writes a ConfigHolder2's service value under one field descriptor named
 * storageMetrics, tagged 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Reportable {
	public static final StorageMetricsEncoder INSTANCE;
	public static final FieldInfo STORAGE_METRICS_DESCRIPTOR;

	/**
	 * Both arguments are cast without checks, so any object other than a ConfigHolder2, or a
	 * context other than an EncoderContext, throws ClassCastException.
	 */
	@Override
	public final void encode(final Object o, final Object o2) throws IOException {
		((EncoderContext) o2).add(StorageMetricsEncoder.STORAGE_METRICS_DESCRIPTOR, ((ConfigHolder2) o).service);
	}

	static {
		INSTANCE = new StorageMetricsEncoder();
		final TagBuilder b = TagBuilder.create();
		b.tag = 1;
		final FieldTagValue a = b.build();
		final HashMap hashMap = new HashMap();
		hashMap.put(FieldTag.class, a);
		// The tag map is copied and wrapped unmodifiable before use, so the descriptor's tags
		// cannot change after class load.
		STORAGE_METRICS_DESCRIPTOR = new FieldInfo("storageMetrics", Collections.unmodifiableMap(new HashMap<>(hashMap)));
	}
}

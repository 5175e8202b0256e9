/*
 * Reports, as a battery status source, whether a config holder was given. zza wraps that flag in a
 * StatusTask and returns it as a future.
 */
package unnamed;

public final class NullableConfigSource implements BatteryStatusSource {

    public final boolean hasConfig;

    public NullableConfigSource(ConfigHolder configHolder) {
        this.hasConfig = configHolder != null;
    }

    @Override // unnamed.BatteryStatusSource
    public final int c() {
        return 36;
    }

    @Override // unnamed.BatteryStatusSource
    public final ListenableFuture zza() {
        StatusTask task = new StatusTask((byte)3, this.hasConfig);
        return FutureUtils.A(task);
    }
}

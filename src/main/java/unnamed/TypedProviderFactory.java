/*
 * Factory that builds one of six task types, chosen by the type byte fixed at construction, from
 * five injected providers. On every create() call, the two Provider3 slots are read through their
 * instance field and the three ValueProvider slots through get(), so each call returns a new
 * object built from the providers' current values. What each slot must hold depends on the type:
 * the casts in create() define it, and a mismatch only shows up as a ClassCastException when
 * create() runs.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TypedProviderFactory implements Provider2 {
	public final byte type;
	
	public final Provider3 contextProvider;
	public final ValueProvider executorProvider;
	public final ValueProvider dataProvider;
	public final Provider3 serviceProvider;
	public final ValueProvider extraProvider;
	
	public TypedProviderFactory(
			final Provider3 contextProvider,
			final ValueProvider executorProvider,
			final ValueProvider dataProvider,
			final Provider3 serviceProvider,
			final ValueProvider extraProvider,
			final byte type
	) {
		super();
		this.type = type;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.dataProvider = dataProvider;
		this.serviceProvider = serviceProvider;
		this.extraProvider = extraProvider;
	}
	
	/**
	 * Sets the same fields as the first constructor, but the Provider3 service argument comes
	 * third and the data provider fourth; Java chooses between the two overloads by argument
	 * types.
	 */
	public TypedProviderFactory(
			final Provider3 contextProvider,
			final ValueProvider executorProvider,
			final Provider3 serviceProvider,
			final ValueProvider dataProvider,
			final ValueProvider extraProvider,
			final byte type) {
		super();
		this.type = type;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.serviceProvider = serviceProvider;
		this.dataProvider = dataProvider;
		this.extraProvider = extraProvider;
	}
	
	/**
	 * Fixes type at 4 and takes the service provider last.
	 */
	public TypedProviderFactory(
			final Provider3 contextProvider,
			final ValueProvider executorProvider,
			final ValueProvider dataProvider,
			final ValueProvider extraProvider,
			final Provider3 serviceProvider
	) {
		super();
		this.type = 4;
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.dataProvider = dataProvider;
		this.extraProvider = extraProvider;
		this.serviceProvider = serviceProvider;
	}
	
	@Override
	public final Object create() {
		// Types 0 to 4 each pick a specific task; any other value, including 5 or a negative byte,
		// builds a ClientTask.
		switch (type) {
			default:
				return new ClientTask((Context) contextProvider.instance, (Logger2) executorProvider.get(), (Priority) dataProvider.get(), (ClientConfig) serviceProvider.instance, (ClientOptions) extraProvider.get());
			case 4:
				// For type 4 the ClientConfig is not passed whole: only its
				// getCollectNetworkInfo() result, read at this call, reaches NetworkInfoTask.
				return new NetworkInfoTask((Context) contextProvider.instance, (NetworkSource) executorProvider.get(), (EventLogger) dataProvider.get(), (NetworkOptions) extraProvider.get(), ((ClientConfig) serviceProvider.instance).getCollectNetworkInfo());
			case 3:
				return new ViewMetricsTask((TaskCallback) contextProvider.instance, (SignalHandler) executorProvider.get(), (DisplayMetrics) dataProvider.get(), (View) serviceProvider.instance, (Logger2) extraProvider.get());
			case 2:
				// Unlike type 3, the serviceProvider instance is the third constructor argument
				// here and dataProvider the fourth.
				return new MapMetricsTask((TaskCallback) contextProvider.instance, (SignalHandler) executorProvider.get(), (Map) serviceProvider.instance, (DisplayMetrics) dataProvider.get(), (Logger2) extraProvider.get());
			case 1:
				return new BundleSignalTask((ClientConfig) contextProvider.instance, (BundleComponent) executorProvider.get(), (SignalBridge) dataProvider.get(), (ExecutorService) serviceProvider.instance, (Logger2) extraProvider.get());
			case 0:
				// Type 0 adds a fresh InfoOptions each time, the only argument not taken from a
				// provider.
				return new AppInfoCollector((Context) contextProvider.instance, (Executor) executorProvider.get(), (AppComponent2) serviceProvider.instance, (InfoSource) dataProvider.get(), (FilterTask) extraProvider.get(), new InfoOptions());
		}
	}
}

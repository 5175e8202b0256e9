/*
 * Holds three collaborators; the constructor's second argument goes into field third, and logger
 * into field second.
 */
package unnamed;

public final class ServiceBundle {
	public final ConfigSource first;
	public final LogSink second;
	public final ConfigWriter third;

	public ServiceBundle(ConfigSource other, LogSink logger, ConfigWriter second) {
		this.first = other;
		this.second = logger;
		this.third = second;
	}
}

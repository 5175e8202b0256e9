/*
 * Refuses a null or default ConfigEntry with log code 20204. Otherwise it passes the payload
 * header's version, narrowed to short, and its data to ArrayValidator with the current
 * ValidationConfig, and logs 20206 on failure. rejects returns false for every entry.
 */
package unnamed;

public final class SignalFilterImpl implements SignalPolicy {

    public final Logger2 logger;

    public SignalFilterImpl(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public boolean accepts(ConfigEntry config) {
        if (config == null || config.equals(ConfigEntry.getDefaultInstance())) {
            logger.logCode(20204);
            return false;
        }

        boolean valid = ArrayValidator.verify(
                (short) config.getPayload().getHeader().getVersion(),
                config.getPayload().getHeader().getData(),
                ValidationConfig.current());

        if (!valid) {
            logger.logCode(20206);
        }

        return valid;
    }

    @Override
    public boolean rejects(ConfigEntry config) {
        return false;
    }
}

package unnamed;

public final class SignalFilterImpl implements SignalPolicy {

    public final Logger2 logger;

    public SignalFilterImpl(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public boolean isValid(ConfigEntry config) {
        if (config == null || config.equals(ConfigEntry.getDefault())) {
            logger.log(20204);
            return false;
        }

        boolean valid = ArrayValidator.verify(
                (short) config.getPayload().getHeader().getVersion(),
                config.getPayload().getHeader().getData(),
                ValidationConfig.current());

        if (!valid) {
            logger.log(20206);
        }

        return valid;
    }

    @Override
    public boolean shouldRetry(ConfigEntry config) {
        return false;
    }
}

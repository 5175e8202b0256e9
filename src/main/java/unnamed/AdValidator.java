/*
 * Checks config entries against the provider id that the Lazy3 supplies, and logs a numeric code
 * for each failed check. accepts passes an entry that is present, not equal to the empty entry and
 * from the same provider. rejects applies the same two checks with the opposite result, and also
 * rejects an entry whose expiry is close.
 */
package unnamed;

public final class AdValidator implements SignalPolicy {
    public final Lazy3 provider;
    public final Logger2 log;
    public final long maxAgeMillis;

    public AdValidator(Lazy3 provider, Logger2 log, long maxAgeMillis) {
        this.provider = provider;
        this.log = log;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public final boolean accepts(ConfigEntry entry) {
        Logger2 log = this.log;
        if (entry == null || entry.equals(ConfigEntry.empty())) {
            log.logCode(15102);
            return false;
        }
        if (entry.getProviderId() != provider.get()) {
            log.logCode(15103);
            return false;
        }
        return true;
    }

    @Override
    public final boolean rejects(ConfigEntry entry) {
        boolean expired;
        Logger2 log = this.log;
        if (entry == null || entry.equals(ConfigEntry.empty())) {
            log.logCode(15104);
            return true;
        }
        if (entry.getProviderId() != provider.get()) {
            log.logCode(15105);
            return true;
        }
        // An entry expiring within maxAgeMillis counts as expired.
        expired = entry.getExpiry().getSeconds() * 1000L - System.currentTimeMillis() <= maxAgeMillis;
        if (expired) {
            log.logCode(15106);
        }
        return expired;
    }
}

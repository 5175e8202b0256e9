/*
 * Final ServiceConfig that passes its four arguments unchanged to BaseServiceConfig and exposes
 * one shared StacklessException.
 */
package unnamed;

import java.util.UUID;

public final class ServiceConfig extends BaseServiceConfig {
    public static final StacklessException DEFAULT_FACTORY = new StacklessException();

    public ServiceConfig(String str, UUID uuid, String str2, ServiceOptions options) {
        super(str, uuid, str2, options);
    }
}

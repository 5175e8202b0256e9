/*
 * Resolves a name to a Resolution, checking the alias map first whatever the int argument. For
 * argument 4, it then tries the provider map, wrapped with source PROVIDER, and then the fallback
 * map, wrapped with LOOKUP. For argument 1, it asks the NameResolver from providerHolder, but only
 * when config.target() is non-null, and wraps a hit with LOOKUP. Any other argument, or a miss,
 * gives null.
 */
package unnamed;

import java.util.Map;

public final class ResourceResolver implements NameResolver {
    public final Map aliases;
    public final Map fallbacks;
    public final Lazy providerHolder;
    public final Map providers;
    public final Listener config;

    public ResourceResolver(Map map, Map map2, Map map3, Lazy lazy, Listener listener) {
        this.aliases = map;
        this.fallbacks = map2;
        this.providers = map3;
        this.providerHolder = lazy;
        this.config = listener;
    }

    @Override // unnamed.NameResolver
    public final Resolution resolve(int i, String str) {
        Resolution resolution = (Resolution) this.aliases.get(str);
        if (resolution != null) {
            return resolution;
        }
        if (i != 1) {
            if (i != 4) {
                return null;
            }
            ResolutionProvider provider = (ResolutionProvider) this.providers.get(str);
            if (provider != null) {
                return new SourcedResolution(provider, SourceKind.PROVIDER);
            }
            Resolution fallback = (Resolution) this.fallbacks.get(str);
            if (fallback != null) {
                return new SourcedResolution(fallback, SourceKind.LOOKUP);
            }
            return null;
        }
        // When config.target() is null, the delegate resolver is not consulted at all.
        if (this.config.target() != null) {
            Resolution resolved = ((NameResolver) this.providerHolder.get()).resolve(i, str);
            if (resolved != null) {
                return new SourcedResolution(resolved, SourceKind.LOOKUP);
            }
            return null;
        }
        return null;
    }
}

/*
 * A thin wrapper whose build returns the very instance it was made with, so later changes to that
 * instance show in every result it has built.
 */
package unnamed;

// Builds an InstallReferrerInfo; the builder owns its instance alone, so copyOnWrite copies nothing.
public final class InstallReferrerInfoBuilder {
    public final InstallReferrerInfo instance;

    public InstallReferrerInfoBuilder(InstallReferrerInfo instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public InstallReferrerInfo build() {
        return instance;
    }
}

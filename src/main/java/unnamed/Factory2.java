/*
 * Stores two field holders and six lazies, one per dependency, all final and set in the
 * constructor. get returns null without touching any of them, so none of the lazies is ever
 * resolved here and none of the stored dependencies affects the result.
 */
package unnamed;

/**
 * Provides the payments client for one external user, from its storage, manager, clock and the
 * component's shared providers. The payments client is not served here, so it provides nothing.
 */
public final class Factory2 implements Provider2 {
    public final FieldHolder externalUserId;
    public final Lazy storage;
    public final FieldHolder app;
    public final Lazy manager;
    public final Lazy clock;
    public final Lazy first;
    public final Lazy second;
    public final Lazy third;

    public Factory2(FieldHolder externalUserId, Lazy storage, FieldHolder app, Lazy manager, Lazy clock, Lazy first, Lazy second, Lazy third) {
        this.externalUserId = externalUserId;
        this.storage = storage;
        this.app = app;
        this.manager = manager;
        this.clock = clock;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        return null;
    }
}

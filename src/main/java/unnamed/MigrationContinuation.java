/*
 * Keeps the suspended state of MigrationManager.shouldMigrate between resumptions: the result and
 * label are stored here, and resuming calls shouldMigrate again with this same object.
 */
package unnamed;

public final class MigrationContinuation extends BaseContinuation {
    public MigrationManager cachedMigrator;
    public Object result;
    public int label;
    public final MigrationManager manager;

    public MigrationContinuation(MigrationManager migrationManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.manager = migrationManager;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.shouldMigrate(null, this);
    }
}

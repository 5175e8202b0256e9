/*
 * A queued task whose kind byte picks one of three actions on the owner's MeasurementService. Kind
 * 0 uploads batches for a BatchData payload, kind 1 logs a data-collection error for a Throwable
 * payload, and any other value registers a MeasurementListener payload. The service is
 * null-checked on every run.
 */
package unnamed;

public final class MeasurementTask extends BaseTask {

    public final byte kind;

    public final Object payload;

    public final TaskOwner2 owner;

    /**
     * The payload must match the type its kind expects, or execute fails with a
     * ClassCastException.
     */
    public MeasurementTask(TaskOwner2 taskOwner2, Object payload, byte b) {
        super(taskOwner2, true);
        this.kind = b;
        this.payload = payload;
        this.owner = taskOwner2;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = this.owner.measurementService;
                AbstractStateHolder.checkNotNull(measurementService);
                measurementService.retrieveAndUploadBatches(new BatchCallback(this, (BatchData) this.payload));
                return;
            case 1:
                MeasurementService measurementService2 = this.owner.measurementService;
                AbstractStateHolder.checkNotNull(measurementService2);
                measurementService2.logHealthData(5, "Error with data collection. Data lost.", new LogValue((Throwable) this.payload), new LogValue(null), new LogValue(null));
                return;
            default:
                MeasurementService measurementService3 = this.owner.measurementService;
                AbstractStateHolder.checkNotNull(measurementService3);
                measurementService3.registerOnMeasurementEventListener((MeasurementListener) this.payload);
                return;
        }
    }

    /**
     * Error constructor: fixes kind at 1 and passes false, not true, to the base task.
     */
    public MeasurementTask(TaskOwner2 taskOwner2, Throwable th) {
        super(taskOwner2, false);
        this.kind = (byte) 1;
        this.payload = th;
        this.owner = taskOwner2;
    }
}

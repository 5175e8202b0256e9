/*
 * Wraps one of three measurement-service calls as a task, chosen by the kind byte. run first
 * checks that the service is initialized, then casts data to the type the kind needs. Kind 0
 * clears a conditional user property using a Bundle. Kind 1 fetches conditional properties into a
 * callback. Any other kind sets the current screen from a ScreenInfo and the task's timestamp.
 * cancel acts only for kind 1.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ConditionalPropertyTask extends BaseTask {
    public final byte kind;
    public final String type;
    public final String name;
    /**
     * The runtime type must match kind (Bundle for 0, PropertiesCallback for 1, ScreenInfo
     * otherwise), or run fails with ClassCastException.
     */
    public final Object data;
    public final TaskOwner2 owner;

    public ConditionalPropertyTask(TaskOwner2 taskOwner2, String name, String type, Object data, byte kind) {
        super(taskOwner2, true);
        this.kind = kind;
        this.name = name;
        this.data = data;
        this.owner = taskOwner2;
        this.type = type;
    }

    // Screen info constructor
    public ConditionalPropertyTask(TaskOwner2 taskOwner2, ScreenInfo screenInfo, String name, String type) {
        super(taskOwner2, true);
        // This constructor always yields kind 2, so run takes the screen branch with data holding
        // the ScreenInfo.
        this.kind = (byte) 2;
        this.data = screenInfo;
        this.name = name;
        this.type = type;
        // A null owner fails here with NullPointerException, after super has already been called
        // with it.
        Objects.requireNonNull(taskOwner2);
        this.owner = taskOwner2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskOwner2 taskOwner2 = this.owner;
                MeasurementService measurementService = taskOwner2.service;
                AbstractStateHolder.checkInitialized(measurementService);
                Bundle bundle = (Bundle) this.data;
                measurementService.clearConditionalUserProperty(this.name, this.type, bundle);
                return;
            case 1:
                TaskOwner2 taskOwner22 = this.owner;
                MeasurementService measurementService2 = taskOwner22.service;
                AbstractStateHolder.checkInitialized(measurementService2);
                PropertiesCallback callback = (PropertiesCallback) this.data;
                measurementService2.getConditionalUserProperties(this.name, this.type, callback);
                return;
            default:
                TaskOwner2 taskOwner23 = this.owner;
                MeasurementService measurementService3 = taskOwner23.service;
                AbstractStateHolder.checkInitialized(measurementService3);
                ScreenInfo screenInfo = (ScreenInfo) this.data;
                measurementService3.setCurrentScreenByScionActivityInfo(screenInfo, this.name, this.type, ((BaseTask) this).timestamp);
                return;
        }
    }

    @Override
    public final void cancel() {
        // Cancelling a kind 1 task still answers its callback, with null, so whoever waits on that
        // callback gets a result; the other kinds do nothing on cancel.
        switch (this.kind) {
            case 1:
                PropertiesCallback callback = (PropertiesCallback) this.data;
                callback.onResult(null);
                break;
        }
    }
}

/*
 * Maps each WriteOperationType ordinal to a switch case number, 1 to 4, for Overwrite, Merge,
 * AckUserWrite and ListenComplete; entries for any other constant stay 0.
 */
package unnamed;

public abstract class WriteTypeMap {
    public static final int[] $SwitchMap$unnamed$WriteOperationType = new int[WriteOperationType.values().length];

    static {
        // Each assignment has its own catch for NoSuchFieldError, so a constant missing from the
        // runtime enum leaves its slot at 0 without stopping the others.
        try {
            $SwitchMap$unnamed$WriteOperationType[WriteOperationType.Overwrite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WriteOperationType[WriteOperationType.Merge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WriteOperationType[WriteOperationType.AckUserWrite.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$WriteOperationType[WriteOperationType.ListenComplete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

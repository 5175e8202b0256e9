package unnamed;

import java.util.ArrayList;

/** Runs a fragment container's pending enter/exit operations. */
public final class OperationController {
    // PendingOperations not yet finished
    public final ArrayList pendingOperations = new ArrayList();
}

/*
 * Defers a lookup on the holder's Owner until call() runs. The type byte picks findEntries for 0
 * and 1 and findRecords for 2 and any other value. The three stored strings are passed in
 * constructor order. Owner and target are read when call() runs, not when the object is built.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BridgeCallable implements Callable {
    public final byte type;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final HolderType holder;


    public BridgeCallable(HolderType holder, String str1, String str2, String str3, byte b) {
        this.type = b;
        this.firstArg = str1;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        byte type = this.type;
        String webViewHolder = this.thirdArg;
        String duration = this.secondArg;
        String className = this.firstArg;
        HolderType holderType = this.holder;
        switch (type) {
            case 0:
                // Branches 0 and 1 run identical steps, as do 2 and default, so the result depends
                // only on whether the type falls in 0–1 or anywhere else, negatives and 3 upward
                // included.
                Owner providerValue = holderType.owner;
                // ensureInitialized runs before target is read, and the target then goes through
                // Owner.checkInitialized before the lookup is made on it.
                providerValue.ensureInitialized();
                Target injectionTarget = providerValue.target;
                Owner.checkInitialized(injectionTarget);
                return injectionTarget.findEntries(className, duration, webViewHolder);
            case 1:
                Owner sourceHolder = holderType.owner;
                sourceHolder.ensureInitialized();
                Target registrationTarget = sourceHolder.target;
                Owner.checkInitialized(registrationTarget);
                return registrationTarget.findEntries(className, duration, webViewHolder);
            case 2:
                Owner contextHolder = holderType.owner;
                contextHolder.ensureInitialized();
                Target updateTarget = contextHolder.target;
                Owner.checkInitialized(updateTarget);
                return updateTarget.findRecords(className, duration, webViewHolder);
            default:
                Owner componentProvider = holderType.owner;
                componentProvider.ensureInitialized();
                Target eventHandler = componentProvider.target;
                Owner.checkInitialized(eventHandler);
                return eventHandler.findRecords(className, duration, webViewHolder);
        }
    }
}

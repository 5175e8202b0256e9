/*
 * Holds a contract with a list of calls and an owning PathList, each set once in the constructor
 * and exposed as a final field.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContractSnapshot implements Serializable
{
    public ContractSnapshot(PathList owner, Contract contract, List calls)
    {
        this.owner = owner;
        this.contract = contract;
        this.calls = calls;
    }

    public final PathList owner;
    public final Contract contract;
    public final List calls;
}

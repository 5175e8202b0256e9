package unnamed;

import java.util.ListIterator;

public final class ContractSelector extends LambdaBase implements wu0
{
    public final androidx.activity.a owner;

    public ContractSelector(androidx.activity.a owner, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

    public final byte kind;

    @Override
    public final Object invoke(Object arg)
    {
        Candidate max;
        switch (kind)
        {
            case 0:
            {
                // Last enabled entry, searching from the end
                Stack stateStack = this.owner.b;
                Object found = null;
                for (ListIterator iterator = stateStack.listIterator(stateStack.count()); iterator.hasPrevious(); ) {
                    Object previousState = iterator.previous();
                    if (((Candidate) previousState).enabled) {
                        found = previousState;
                        break;
                    }
                }
                max = (Candidate) found;
                if (this.owner.c != null)
                {
                    this.owner.b();
                }
                this.owner.c = max;

                return UnitObject.INSTANCE;
            }
            default:
            {
                if (this.owner.c == null)
                {
                    Stack stateStack = this.owner.b;
                    Object found = null;
                    for (ListIterator iterator = stateStack.listIterator(stateStack.count()); iterator.hasPrevious(); ) {
                        Object previousState = iterator.previous();
                        if (((Candidate) previousState).enabled) {
                            found = previousState;
                            break;
                        }
                    }
                    max = (Candidate) found;
                    return UnitObject.INSTANCE;
                }

                return UnitObject.INSTANCE;
            }
        }
    }
}

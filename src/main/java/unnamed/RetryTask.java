/*
 * Runnable that, depending on kind, either hands a copy of itself to the owner's executor or runs
 * the owner's attempt with a decremented count.
 */
package unnamed;

public final class RetryTask implements Runnable {
  public final byte kind;
  
  public final TaskOwner owner;
  
  public final int attempt;
  
  public final int index;

  public RetryTask(TaskOwner owner, int attempt, int index, byte kind) 
  {
    this.kind = kind;
    this.owner = owner;
    this.attempt = attempt;
    this.index = index;
  }
  
  @Override
  public final void run() 
  {
    byte kind = this.kind;
    int index = this.index;
    int attempt = this.attempt;
    TaskOwner taskOwner = this.owner;
    
    switch(kind) 
    {
      case 0:
        // re-posts itself on the owner's executor as kind 1
        RetryTask retry = new RetryTask(taskOwner, attempt, index, (byte)1);
        taskOwner.executor.execute(retry);
        break;
      
      default:
        // Any nonzero kind runs the attempt directly; e.g. attempt 3 at kind 0 is reposted as kind
        // 1, which calls runAttempt(2, index).
        taskOwner.runAttempt(attempt - 1, index);
        break;
    }
  }
}

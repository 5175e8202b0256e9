/*
 * Holds the state of a suspended collect on a FlowSource: invokeSuspend stores the resumed result,
 * sets the top bit of label and calls flow.collect again, passing itself as the continuation.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation 
{
  public Object value;
  
  public int label;
  
  public Emitter collector;
  
  public Object result;
  
  public final FlowSource flow;
  
  public CollectContinuation(FlowSource flow, Continuation cont) 
  {
    super(cont);
    this.flow = flow;
  }
  
  @Override
  public final Object invokeSuspend(Object result) 
  {
    this.result = result;
    this.label |= 0x80000000;
    return this.flow.collect(null, this);
  }
}

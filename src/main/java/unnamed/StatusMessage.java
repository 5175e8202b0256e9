/*
 * Protocol buffer message with an int code, a string text and an int count, whose default instance
 * is registered at class load and used by dynamicMethod.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessage 
{
  private int bitField;
  
  private int code;
  
  private String text = "";
  
  private int count;
  
  /**
   * This initializer sits above the static block, so DEFAULT_INSTANCE is set before registration
   * runs.
   */
  private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
  
  static 
  {
    GeneratedMessage.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
  }
  
  // ordinal 2: message info, 3: new instance, 4: new builder
  @Override
  public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) 
  {
    switch(method.ordinal()) 
    {
      case 3:
          return new StatusMessage();
      
      case 4:
          return new StatusMessageBuilder(DEFAULT_INSTANCE);
      
      case 2:
      {
        // The five-entry field table puts CODE_VERIFIER at index 3.
        Object[] objects = {"", "", "", FieldType2.CODE_VERIFIER, ""};
        
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
    }
    
    // Ordinals other than 2, 3 and 4 get null.
    return null;
  }
}

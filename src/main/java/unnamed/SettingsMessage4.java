/*
 * Protocol buffer message with string, long, boolean and int fields, a shared default instance
 * used to create builders, and setters that record presence bits. dynamicMethod hands the runtime
 * a new instance, a builder or the field table that describes the message layout.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage4 extends GeneratedMessage
{
  private static final SettingsMessage4 DEFAULT_INSTANCE;
  
  /**
   * Presence bits: 0x1 after setLabel, 0x2 after setTimestamp, 0x4 after setEnabled; bits are only
   * ever set here, never cleared.
   */
  private int bitField;
  
  private String label = "";
  
  private long timestamp;
  
  private boolean enabled;
  
  private int level;
  
  private String detail = "";
  
  private String nameValue = "";
  
  private boolean optionFlag;
  
  private boolean extraFlag;
  
  static 
  {
    // Registration must see the fully built default, so it runs after the instance is created.
    DEFAULT_INSTANCE = new SettingsMessage4();
    GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
  }
  
  public static ProtoBuilder2 newBuilder() 
  {
    return (ProtoBuilder2) DEFAULT_INSTANCE.createBuilder();
  }
  
  public final void setLabel(String value) 
  {
    // A null label is rejected before the presence bit changes, so a failed call leaves the
    // message untouched.
    Objects.requireNonNull(value);
    
    bitField |= 0x1;
    label = value;
  }

  public final void setTimestamp(long value)
  {
    bitField |= 0x2;
    timestamp = value;
  }

  public final void setEnabled(boolean value) 
  {
    bitField |= 0x4;
    enabled = value;
  }
  
  // ordinal 2: message info, 3: new instance, 4: new builder
  @Override
  public final Object dynamicMethod(MethodToInvoke method, GeneratedMessage message) 
  {
    switch(method.ordinal()) 
    {
      case 3:
          return new SettingsMessage4();
      
      case 4:
          return new ProtoBuilder2(DEFAULT_INSTANCE);
      
      case 2:
      {
        // The ten-entry field table puts LEVEL_VERIFIER at index 5 and is passed to RawMessageInfo
        // with the default instance.
        Object[] objects = {"", "", "", "", "", FieldType2.LEVEL_VERIFIER, "", "", "", ""};
        
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
    }
    // Any other ordinal gets null.
    return null;
  }
}

/*
 * IOException that carries two flags, whether the content is malformed and a dataType flag, and
 * appends both to its message. The two factories differ only in the cause and the malformed flag;
 * both pass 1 as the dataType, so it is true for each of them.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException 
{
  public final boolean contentIsMalformed;
  
  /**
   * Stored as a boolean: any nonzero int passed in becomes true.
   */
  public final boolean dataType;
  
  public MalformedDataException(String message, RuntimeException cause, boolean malformed, int dataType) 
  {
    super(message, cause);
    this.contentIsMalformed = malformed;
    this.dataType = (dataType != 0);
  }
  
  public static MalformedDataException createWithCause(RuntimeException cause, String message) 
  {
    return new MalformedDataException(message, cause, true, 1);
  }
  
  public static MalformedDataException create(String message) 
  {
    return new MalformedDataException(message, null, false, 1);
  }
  
  @Override
  public String getMessage() 
  {
    // A null message yields no prefix; otherwise the message plus one space precedes the braces.
    String superMessage = super.getMessage();
    
    String prefix;
    if (superMessage != null) 
      prefix = superMessage.concat(" ");
     else 
      prefix = "";
    
    // dataType is reported as 1 or 0
    int dataTypeValue = this.dataType ? 1 : 0;
    
    int len1 = prefix.length();
    int len2 = String.valueOf(this.contentIsMalformed).length();
    int len3 = String.valueOf(dataTypeValue).length();
    
    // The capacity adds 20 for "{contentIsMalformed=", 11 for ", dataType=" and 1 for "}"; e.g.
    // message "bad" with malformed true gives 4 + 20 + 4 + 11 + 1 + 1 = 41, producing "bad
    // {contentIsMalformed=true, dataType=1}".
    int newLen = len2 + (len1 + 20);
    newLen += 11;
    newLen += len3;
    newLen += 1;
    
    StringBuilder builder = new StringBuilder(newLen);
    builder.append(prefix);
    builder.append("{contentIsMalformed=");
    builder.append(this.contentIsMalformed);
    builder.append(", dataType=");
    builder.append(dataTypeValue);
    builder.append("}");
    return builder.toString();
  }
}

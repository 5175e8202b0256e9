/*
 * Contract for an object owning a direct ByteBuffer it can replace, flush, release and report on;
 * EMPTY_BUFFER is a zero-capacity, native-order buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ByteBufferResource {
   public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

   ByteBuffer getBuffer();

   void release();

   /**
    * The default maps an address to itself; implementers override it to translate.
    */
   default long convertAddress(long address) {
      return address;
   }

   void flush();

   boolean isValid();

   boolean isClosed();

   BufferConfig transform(BufferConfig callback) throws UnsupportedFormatException;

   void setListener(BufferListener listener);

   void setBuffer(ByteBuffer buffer);
}

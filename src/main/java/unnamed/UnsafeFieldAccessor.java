/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Floats and doubles are
 * converted to and from their int and long bit patterns. Boolean and byte access goes through the
 * big- or little-endian helpers, chosen by UnsafeMemory.IS_BIG_ENDIAN.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends UnsafeAccessorBase {
   /**
    * Every accessor switches on this value, and for each one, case 0 and all other values run the
    * same operations.
    */
   public final byte accessorType;

   public UnsafeFieldAccessor(Unsafe unsafe, byte accessorType) {
      super(unsafe);
      this.accessorType = accessorType;
   }

   @Override
   public final void putFloat(Object obj, long offset, float value) {
      byte type = this.accessorType;
      Unsafe unsafe = this.unsafe;
      switch (type) {
         case 0:
            // floatToIntBits collapses every NaN to one canonical pattern, so a NaN written here
            // reads back as that canonical NaN.
            unsafe.putInt(obj, offset, Float.floatToIntBits(value));
            break;
         default:
            unsafe.putInt(obj, offset, Float.floatToIntBits(value));
            break;
      }
   }

   @Override
   public final boolean getBoolean(long offset, Object obj) {
      switch (accessorType) {
         case 0:
            // The byte order is fixed once in UnsafeMemory, so every call takes the same helper.
            return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.getBooleanBigEndian(offset, obj) : UnsafeMemory.getBooleanLittleEndian(offset, obj);
         default:
            return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.getBooleanBigEndian(offset, obj) : UnsafeMemory.getBooleanLittleEndian(offset, obj);
      }
   }

   @Override
   public final double getDouble(long offset, Object obj) {
      byte type = this.accessorType;
      Unsafe unsafe = this.unsafe;
      switch (type) {
         case 0:
            // Reinterprets the eight stored bytes as a double with no numeric conversion; for
            // example, bits 0x3FF0000000000000 give 1.0.
            return Double.longBitsToDouble(unsafe.getLong(obj, offset));
         default:
            return Double.longBitsToDouble(unsafe.getLong(obj, offset));
      }
   }

   @Override
   public final float getFloat(long offset, Object obj) {
      byte type = this.accessorType;
      Unsafe unsafe = this.unsafe;
      switch (type) {
         case 0:
            // Reinterprets the same way over four bytes; for example, bits 0x3F800000 give 1.0f.
            return Float.intBitsToFloat(unsafe.getInt(obj, offset));
         default:
            return Float.intBitsToFloat(unsafe.getInt(obj, offset));
      }
   }

   @Override
   public final void putBoolean(Object obj, long offset, boolean value) {
      switch (this.accessorType) {
         case 0:
            if (UnsafeMemory.IS_BIG_ENDIAN) {
               // true is stored as byte 1 and false as byte 0, which matches what the byte writer
               // would store.
               UnsafeMemory.putByteBigEndian(offset, obj, value ? (byte)1 : 0);
            } else {
               UnsafeMemory.putByteLittleEndian(offset, obj, value ? (byte)1 : 0);
            }
            break;
         default:
            if (UnsafeMemory.IS_BIG_ENDIAN) {
               UnsafeMemory.putByteBigEndian(offset, obj, value ? (byte)1 : 0);
            } else {
               UnsafeMemory.putByteLittleEndian(offset, obj, value ? (byte)1 : 0);
            }
            break;
      }
   }

   @Override
   public final void putByte(long offset, Object obj, byte value) {
      switch (this.accessorType) {
         case 0:
            if (UnsafeMemory.IS_BIG_ENDIAN) {
               UnsafeMemory.putByteBigEndian(offset, obj, value);
            } else {
               UnsafeMemory.putByteLittleEndian(offset, obj, value);
            }
            break;
         default:
            if (UnsafeMemory.IS_BIG_ENDIAN) {
               UnsafeMemory.putByteBigEndian(offset, obj, value);
            } else {
               UnsafeMemory.putByteLittleEndian(offset, obj, value);
            }
            break;
      }
   }

   @Override
   public final void putDouble(Object obj, long offset, double value) {
      switch (this.accessorType) {
         case 0:
            // doubleToLongBits, like floatToIntBits, folds all NaN payloads into one canonical NaN
            // before the long is stored.
            long doubleToLongBits = Double.doubleToLongBits(value);
            this.unsafe.putLong(obj, offset, doubleToLongBits);
            break;
         default:
            doubleToLongBits = Double.doubleToLongBits(value);
            this.unsafe.putLong(obj, offset, doubleToLongBits);
            break;
      }
   }
}

/*
 * An abstract protobuf-style output writer that also holds one untyped target whose meaning
 * depends on the constructor used. Subclasses supply the writing, position and capacity
 * operations. The target can be a BundleStateListener that the three state callbacks forward to, a
 * write-once BridgeGameConfig used through setValue and requireValue, or a ConcurrentHashMap of
 * containers used by getOrAddExtension. Calling a method that does not match the target's actual
 * type fails its cast.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoWriter implements BundleStateListener {
   /**
    * Depending on the constructor and setValue, this holds a StateStore, a ConcurrentHashMap, a
    * WeakReference to a View, a listener, a config or null.
    */
   public Object target;

   public ProtoWriter(byte variant) {
      // Variant 5 stores a StateStore. Every other value stores the ConcurrentHashMap that
      // getOrAddExtension expects.
      switch(variant) {
      case 5:
         this.target = new StateStore();
         break;
      default:
         this.target = new ConcurrentHashMap();
      }

   }

   public ProtoWriter(View view) {
      this.target = new WeakReference(view);
   }

   public ProtoWriter(BundleStateListener callbacks) {
      this.target = callbacks;
   }

   /**
    * Leaves target null, which is the only state in which setValue stores a config.
    */
   public ProtoWriter() {
   }

   /**
    * This default throws, so checkWrittenAll works only on subclasses that override it.
    */
   public int spaceLeft() {
      throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
   }

   public abstract void writeFixed64(long value) throws IOException;

   @Override
   public void onSaveState(Bundle bundle) {
      ((BundleStateListener)this.target).onSaveState(bundle);
   }

   @Override
   public void onRestoreState(Bundle bundle) {
      ((BundleStateListener)this.target).onRestoreState(bundle);
   }

   @Override
   public void onCreateState(Bundle bundle) {
      ((BundleStateListener)this.target).onCreateState(bundle);
   }

   public final BaseSettings requireValue() {
      BridgeGameConfig config = (BridgeGameConfig)this.target;
      BaseSettings result;
      // When target is null, this reports through AppLogger.reportNull and returns null if that
      // call returns.
      if (config != null) {
         result = config;
      } else {
         AppLogger.reportNull("Required value was null.");
         result = null;
      }

      return result;
   }

   public final void setValue(BridgeGameConfig config) {
      // The config can be set only once. A call while target is already set reports a failed check
      // and leaves target unchanged.
      if ((BridgeGameConfig)this.target == null) {
         this.target = config;
      } else {
         AppLogger.reportFailedCheck("Check failed.");
      }

   }

   public final void checkWrittenAll() {
      // A positive value means too little was written, and a negative one means too much. Only
      // exactly zero passes without a report.
      if (this.spaceLeft() > 0) {
         AppLogger.reportFailedCheck("Did not write as much data as expected.");
      } else if (this.spaceLeft() < 0) {
         AppLogger.reportFailedCheck("Wrote more data than expected.");
      }

   }

   public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

   public abstract void writeMessage(OutgoingMessage message) throws IOException;

   public abstract OutputTarget getOutput();

   public final Object getOrAddExtension(ExtensionKey key, List items) {
      ConcurrentHashMap containers = (ConcurrentHashMap)this.target;
      Object container = containers.get(key);
      if (container == null) {
         container = this.createContainer();
         // putIfAbsent settles races. If another thread stored a container first, that container
         // is returned and the new one is dropped.
         Object existing = containers.putIfAbsent(key, container);
         if (existing == null) {
            // Only the caller whose container was stored rewrites items. It replaces each
            // Sentinel.DEFAULT entry with null, so [a, DEFAULT, b] becomes [a, null, b], and the
            // list must therefore support set.
            int count = items.size();

            for(int i = 0; i < count; ++i) {
               Sentinel marker = Sentinel.DEFAULT;
               Object item = items.get(i);
               if (marker.equals(item)) {
                  items.set(i, null);
               }
            }
         } else {
            container = existing;
         }
      }

      return container;
   }

   public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

   public abstract void writeString(String value) throws IOException;

   public abstract void writeUInt64(long value) throws IOException;

   public abstract void flush();

   public abstract void reset();

   public abstract void writeByte(byte value) throws IOException;

   public abstract void writeFixed32(int value) throws IOException;

   public abstract void writeFixed64Field(int fieldNumber, long value);

   public abstract void writeBoolField(int fieldNumber, boolean value) throws IOException;

   public abstract void writeInt32Field(int fieldNumber, int value) throws IOException;

   public abstract void writeStringField(int fieldNumber, String value) throws IOException;

   public abstract void writeInt32(int value) throws IOException;

   public abstract void writeUInt32NoTag(int value) throws IOException;

   public abstract void writeMessageField(int fieldNumber, ByteStrings value) throws IOException;

   public abstract void writeRawBytes(byte[] buffer, int offset, int length) throws IOException;

   public abstract void writeMessageNoTag(ByteStrings value) throws IOException;

   public abstract Object createContainer();

   public abstract void writeUInt64Field(int fieldNumber, long value) throws IOException;

   public abstract int getPosition();

   public abstract int getCapacity();

   public abstract void writeBytesField(int fieldNumber, byte[] value) throws IOException;

   public abstract void writeSFixed32(int fieldNumber, int value) throws IOException;

   public abstract void writeSFixed64(int fieldNumber, long value) throws IOException;

   public abstract boolean hasRemaining();

   public abstract int getTotalBytesWritten();
}

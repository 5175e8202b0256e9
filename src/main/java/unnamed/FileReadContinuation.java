/*
 * Holds the suspended state of FileLoader.read (a saved object, an open input stream, the last
 * result and a label). invokeSuspend stores the result, sets the label's sign bit, and re-enters
 * read with itself.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
   public Object L$0;
   public FileInputStream L$1;
   public Object result;
   public int label;
   public final FileLoader this$0;

   public FileReadContinuation(FileLoader this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FileLoader.read(this.this$0, this);
   }
}

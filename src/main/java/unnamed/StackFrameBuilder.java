/*
 * Collects stack frame fields and builds a StackFrame only when all three initBits are set and
 * symbol is non-null; otherwise it lists the missing properties and fails through AppLogger.
 */
package unnamed;

public final class StackFrameBuilder {
   public long frameValue;
   public String symbol;
   public String file;
   public long offset;
   public int importance;
   public byte initBits;

   public final StackFrame build() {
      // 7 means bits 1, 2 and 4 are all set.
      if (this.initBits == 7) {
         String symbol = this.symbol;
         if (symbol != null) {
            return new StackFrame(this.frameValue, symbol, this.file, this.offset, this.importance);
         }
      }

      StringBuilder missing = new StringBuilder();
      if ((this.initBits & 1) == 0) {
         missing.append("");
      }

      if (this.symbol == null) {
         missing.append(" symbol");
      }

      // Bit 2 tracks offset and bit 4 importance; file is never checked, so it may be null.
      if ((this.initBits & 2) == 0) {
         missing.append(" offset");
      }

      if ((this.initBits & 4) == 0) {
         missing.append(" importance");
      }

      // The null below is returned only if failBuild returns normally.
      AppLogger.failBuild(PreferenceWriter.joinMessage("Missing required properties:", missing));
      return null;
   }
}

/*
 * Pairs a snapshot blob with its result, using reference identity for equality. The hash and text
 * forms read snapshotResult without a null check, so it must be non-null for them.
 */
package unnamed;

public final class SnapshotPair {
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;
    
    public SnapshotPair(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof SnapshotPair) {
            SnapshotPair other = (SnapshotPair) obj;

            SnapshotBlob blob1 = other.snapshotBlob;
            SnapshotBlob blob2 = this.snapshotBlob;
            // Both branches of the conditional reduce to a reference comparison, so a null blob
            // matches only another null blob.
            if (blob2 == null ? blob1 == null : blob2 == blob1) {
                // The result is also compared by reference, not by equals.
                return this.snapshotResult == other.snapshotResult;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Each field is XORed in and multiplied by 1000003. A null blob contributes 0, and the
        // result's own hash is mixed in last.
        int h = 1000003;
        
        h ^= (this.snapshotBlob == null) ? 0 : this.snapshotBlob.hashCode();
        h *= 1000003;
        h ^= this.snapshotResult.hashCode();
        
        return h;
    }
    
    @Override
    public String toString() {
        String snapshotBlobString = String.valueOf(this.snapshotBlob);
        String snapshotResultString = this.snapshotResult.toString();
        
        // 52 is the length of the two fixed labels (35 + 17), so the initial capacity covers
        // everything except the closing brace.
        StringBuilder sb = new StringBuilder(52 + snapshotBlobString.length() + snapshotResultString.length());
        
        PreferenceWriter.appendAll(sb, "SnapshotBlobAndResult{snapshotBlob=", snapshotBlobString, ", snapshotResult=", snapshotResultString);
        
        sb.append('}');
        return sb.toString();
    }
}

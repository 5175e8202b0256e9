/*
 * Collects the bytes of one tagged unit into a growable array behind a three-byte prefix. start
 * opens collection only for a matching id, append copies byte ranges while it is open, and rewind
 * trims trailing bytes and marks the unit ended.
 */
package unnamed;

import java.util.Arrays;

public final class PacketBuffer {
    public byte[] buffer;
    public boolean active;
    public boolean ended;
    public int length;
    public final short tag;

  public PacketBuffer(int id) {
    this.tag=(short) id;
      // The first three bytes form a fixed prefix whose last byte is 1.
      this.buffer = new byte[131];
      this.buffer[2] = 1;
  }

  public final void reset() {
    this.active=false;
    this.ended=false;
  }

    public final void start(int id) {
        CoreUtils.requireState(!this.active);
        // A different id leaves the buffer inactive, so later appends are ignored.
        this.active = id == this.tag;
        if (!this.active) {
            return;
        }
        this.length = 3;
        this.ended = false;
    }

    public final void append(byte[] data, int i, int i2) {
        if (!this.active) {
            return;
        }
        int length = i2 - i;
        byte[] bArr = this.buffer;
        // Grows to twice the needed size: a length of 130 plus 10 new bytes needs 140, which
        // exceeds 131, so the array becomes 280.
        if (bArr.length < this.length + length) {
            this.buffer = Arrays.copyOf(bArr, (this.length + length) << 1);
        }
        System.arraycopy(data, i, this.buffer, this.length, length);
        this.length += length;
    }

    public final boolean rewind(int i) {
        if (!this.active) {
            return false;
        }
        // Drops the last i bytes and closes collection; returns false when nothing was open.
        this.length -= i;
        this.active = false;
        this.ended = true;
        return true;
    }
}

package app.ads.sdk;

// Reads bits of NAL unit bytes [offset, limit), skipping each emulation prevention byte (the 03 of 00 00 03).
public final class NalBitReader {
   public final byte[] data;
   public final int start;
   public final int limit;
   public int byteOffset;
   public int bitOffset;

   public NalBitReader(byte[] data, int offset, int limit) {
      this.data = data;
      this.start = offset;
      this.limit = limit;
      this.byteOffset = offset;
   }

   public final boolean readBit() {
      // Bits are read most significant first; bitOffset 0 is the 0x80 bit.
      boolean bit = (this.data[this.byteOffset] & (128 >> this.bitOffset)) != 0;
      skipBit();
      return bit;
   }

   public final void skipBit() {
      if (++this.bitOffset == 8) {
         this.bitOffset = 0;
         int next = this.byteOffset + 1;
         // Needs two earlier bytes inside the range, so a 03 at start or start + 1 stays data.
         boolean escape = next >= this.start + 2 && next < this.limit && this.data[next] == 3 && this.data[next - 1] == 0 && this.data[next - 2] == 0;
         this.byteOffset = escape ? next + 1 : next;
      }
   }

   /**
    * count must be at most 32; more shifts earlier bits out of the int.
    */
   public final int readBits(int count) {
      int value = 0;
      for (int i = 0; i < count; i++) {
         value = value << 1 | (readBit() ? 1 : 0);
      }
      return value;
   }

   // ue(v): n leading zeros, a one, then n bits; the value is 2^n - 1 + those bits.
   public final int readUnsignedExpGolomb() {
      int zeros = 0;
      while (!readBit()) {
         zeros++;
      }
      // E.g. bits 00101: two zeros, then bits 01, so 4 - 1 + 1 = 4.
      return (1 << zeros) - 1 + readBits(zeros);
   }

   // se(v): codes 1, 2, 3, 4 map to 1, -1, 2, -2.
   public final int readSignedExpGolomb() {
      int code = readUnsignedExpGolomb();
      // E.g. code 3 is odd, so (3 + 1) / 2 = 2; code 0 gives 0.
      return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
   }
}

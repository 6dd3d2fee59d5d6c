/*
 * Keeps two cursors over one array: position marks consumed bytes, and peekPosition marks bytes
 * looked at ahead of them. Any call that advances position lifts peekPosition to at least
 * position, and resetPeekPosition pulls it back, so a parser can look ahead and then return to the
 * read point. The Fully-named methods check room with available before touching anything, so they
 * copy either all requested bytes or none. Read, peek and peekOptional take whatever is left.
 */
package app.ads.sdk;

/**
 * An InputReader over a byte[]. Going past the end throws IllegalStateException, unless end of
 * input is allowed: then the *Optional and boolean methods return false and move nothing, and
 * read, peek and peekOptional return -1 once no byte is left.
 */
public final class DefaultInputReader implements InputReader {
   public final byte[] data;
   /**
    * Next byte to consume. Only read and skipInput advance it, and readFullyOptional goes through
    * skipInput.
    */
   public int position;
   /**
    * Next byte to peek. It never falls below position, since every step that moves position raises
    * it to match.
    */
   public int peekPosition;

   public DefaultInputReader(byte[] data) {
      this.data = data;
   }

   // Whether length bytes follow from; throws when they don't and end of input is not allowed.
   private boolean available(int from, int length, boolean allowEndOfInput) {
      if (this.data.length - from >= length) {
         return true;
      }
      Checks.checkState(allowEndOfInput);
      return false;
   }

   @Override
   public final int peek(int length) {
      // Moves the peek cursor without copying. With 10 bytes and peekPosition 8, asking for 5
      // gives count 2 and leaves peekPosition at 10.
      int count = Math.min(length, this.data.length - this.peekPosition);
      // A positive request at the end returns -1; a request for 0 returns 0 and moves nothing.
      if (count == 0 && length > 0) {
         return -1;
      }
      this.peekPosition += count;
      return count;
   }

   @Override
   public final int peekOptional(byte[] buffer, int offset, int length) {
      // Taken before peek moves the cursor, so the copy covers exactly the bytes just stepped
      // over.
      int from = this.peekPosition;
      int count = peek(length);
      if (count > 0) {
         System.arraycopy(this.data, from, buffer, offset, count);
      }
      return count;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      int count = Math.min(length, this.data.length - this.position);
      if (count == 0 && length > 0) {
         return -1;
      }
      System.arraycopy(this.data, this.position, buffer, offset, count);
      this.position += count;
      // Reading past the peek point drags peekPosition along with position.
      this.peekPosition = Math.max(this.peekPosition, this.position);
      return count;
   }

   @Override
   public final long getPeekPosition() {
      return this.peekPosition;
   }

   @Override
   public final long getLength() {
      return this.data.length;
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   @Override
   public final boolean readFullyOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
      if (!available(this.position, length, allowEndOfInput)) {
         return false;
      }
      System.arraycopy(this.data, this.position, buffer, offset, length);
      // skipInput moves both cursors; its own check passes because available has just confirmed
      // the same room.
      return skipInput(length, false);
   }

   @Override
   public final void advancePeek(int length) {
      advancePeekInput(length, false);
   }

   public final boolean advancePeekInput(int length, boolean allowEndOfInput) {
      if (!available(this.peekPosition, length, allowEndOfInput)) {
         return false;
      }
      this.peekPosition += length;
      return true;
   }

   public final boolean skipInput(int length, boolean allowEndOfInput) {
      if (!available(this.position, length, allowEndOfInput)) {
         return false;
      }
      this.position += length;
      this.peekPosition = Math.max(this.peekPosition, this.position);
      return true;
   }

   @Override
   public final boolean peekFullyOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
      if (!available(this.peekPosition, length, allowEndOfInput)) {
         return false;
      }
      System.arraycopy(this.data, this.peekPosition, buffer, offset, length);
      this.peekPosition += length;
      return true;
   }

   @Override
   public final void peekFully(byte[] buffer, int offset, int length) {
      peekFullyOptional(buffer, offset, length, false);
   }

   @Override
   public final void readFully(byte[] buffer, int offset, int length) {
      // With end of input disallowed, a short input throws IllegalStateException from Checks
      // rather than returning false. peekFully and skipFully behave the same way.
      readFullyOptional(buffer, offset, length, false);
   }

   @Override
   public final void resetPeekPosition() {
      // Drops any look-ahead, so the next peek starts at the read point.
      this.peekPosition = this.position;
   }

   @Override
   public final void skipFully(int length) {
      skipInput(length, false);
   }
}

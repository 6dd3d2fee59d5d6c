package app.ads.sdk;

// An input read in order, with a peek position at or after the read position. -1 marks end of input.
public interface InputReader {
   /**
    * The count returned may be below length; -1 means nothing was left.
    */
   int peek(int length);

   int peekOptional(byte[] buffer, int offset, int length);

   int read(byte[] buffer, int offset, int length);

   long getPeekPosition();

   long getLength();

   long getPosition();

   boolean readFullyOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   void advancePeek(int length);

   boolean peekFullyOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput);

   void peekFully(byte[] buffer, int offset, int length);

   void readFully(byte[] buffer, int offset, int length);

   /**
    * Rewinds peeking to the read position, forgetting bytes peeked but not read.
    */
   void resetPeekPosition();

   void skipFully(int length);
}

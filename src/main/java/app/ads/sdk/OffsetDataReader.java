/*
 * Wraps an InputReader so that positions and length appear shifted back by a fixed offset. Reads,
 * peeks and skips pass straight through unchanged. advancePeek, peekFully, readFully and skipFully
 * cast the delegate to DefaultInputReader, so they throw a ClassCastException for any other reader
 * type.
 */
package app.ads.sdk;

public final class OffsetDataReader implements InputReader {
  public final long offset;
  public final InputReader delegate;

  public OffsetDataReader(InputReader inputReader, long offset) {
    this.delegate = inputReader;
    // Requiring the delegate's length to be at least the offset keeps getLength() from going
    // negative when the reader is built.
    Checks.checkArgument(inputReader.getLength() >= offset);
    this.offset = offset;
  }

  @Override
  public final int peek(int length) {
    return this.delegate.peek(length);
  }

  @Override
  public final int peekOptional(byte[] buffer, int offset, int length) {
    return this.delegate.peekOptional(buffer, offset, length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) {
    return this.delegate.read(buffer, offset, length);
  }

  @Override
  public final long getPeekPosition() {
    // For example, a delegate peek position of 1500 with an offset of 1000 reports 500. The same
    // subtraction applies to getLength and getPosition.
    return this.delegate.getPeekPosition() - this.offset;
  }

  @Override
  public final long getLength() {
    return this.delegate.getLength() - this.offset;
  }

  @Override
  public final long getPosition() {
    return this.delegate.getPosition() - this.offset;
  }

  @Override
  public final boolean readFullyOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
    return this.delegate.readFullyOptional(buffer, offset, length, allowEndOfInput);
  }

  @Override
  public final void advancePeek(int length) {
    ((DefaultInputReader) this.delegate).advancePeekInput(length, false);
  }

  @Override
  public final boolean peekFullyOptional(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
    return this.delegate.peekFullyOptional(buffer, offset, length, allowEndOfInput);
  }

  @Override
  public final void peekFully(byte[] buffer, int offset, int length) {
    ((DefaultInputReader) this.delegate).peekFullyOptional(buffer, offset, length, false);
  }

  @Override
  public final void readFully(byte[] buffer, int offset, int length) {
    ((DefaultInputReader) this.delegate).readFullyOptional(buffer, offset, length, false);
  }

  @Override
  public final void resetPeekPosition() {
    this.delegate.resetPeekPosition();
  }

  @Override
  public final void skipFully(int length) {
    ((DefaultInputReader) this.delegate).skipInput(length, false);
  }
}

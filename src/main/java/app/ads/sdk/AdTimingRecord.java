/*
 * Holds an ad's timing measurements, mostly nanosecond timestamps, as a protobuf-lite style
 * message. Each timestamp starts at -1 until set. Each static setter stores its value and turns on
 * that field's bit in bitField0_. The static block creates one shared default instance and
 * registers it by class, and newBuilder starts from that instance. dispatch answers the runtime's
 * numbered requests for the schema, new records, builders and the default.
 */
package app.ads.sdk;

public final class AdTimingRecord extends MessageLiteBase implements MessageAccessor {
  private static final AdTimingRecord defaultInstance;
  /**
   * Presence bits, one per field, in setter order: startNanos is 1, endNanos 2, loadStartNanos 4,
   * up to adEndNanos at 262144. A field counts as set only when its bit is on, whatever value it
   * holds.
   */
  private int bitField0_;
  private int bufferSize_ = 1000;
  private long startNanos_ = -1;
  private long endNanos_ = -1;
  private long loadStartNanos_ = -1;
  private long loadEndNanos_ = -1;
  private long renderStartNanos_ = -1;
  private long renderEndNanos_ = -1;
  private int sampleRate_ = 1000;
  private long firstPaintNanos_ = -1;
  private long firstContentNanos_ = -1;
  private long interactiveNanos_ = -1;
  private long requestStartNanos_ = -1;
  private long requestEndNanos_ = -1;
  private long responseStartNanos_ = -1;
  private long responseEndNanos_ = -1;
  /**
   * Unlike the timestamps, these two durations default to 0 rather than -1.
   */
  private long elapsedNanos_ = 0;
  private long totalNanos_ = 0;
  private long adStartNanos_ = -1;
  private long adEndNanos_ = -1;
  private long auxStartNanos_ = -1;
  private long auxEndNanos_ = -1;

  static {
    defaultInstance = new AdTimingRecord();
    // Registration has to happen when the class loads, so the runtime can look up the default by
    // class before any builder or parser asks for it.
    MessageLiteBase.registerDefaultInstance(AdTimingRecord.class, defaultInstance);
  }

  public static void setStartNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 1;
    adTimingRecord.startNanos_ = value;
  }

  public static void setEndNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 2;
    adTimingRecord.endNanos_ = value;
  }

  public static void setLoadStartNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 4;
    adTimingRecord.loadStartNanos_ = value;
  }

  public static void setLoadEndNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 8;
    adTimingRecord.loadEndNanos_ = value;
  }

  public static void clearLoadEndNanos(AdTimingRecord adTimingRecord) {
    // -9 is every bit except 8, so only the loadEndNanos presence bit is cleared. The next line
    // then restores the field's -1 default.
    adTimingRecord.bitField0_ &= -9;
    adTimingRecord.loadEndNanos_ = -1;
  }

  public static void setRenderStartNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 16;
    adTimingRecord.renderStartNanos_ = value;
  }

  public static void setRenderEndNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 32;
    adTimingRecord.renderEndNanos_ = value;
  }

  // Stores the enum's number, which is one less than the given value.
  public static void setSampleRate(AdTimingRecord adTimingRecord, int value) {
    // The presence bit is set after the store. The pair only matters together, so the order makes
    // no difference here.
    adTimingRecord.sampleRate_ = value - 1;
    adTimingRecord.bitField0_ |= 64;
  }

  public static void setFirstPaintNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 128;
    adTimingRecord.firstPaintNanos_ = value;
  }

  public static void setFirstContentNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 256;
    adTimingRecord.firstContentNanos_ = value;
  }

  public static void setInteractiveNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 512;
    adTimingRecord.interactiveNanos_ = value;
  }

  public static void setBufferSize(AdTimingRecord adTimingRecord, int value) {
    // Like setSampleRate, this stores one less than the argument: setBufferSize(r, 3) stores 2 and
    // sets bit 1024.
    adTimingRecord.bufferSize_ = value - 1;
    adTimingRecord.bitField0_ |= 1024;
  }

  public static void setRequestStartNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 2048;
    adTimingRecord.requestStartNanos_ = value;
  }

  public static void setRequestEndNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 4096;
    adTimingRecord.requestEndNanos_ = value;
  }

  public static void setResponseStartNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 8192;
    adTimingRecord.responseStartNanos_ = value;
  }

  public static void setResponseEndNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 16384;
    adTimingRecord.responseEndNanos_ = value;
  }

  public static void setElapsedNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 32768;
    adTimingRecord.elapsedNanos_ = value;
  }

  public static void setTotalNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 65536;
    adTimingRecord.totalNanos_ = value;
  }

  public static void setAdStartNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 131072;
    adTimingRecord.adStartNanos_ = value;
  }

  public static void setAdEndNanos(AdTimingRecord adTimingRecord, long value) {
    adTimingRecord.bitField0_ |= 262144;
    adTimingRecord.adEndNanos_ = value;
  }

  public static AdTimingRecordBuilder newBuilder() {
    // The cast holds only because createBuilder on this registered default returns the record's
    // own builder type.
    return (AdTimingRecordBuilder) defaultInstance.createBuilder();
  }

  public static AdTimingRecord getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dispatch(int method, Object arg0, Object arg1) {
    // Request codes are shifted down by one. Code 1 returns the byte 1, 3 the schema, 4 a fresh
    // record, 5 a fresh builder and 6 the shared default. Code 2 and any unlisted code fall to
    // null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2: {
        // One enum check instance serves two fields: it sits at index 8 and again at index 13 of
        // the schema's object list.
        EnumValueCheck verifier = TimingEnumCheck.INSTANCE;
        return new SchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", verifier, "", "", "", "", verifier, "", "", "", "", "", "", "", "", "", ""});
      }
      case 3:
        return new AdTimingRecord();
      case 4:
        return new AdTimingRecordBuilder(null);
      case 5:
        return defaultInstance;
    }
  }
}

package app.ads.sdk;

/**
 * Holds one mutable value, which FieldProvider reads with index 0.
 */
public class ValueHolder {
   public Object value;
}

/*
 * Maps one input to a result; FunctionAdapter wraps it as a FutureFunction.
 */
package app.ads.sdk;

public interface ResultMapper {
   Object map(Object input);
}

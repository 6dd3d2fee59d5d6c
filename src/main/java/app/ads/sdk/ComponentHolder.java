/*
 * A mutable holder for one AdComponent, null until assigned.
 */
package app.ads.sdk;

public class ComponentHolder {
   public AdComponent component;
}

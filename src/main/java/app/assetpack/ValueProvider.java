/*
 * Supplies a value on demand, typed as Object for callers to cast.
 */
package app.assetpack;

public interface ValueProvider {
    Object get();
}

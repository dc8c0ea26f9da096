/*
 * Single-method contract mapping one int value to an int result.
 */
package app.assetpack;

public interface IntTransformer {
    int transform(int i);
}

// Stand-in for javax.inject Provider; same role as app.assetpack.ValueProvider.
package app.inject;

public interface InstanceProvider extends app.assetpack.ValueProvider {
}

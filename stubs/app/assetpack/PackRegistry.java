// Stand-in for Play Core asset packs' service registry.
package app.assetpack;

public class PackRegistry {
}

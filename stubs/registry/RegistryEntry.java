// Stand-in for Glide internals (compile-only): a ResourceDecoderRegistry entry.
package registry;

public class RegistryEntry {
    public Class dataClass;
    public Class resourceClass;
}

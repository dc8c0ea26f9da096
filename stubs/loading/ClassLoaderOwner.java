// Stand-in for the media-compat class whose class loader reads MediaDescription extras.
package loading;

public class ClassLoaderOwner {
}

// Stand-in for ZXing BitMatrix.
package grid;

public class BitGrid {
}

// Stand-in for ZXing EAN13Writer; no barcode is drawn here.
package linear;

import barcode.CodeFormat;
import barcode.CodeWriter;
import grid.BitGrid;
import java.util.Map;

public class EanCodeWriter implements CodeWriter {
    public EanCodeWriter(int kind) {
    }

    @Override
    public BitGrid encode(String contents, CodeFormat format, int width, int height, Map hints) {
        // Always null in this stub, unlike ZXing's EAN13Writer, which returns the drawn BitMatrix.
        return null;
    }
}

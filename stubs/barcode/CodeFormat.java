// Stand-in for ZXing BarcodeFormat.
package barcode;

public enum CodeFormat {
    /**
     * Only two of ZXing's formats exist here.
     */
    EAN_13, UPC_A
}

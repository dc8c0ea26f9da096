// Stand-in for the Mobile Ads LoadAdError.
package adbase;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** ERROR_CODE_NO_FILL: the stand-in never has an ad. */
    public static AdLoadError noFill() {
        return new AdLoadError(3, "No ad to show.");
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}

// Stand-in for the Play services ApiException under its short name.
package y5;

import com.google.android.gms.common.api.ApiException;

public class d_2 extends ApiException {
    public d_2(int statusCode) {
        super(statusCode);
    }
}

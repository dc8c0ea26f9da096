// Stand-in for the Play services Task under another short name: g(type) = getResult(type).
package w6;

import com.google.android.gms.tasks.Task;

public class o_2<T> extends Task<T> {
    public final <X extends Throwable> T g(Class<X> type) throws X {
        return getResult(type);
    }
}

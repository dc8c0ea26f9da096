// Stand-in for OkHttp RequestBody.
package androidx.activity.result;

public class i_2 {
}

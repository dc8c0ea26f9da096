// Stand-in for the ads SDK's pending Custom Tabs launch: helper z, activity A, uri B.
package app.auth;

public class v_2 {
    public Object z, A, B;
}

// Stand-in for the ads runtime (compile-only).
package adsruntime;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public Reporter exceptionReporter;

    public static class Reporter {
        public void report(String where, Throwable error) {
        }
    }
}

// Stand-in for one Play Core extraction session and its pack state.
package app.assetpack;

public class SessionEntry {
    public static class State {
        public int status;
    }

    public State state;
}

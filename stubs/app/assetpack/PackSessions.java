// Stand-in for Play Core asset packs' sessions under another name; see SessionManager.
package app.assetpack;

public class PackSessions extends SessionManager {
}

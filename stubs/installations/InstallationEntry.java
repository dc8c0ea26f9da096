// Stand-in for Firebase Installations PersistedInstallationEntry.
package installations;

public class InstallationEntry {
    public static int defaultValue;
    public String fid, authToken, refreshToken, fisError;
    public RegistrationStatus status;
    public long tokenCreationEpochInSecs, expiresInSecs;
}

// Stand-in for Firebase Installations RegistrationStatus.
package installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION
}

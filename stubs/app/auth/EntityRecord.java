// Stand-in for a WorkManager entity row.
package app.auth;

public class EntityRecord {
}

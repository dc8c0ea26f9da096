/*
 * Immutable pair of a key and a nullable Long value, with equality, hashing and a readable string
 * form based on both fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Intrinsics.areEqual is null-safe, so two null values compare equal.
        if (!Intrinsics.areEqual(key, preference.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, preference.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // key.hashCode() is called directly, so key must not be null; a null value adds 0, e.g.
        // key "a" (hash 97) with null value gives 3007.
        int hashCode = key.hashCode() * 31;
        Long l = value;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "Preference(key=" + key + ", value=" + value + ')';
    }
}

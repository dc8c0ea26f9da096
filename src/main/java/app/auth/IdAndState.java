/*
 * Immutable pair of a non-null id and an int state, compared and hashed by both fields, with the
 * state shown by name in toString.
 */
package app.auth;

public final class IdAndState {
    public final String id;
    public final int state;

    public IdAndState(int state, String id) {
        checks.Check.checkNotNullParameter(id, "id");
        checks.Check.checkNotNull(state, "state");
        this.id = id;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return checks.Check.areEqual(this.id, idAndState.id) && this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, so equal instances always hash alike; the id
        // contributes its hash times 31.
        return app.common.EnumHashes.hashOf(this.state) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + app.format.StateNames.nameOf(this.state) + ")";
    }
}

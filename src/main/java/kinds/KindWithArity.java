package kinds;

public final class KindWithArity {
    public final Kind kind;
    public final int arity;

    public KindWithArity(Kind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KindWithArity)) {
            return false;
        }
        Kind otherKind = ((KindWithArity) object).kind;
        // Kinds are compared by reference, not with equals().
        if (this.kind != otherKind) {
            return false;
        }
        return arity == ((KindWithArity) object).arity;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals(), so equal objects hash alike. Example: kind hash 2
        // and arity 3 give 2 * 31 + 3 = 65.
        return kind.hashCode() * 31 + arity;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KindWithArity(kind=");
        sb.append(kind);
        sb.append(", arity=");
        // Appends arity and the closing ')' to the builder started above.
        return sb.append(arity).append(')').toString();
    }
}

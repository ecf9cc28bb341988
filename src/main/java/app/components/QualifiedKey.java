package app.components;

/** The type a component provides, as a map key: two keys are equal when their classes are. */
public final class QualifiedKey {
    public final Class type;

    private QualifiedKey(Class type) {
        this.type = type;
    }

    public static QualifiedKey of(Class type) {
        return new QualifiedKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedKey && type.equals(((QualifiedKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}

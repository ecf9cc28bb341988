package app.components;

/**
 * What a component needs: the type (key) and how (kind 1 required, 2 a set of all providers, any
 * other optional).
 */
public final class Dependency {
    public final QualifiedKey key;
    public final int kind;

    public Dependency(QualifiedKey key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + key + ", type=" + (kind == 1 ? "required" : kind == 2 ? "set" : "optional") + "}";
    }
}

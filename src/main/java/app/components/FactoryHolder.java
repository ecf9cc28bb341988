package app.components;

/** A factory for a component that already exists: it always gives that same instance. */
public final class FactoryHolder implements ComponentFactory {
    public final Object instance;
    public final int kind;

    public FactoryHolder(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}

package app.components;

/** Makes a component's instance; the container gives it its dependencies. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}

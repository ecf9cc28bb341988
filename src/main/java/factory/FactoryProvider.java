/*
 * A Provider that makes its object through the component's factory. get passes the stored
 * container to that factory on every call. kind is stored alongside but is not read by get.
 */
package factory;

import app.components.ComponentContainer;
import app.components.ComponentInfo;

import inject.Provider;

/** Makes a component with its factory, giving the factory the container (kind 1). */
public final class FactoryProvider implements Provider {
    public final int kind;
    public final ComponentContainer container;
    public final ComponentInfo component;

    public FactoryProvider(int kind, ComponentContainer container, ComponentInfo component) {
        this.kind = kind;
        this.container = container;
        this.component = component;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each call runs the factory again.
        return component.factory.create(container);
    }
}

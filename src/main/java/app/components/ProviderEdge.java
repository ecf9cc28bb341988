package app.components;

import inject.Provider;

/**
 * Links a provider found after registration to where it is wanted: kind 0 gives it to a waiting
 * ProviderWrapper, any other kind adds it to a SetProvider.
 */
public final class ProviderEdge implements Runnable {
    public final int kind;
    public final Object target;
    public final Provider provider;

    public ProviderEdge(int kind, Object target, Provider provider) {
        this.kind = kind;
        this.target = target;
        this.provider = provider;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ProviderWrapper) target).set(provider);
        } else {
            ((SetProvider) target).add(provider);
        }
    }
}

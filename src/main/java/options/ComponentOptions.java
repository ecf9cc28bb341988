package options;

/** The container's options; it has only the defaults. */
public final class ComponentOptions {
    public static final ComponentOptions INSTANCE = new ComponentOptions();

    private ComponentOptions() {
    }
}

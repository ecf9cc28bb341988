package kinds;

/**
 * A kind of Kotlin function type (kotlin-reflect's FunctionTypeKind): the package and the class
 * name prefix of its types, e.g. kotlin.jvm.functions and Function for Function2.
 */
public final class Kind {
    public static final Kind FUNCTION = new Kind("kotlin.jvm.functions", "Function");
    public static final Kind SUSPEND_FUNCTION = new Kind("kotlin.coroutines", "SuspendFunction");
    public static final Kind K_FUNCTION = new Kind("kotlin.reflect", "KFunction");
    public static final Kind K_SUSPEND_FUNCTION = new Kind("kotlin.reflect", "KSuspendFunction");

    public final String packageName;
    public final String classNamePrefix;

    public Kind(String packageName, String classNamePrefix) {
        this.packageName = packageName;
        this.classNamePrefix = classNamePrefix;
    }

    @Override
    public String toString() {
        return packageName + "." + classNamePrefix + "N";
    }
}

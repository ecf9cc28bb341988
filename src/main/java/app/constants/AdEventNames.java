package app.constants;

/**
 * A string pool the code reads but the repository lacks. The strings it held are hidden, so each
 * field holds its own name.
 */
public class AdEventNames {
    /** The start of ScaledDurationField's multiplication overflow message. */
    public static String multiplyOverflowPrefix = "multiplyOverflowPrefix";
}

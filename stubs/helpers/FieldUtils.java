/*
 * Joda-Time's FieldUtils under the name its callers use (helpers.FieldUtils): combine is
 * safeAdd, which throws ArithmeticException when the sum overflows a long.
 */
package helpers;

public final class FieldUtils {
    private FieldUtils() {
    }

    public static long combine(long instant, long value) {
        return org.joda.time.field.FieldUtils.safeAdd(instant, value);
    }
}

/* kotlin-stdlib statics gathered in one class; each member hands on to the real one. */
package ka;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.comparisons.compareValues(a, b). */
    public static <T extends Comparable<?>> int h(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure of a resumed coroutine's result. */
    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Compose's requestInteropFocus: moves focus into [view] towards [direction] from [rect]. */
    public static boolean s(android.view.View view, Integer direction, android.graphics.Rect rect) {
        return view.requestFocus(direction == null ? android.view.View.FOCUS_DOWN : direction, rect);
    }

    /** Compose's FocusDirection as an Android focus direction (null when it has none). */
    public static Integer w(int direction) {
        switch (direction) {
            case 1: return android.view.View.FOCUS_FORWARD;
            case 2: return android.view.View.FOCUS_BACKWARD;
            case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT;
            case 5: return android.view.View.FOCUS_UP;
            case 6: return android.view.View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** Compose's SemanticsConfiguration.getOrNull(key) on the stand-in configuration of o2.n_2. */
    public static Object o(o2.n_2.Config config, Object key) {
        return config.a.get(key);
    }
}

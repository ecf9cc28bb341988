/* Stands for the stdlib's kotlin.ResultKt (throwOnFailure), handed on to the real function. */
package results;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

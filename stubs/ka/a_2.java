/* Shrunk class that R8 merged from kotlin-stdlib statics; each member hands on to the real one. */
package ka;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure of a resumed coroutine's result. */
    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

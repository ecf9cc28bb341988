/* Stands for kotlinx.coroutines' JobKt (cancel of a context's job), handed on to the real function. */
package scope;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public final class Jobs {
    public static void cancel(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }
}

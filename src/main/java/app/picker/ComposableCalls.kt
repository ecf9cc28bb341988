package app.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Runs the composable [content] with the composer that a compiled composable lambda receives; the
 * picker's grid hands its cell classes to composableLambdaInstance, which calls them this way. A
 * composable lambda made outside composition is the runtime's ComposableLambda, called through its
 * own invoke (it implements every function arity, so a cast to one function type fails).
 * A ComposableLambda that calls this class marks its own sameness in the slot after its
 * arguments; those bits would tell [content] that it is unchanged and let it skip, so they are
 * dropped.
 */
@Suppress("UNCHECKED_CAST")
internal fun <A, B> invokeComposable(
    content: @Composable A.(B) -> Unit,
    receiver: A,
    argument: B,
    composer: Composer,
    changed: Int,
) {
    when (val lambda: Any = content) {
        is ComposableLambda -> lambda.invoke(receiver, argument, composer, changed and 0x380.inv())
        else -> (lambda as Function4<A, B, Composer, Int, Unit>).invoke(receiver, argument, composer, changed and 0x380.inv())
    }
}

/** As above, for composable content with a receiver only. */
@Suppress("UNCHECKED_CAST")
internal fun <A> invokeComposable(
    content: @Composable A.() -> Unit,
    receiver: A,
    composer: Composer,
    changed: Int,
) {
    when (val lambda: Any = content) {
        is ComposableLambda -> lambda.invoke(receiver, composer, changed and 0x70.inv())
        else -> (lambda as Function3<A, Composer, Int, Unit>).invoke(receiver, composer, changed and 0x70.inv())
    }
}

/**
 * The picker grid's item content for composableLambdaInstance([key], [tracked], [block]). The
 * grid's cell classes already run their content as composable lambdas, so [block] is handed on as
 * it is: the runtime's own ComposableLambda implements every function arity and so fails the
 * function-type casts of PickerGridContent at run time.
 */
@Suppress("UNUSED_PARAMETER")
fun pickerGridLambda(key: Int, tracked: Boolean, block: Any): Any = block

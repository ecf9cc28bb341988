/*
 * Coroutine body that does nothing except rethrow a failed result, and returns Unit otherwise;
 * invoke copies it through create and runs the copy.
 */
package app.enhance.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public EmptySuspendLambda(final int arity,
							  final Continuation continuation) {

		super(arity, continuation);
	}

	@Override
	public final Continuation create(final Object value,
										final Continuation continuation) {

		// The copy always uses arity 2, whatever arity this instance was built with.
		return new EmptySuspendLambda(2, continuation);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {

		return ((EmptySuspendLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		ResultKt.throwOnFailure($result);
		return Unit.INSTANCE;
	}
}

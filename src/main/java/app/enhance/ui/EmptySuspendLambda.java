package app.enhance.ui;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Definition;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

import runtime.Unit;

/**
 * A coroutine body that only rethrows a failed result and returns Unit.
 */
public final class EmptySuspendLambda extends SuspendLambda implements Definition {

	public EmptySuspendLambda(final int arity,
							  final Continuation continuation) {

		super(arity, continuation);
	}

	@Override
	public final Continuation create(final Object value,
										final Continuation continuation) {

		// create always passes arity 2, whatever arity this instance was built with.
		return new EmptySuspendLambda(2, continuation);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {

		return ((EmptySuspendLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		return Unit.INSTANCE;
	}
}

/*
 * Coroutine body that, given a CoroutineScope, hands five child bodies for the enhance screen to
 * i0_2.x, each built with the same activity. create stores the scope argument on the new copy, and
 * invoke runs that copy immediately, so scope is set before invokeSuspend reads it.
 */
package app.enhance.ui;

import gq.i0_2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public final EnhanceImageActivity activity;
	public Object scope;

	public EnhanceLaunchLambda(final EnhanceImageActivity activity, final Continuation continuation) {

		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(final Object value,
										final Continuation continuation) {

		final var lambda = new EnhanceLaunchLambda(this.activity, continuation);
		lambda.scope = value;
		return lambda;
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {

		return ((EnhanceLaunchLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		ResultKt.throwOnFailure($result);
		final var scope = (CoroutineScope) this.scope;
		// The bodies are submitted in the order load, observe, collect, update, error, each with a
		// null continuation of its own and all in the same scope.
		i0_2.x(scope, null, null, new LoadLambda(this.activity, null), 3);
		i0_2.x(scope, null, null, new ObserveLambda(this.activity, null), 3);
		i0_2.x(scope, null, null, new CollectLambda(this.activity, null), 3);
		i0_2.x(scope, null, null, new UpdateLambda(this.activity, null), 3);
		i0_2.x(scope, null, null, new ErrorLambda(this.activity, null), 3);
		return Unit.INSTANCE;
	}
}

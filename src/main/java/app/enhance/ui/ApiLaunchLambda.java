/*
 * Coroutine body bound to one EnhanceImageActivity; when run, it calls that activity's
 * showNetworkError with NetworkErrorType.API and no further arguments. invoke builds a fresh copy
 * for the given continuation with create and runs it at once, so each call gets its own state
 * object.
 */
package app.enhance.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

import ou.NetworkErrorType;

public final class ApiLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public final EnhanceImageActivity activity;

	public ApiLaunchLambda(final EnhanceImageActivity activity, final Continuation continuation) {

		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(final Object value,
										final Continuation continuation) {

		return new ApiLaunchLambda(this.activity, continuation);
	}

	@Override
	public final Object invoke(final Object p1, final Object p2) {

		return ((ApiLaunchLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		// Rethrows the stored exception if the resumed result is a failure, before any UI call is
		// made.
		ResultKt.throwOnFailure($result);
		final var errorType = NetworkErrorType.API;
		this.activity.showNetworkError(errorType, null, null);
		return Unit.INSTANCE;
	}
}

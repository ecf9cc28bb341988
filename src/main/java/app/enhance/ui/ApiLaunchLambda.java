package app.enhance.ui;

import app.editor.BaseActivity;

import concurrency.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.Definition;

import intrinsics.CoroutineSingletons;

import results.ResultKt;

import runtime.Unit;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

import uistate.NetworkErrorType;

/**
 * A two-argument coroutine body whose only work is showing an API network error on the activity.
 */
public final class ApiLaunchLambda extends SuspendLambda implements Definition {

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

		// create ignores the scope, so each invoke builds a fresh instance and runs it at once
		// with Unit.
		return ((ApiLaunchLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		final var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown before any error is shown.
		ResultKt.throwOnFailure($result);
		final var errorType = NetworkErrorType.API;
		final int baseStable = BaseActivity.stable;
		this.activity.showNetworkError(errorType, null, null);
		return Unit.INSTANCE;
	}
}

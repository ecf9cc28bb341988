/*
 * Holds suspension state for EnhanceRepository.fetchData: resuming stores the result, sets the
 * sign bit of labela and calls fetchData again with this object.
 */
package app.enhance.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceLoadContinuation extends ContinuationImpl {

	public int labela;
	public Object resulta;
	public EnhanceImageActivity activity;
	public String modelName;
	public final EnhanceRepository $repository;

	public EnhanceLoadContinuation(final EnhanceRepository $repository, final Continuation continuation) {

		super(continuation);
		this.$repository = $repository;
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		this.resulta = $result;
		// OR-ing with Integer.MIN_VALUE sets only the top bit, so the lower bits of labela are
		// kept.
		this.labela |= Integer.MIN_VALUE;
		return this.$repository.fetchData(null, this);
	}
}

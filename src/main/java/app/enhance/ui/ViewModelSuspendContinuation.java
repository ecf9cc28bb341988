/*
 * Holds suspension state for EnhanceViewModel.loadModels: resuming records the result, sets the
 * top bit of labela while keeping its other bits, and re-enters loadModels with this object.
 */
package app.enhance.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendContinuation extends ContinuationImpl {

	public int labela;
	public Object resulta;
	public final EnhanceViewModel viewModel;

	public ViewModelSuspendContinuation(final EnhanceViewModel viewModel,
								 final ContinuationImpl continuation) {

		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(final Object result) {

		this.resulta = result;
		this.labela |= Integer.MIN_VALUE;
		return EnhanceViewModel.loadModels(this.viewModel, null, this);
	}
}

/*
 * Coroutine body that gathers every face id from the view model's addition responses. It hands one
 * FaceModelLambda per id to i0_2.x, together with the given scope and the IO dispatcher. Responses
 * with no face list contribute nothing, and ids are handled in response order, then list order.
 */
package app.enhance.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import gq.i0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import ixvelio.app.remove.network.model.AdditionFaceResponse;

import java.util.ArrayList;
import java.util.List;

public final class FaceListLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public final EnhanceViewModel viewModel;
	public Object scope;

	public FaceListLambda(final EnhanceViewModel viewModel, final Continuation continuation) {

		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(final Object value,
										final Continuation continuation) {

		final var lambda = new FaceListLambda(this.viewModel, continuation);
		lambda.scope = value;
		return lambda;
	}

	@Override
	public final Object invoke(final Object p1,
							   final Object p2) {

		return ((FaceListLambda) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {

		ResultKt.throwOnFailure($result);
		final var scope = (CoroutineScope) this.scope;
		final EnhanceViewModel viewModel = this.viewModel;
		final Iterable responses = (Iterable) viewModel.additionResponses;
		// The initial capacity is the response count when responses is a Collection, and 10
		// otherwise.
		final var faceLists = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
		for(final AdditionFaceResponse response : (Iterable<AdditionFaceResponse>) responses) {
			List faces = response.getFaces();
			if(faces == null) {
				// A null face list becomes empty; for example, a response with [a, b] and one with
				// null yield two ids.
				faces = EmptyList.INSTANCE;
			}

			faceLists.add(faces);
		}

		int index = 0;
		for(final Object item : CollectionsKt.flatten(faceLists)) {
			final int nextIndex = index + 1;
			// index only guards against counting past Integer.MAX_VALUE items; it is not passed to
			// the child bodies.
			if(index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}

			final var face = (String) item;
			// Each face id is cast to String, so a non-String element throws ClassCastException.
			i0_2.x(scope, Dispatchers.getIO(), null, new FaceModelLambda(viewModel, face, null), 2);
			index = nextIndex;
		}

		return Unit.INSTANCE;
	}
}

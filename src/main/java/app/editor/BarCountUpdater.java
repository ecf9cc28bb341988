/*
 * Pushes an integer count into the owner's editor bottom bar through a two-argument suspend
 * lambda: create clones it with the value, invoke runs that clone at once, and invokeSuspend
 * applies the count.
 */
package app.editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixvelio.app.remove.customview.EditorBottomBar;

public final class BarCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object count;

    public final BarOwner owner;

    public BarCountUpdater(BarOwner barOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = barOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BarCountUpdater barCountUpdater = new BarCountUpdater(this.owner, continuation);
        barCountUpdater.count = value;
        return barCountUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast to Integer makes any other argument type fail with ClassCastException before
        // the clone is built.
        BarCountUpdater barCountUpdater = (BarCountUpdater) create((Integer) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        barCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        Integer barCount = (Integer) this.count;
        EditorBottomBar bottomBar = this.owner.getBottomBar();
        // When there is no bottom bar, the count is dropped without any error.
        if (bottomBar != null) {
            bottomBar.setCount(barCount);
        }
        return Unit.INSTANCE;
    }
}

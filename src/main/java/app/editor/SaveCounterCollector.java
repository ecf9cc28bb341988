/*
 * Takes each new SaveCounter, stores it on the PremiumViewModel and recomputes the remaining daily
 * uses of video enhancement and editor preview into the owner's purchaseState. Subscribers get a
 * RemainingUsage with both counts null. Other users get each limit from the lazily loaded
 * DailyLimitUsageConfig minus the matching count in the SaveCounter. The new value is installed
 * with a compareAndSet retry loop, so a write made between the read and the swap forces a
 * recompute instead of being overwritten.
 */
package app.editor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import hx.PreferenceHelper;
import ixvelio.app.remove.data.DailyLimitUsageConfig;
import ixvelio.app.remove.data.SaveCounter;
import usage.RemainingUsage;

public final class SaveCounterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object counter;

    public final PremiumViewModel owner;

    public SaveCounterCollector(PremiumViewModel premiumViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = premiumViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveCounterCollector saveCounterCollector = new SaveCounterCollector(this.owner, continuation);
        saveCounterCollector.counter = value;
        return saveCounterCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveCounterCollector saveCounterCollector = (SaveCounterCollector) create((SaveCounter) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveCounterCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ka.a_2.v(result);
        SaveCounter saveCounter = (SaveCounter) this.counter;
        // The counter is stored before the state update, so it is visible on the owner even while
        // the loop retries.
        this.owner.saveCounter = saveCounter;
        PremiumViewModel premiumViewModel = this.owner;
        MutableStateFlow stateFlow;
        Object expected;
        RemainingUsage remainingUsage;
        do {
            stateFlow = premiumViewModel.purchaseState;
            expected = stateFlow.getValue();
            // Subscription is checked again on every retry, so a change in it during the loop
            // shows up in the final value.
            if (PreferenceHelper.isSubscribed()) {
                remainingUsage = new RemainingUsage(null, null);
            } else {
                Lazy dailyLimitConfig = premiumViewModel.dailyLimitConfig;
                // Remaining uses are the daily limit minus what was already used; no limit means no count.
                Number enhanceVideoLimit = ((DailyLimitUsageConfig) dailyLimitConfig.getValue()).getEnhanceVideo();
                Integer enhanceVideoLeft;
                if (enhanceVideoLimit != null) {
                    int limit = enhanceVideoLimit.intValue();
                    Integer enhanceVideoUsed = saveCounter.getEnhanceVideo();
                    // For example, a limit of 5 with 2 used gives 3, and a null used count counts
                    // as 0, giving 5. Nothing clamps the result, so a limit of 3 with 5 used gives
                    // -2.
                    enhanceVideoLeft = Integer.valueOf(limit - (enhanceVideoUsed != null ? enhanceVideoUsed.intValue() : 0));
                } else {
                    enhanceVideoLeft = null;
                }
                Number editorPreviewLimit = ((DailyLimitUsageConfig) dailyLimitConfig.getValue()).getEditorPreview();
                Integer editorPreviewLeft = null;
                if (editorPreviewLimit != null) {
                    int limit = editorPreviewLimit.intValue();
                    Integer editorPreviewUsed = saveCounter.getEditorPreview();
                    editorPreviewLeft = Integer.valueOf(limit - (editorPreviewUsed != null ? editorPreviewUsed.intValue() : 0));
                }
                // The two counts are computed independently, so one can be null while the other is
                // a number.
                remainingUsage = new RemainingUsage(enhanceVideoLeft, editorPreviewLeft);
            }
        } while (!stateFlow.compareAndSet(expected, remainingUsage));
        return Unit.INSTANCE;
    }
}

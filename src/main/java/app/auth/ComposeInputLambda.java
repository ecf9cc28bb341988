package app.auth;

import kotlin.Unit;
import components.Components;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import inputs.InputFields;
import itemmodels.ItemModel;
import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;
import androidx.compose.ui.Modifier;

/**
 * Restarts an input composable with the arguments it was first called with.
 */
public final class ComposeInputLambda implements Function2 {
    public final int variant;
    public final Object data;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean checked;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Variant 0 stores a String in data; invoke casts data back to String for this variant.
     */
    public ComposeInputLambda(String data, Function1 onValueChange, Function0 onClick, boolean enabled,
            boolean checked, Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.data = data;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 stores an ItemModel and takes the parameters in a different order; both
     * constructors fill the same fields.
     */
    public ComposeInputLambda(boolean enabled, boolean checked, ItemModel data, Function0 onClick,
            Function1 onValueChange, Modifier modifier, int changedFlags) {
        this.variant = 1;
        this.enabled = enabled;
        this.checked = checked;
        this.data = data;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object objectFromStack, Object objectFromStack2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) objectFromStack;
                // Sets bit 0 of the stored flags before passing them on, as in the other restart
                // lambdas.
                int changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                boolean checked = this.checked;
                Modifier modifier = this.modifier;
                InputFields.inputField((String) this.data, this.onValueChange, onClick, enabled, checked, modifier,
                        composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) objectFromStack;
                int changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ItemModel data = (ItemModel) this.data;
                Function1 onValueChange = this.onValueChange;
                Modifier modifier = this.modifier;
                // Arguments are passed in the order of the variant-1 constructor, not the field
                // order.
                Components.itemRow(enabled, this.checked, data, onClick, onValueChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

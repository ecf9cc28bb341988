package app.auth;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import components.Components;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import itemmodels.ItemGroup;
import itemmodels.ItemModel;
import listviews.ItemList;
import loginui.LoginScreenContent;
import panels.Panels;
import androidx.compose.runtime.Composer;
import runtime.RecomposeFlags;
import screenmodels.ScreenItem;
import sections.SectionModel;
import androidx.compose.ui.Modifier;
import uimodels.ScreenState;
import uimodels.UiConfig;
import uimodels.UiModel;
import views.Views;
import widgets.Widgets;

/**
 * Restarts a composable with the arguments it was first called with; the switch index selects which one.
 */
public final class ComposeRestartLambda implements Function2 {
    /**
     * first and second are cast to different types in each branch. A switchIndex paired with the
     * wrong argument types fails only when invoke runs.
     */
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public ComposeRestartLambda(Object first, Object second, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes switchIndex to 6 and takes the arguments in reverse order; case 6 passes second before
     * first to match.
     */
    public ComposeRestartLambda(UiModel second, Function0 first, int changedFlags) {
        this.switchIndex = 6;
        this.second = second;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        Composer composer = (Composer) obj;
        int changed;
        switch (switchIndex) {
            case 0: {
                // Every branch sets bit 0 of the stored flags before passing them on. A new branch
                // should do the same, so that all restarts behave alike.
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                LoginScreenContent.content((Function0) first, (AuthViewModel) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                ItemList.itemList((List) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                android.support.v4.media.session.b_2.e((ArrayList) first, (Function1) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                com.bumptech.glide.e_2.c((ScreenItem) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                com.bumptech.glide.f_2.l((ItemModel) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Components.sectionView((SectionModel) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Widgets.widget((UiModel) second, (Function0) first, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Views.view((Modifier) first, (UiConfig) second, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Panels.panel((ItemGroup) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
            // Index 9 and any other value restart the state panel.
            default: {
                changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
                Panels.statePanel((ScreenState) first, (Modifier) second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

/* Stands for Compose UI's ComposeUiNode companion: the node constructor and setters. */
package h2;

import androidx.compose.ui.node.ComposeUiNode;

public final class k_2 {
    public static final Object b = ComposeUiNode.Companion.getConstructor();
    public static final Object d = ComposeUiNode.Companion.getSetModifier();
    public static final Object e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}

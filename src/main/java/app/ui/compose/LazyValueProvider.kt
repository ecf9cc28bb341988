/*
 * Packs many unrelated zero-argument computations into one function object: `kind` picks the
 * branch, and that branch casts `target` to the type it expects, so a target paired with the wrong
 * kind fails with a ClassCastException. The branches cover a pixel conversion, view model lookups
 * for two activities, serial descriptor building, reflection on return types, type erasure and
 * type-parameter bounds, click and long-click actions, a search for a focus target among modifier
 * nodes, a content-based map hash, and setting a fling decay from the current density.
 */
package app.ui.compose

import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import animation.DecaySpec
import builders.DescriptorBuilders
import clicks.ClickableNode
import clicks.CombinedClickableNode
import clicks.FocusRequestNode
import collection.MutableVector
import contexts.ContextUtils
import kotlin.coroutines.Continuation
import descriptors.FunctionDescriptor
import app.enhance.ui.EnhanceViewModel
import focus.FocusCallbacks
import focus.FocusTargetNode
import focus.FocusTransactions
import androidx.fragment.app.Fragment
import holders.ListProvider
import injection.ActivityScopes
import kotlin.jvm.internal.Lambda
import node.DelegatingNode
import node.NodeTraversal
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.ui.platform.LocalDensity
import reflection.CallableReturnType
import reflection.Property0Getter
import reflection.Property0Impl
import reflection.Property1Getter
import reflection.Property1Impl
import reflection.TypeImpl
import reflection.TypeParameterImpl
import restyle.RestyleViewModel
import kotlinx.coroutines.CoroutineScope
import scrolling.ScrollingNode
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import serializers.ObjectDescriptorBuilder
import serializers.ObjectSerializer
import sources.Source
import state.StateValue
import types.TypeErasure
import typesystem.KotlinType
import ui.ModifierNode
import androidx.compose.ui.unit.Density
import util.ArrayUtils
import util.IterableUtils
import viewmodels.ViewModelResolver
import wrappers.SourceWrapper

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.snapbg.screen.home.list.TypeHolder

/**
 * `target` is untyped and `kind` selects how `invoke` interprets it; each instance evaluates one
 * branch per call.
 */
class LazyValueProvider(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 18 have their own branches; any other value falls into the fling-decay branch
        // at the end.
        return when (kind) {
            // Converts a fixed 125 dp to pixels with the target density; at density 2.0 this
            // yields 250f.
            0 -> with(target as Density) { 125.dp.toPx() }

            1 -> {
                val compute = (target as ListProvider).compute
                // Yields null when no computation is set; otherwise the result is cast to a
                // nullable List.
                if (compute == null) null else compute.invoke() as List<*>?
            }

            2 -> {
                val activity = target as RestyleActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = ActivityScopes.getScope(activity)
                val kClass = RestyleViewModel::class
                // The view model is looked up with the activity's own store, default creation
                // extras and scope.
                ViewModelResolver.resolve(kClass, viewModelStore, defaultViewModelCreationExtras, scope)
            }

            3 -> SourceWrapper(target as Source, 1)

            // Builds an OBJECT-kind descriptor named "kotlin.Unit" with no type parameters, and
            // the builder receives the target serializer.
            4 -> DescriptorBuilders.buildDescriptor(
                "kotlin.Unit",
                StructureKind.OBJECT,
                arrayOf<SerialDescriptor>(),
                ObjectDescriptorBuilder(target as ObjectSerializer, 0)
            )

            5 -> {
                val activity = target as EnhanceImageActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = ActivityScopes.getScope(activity)
                val kClass = EnhanceViewModel::class
                ViewModelResolver.resolve(kClass, viewModelStore, defaultViewModelCreationExtras, scope)
            }

            6 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val activity: FragmentActivity = (target as Fragment).requireActivity()
                activity
            }

            7 -> ContextUtils.resolve((target as CoroutineScope).coroutineContext)

            8 -> {
                val holder = target as CallableReturnType
                val callable = holder.callable
                val descriptor = callable.descriptor
                var type: Type? = null
                val function = descriptor as? FunctionDescriptor
                // A suspend function returns its value through the lower bound of the Continuation argument
                if (function != null && function.isSuspend) {
                    // A method with no parameters gives null here and falls back to the caller's
                    // declared return type.
                    val last = callable.caller.parameterTypes.lastOrNull()
                    val continuationType = last as? ParameterizedType
                    if (continuationType != null && continuationType.rawType == Continuation::class.java) {
                        val actualTypeArguments = continuationType.actualTypeArguments
                        val argument = ArrayUtils.single(actualTypeArguments)
                        val wildcard = argument as? WildcardType
                        if (wildcard != null) {
                            val lowerBounds = wildcard.lowerBounds
                            if (lowerBounds != null) {
                                type = ArrayUtils.first(lowerBounds) as Type?
                            }
                        }
                    }
                }
                // Non-suspend functions, or any shape other than Continuation with a wildcard
                // argument, use the caller's return type.
                if (type == null) holder.callable.caller.returnType else type
            }

            9 -> Property0Getter(target as Property0Impl)

            10 -> Property1Getter(target as Property1Impl)

            11 -> {
                val computation = ((target as TypeHolder).value as TypeImpl).javaTypeComputation
                val type: Type?
                if (computation != null) {
                    type = computation.invoke() as Type?
                } else {
                    type = null
                }
                // The `!!` throws when there is no Java type computation or it returns null;
                // otherwise the Java type is erased.
                TypeErasure.erase(type!!)
            }

            12 -> {
                val typeImpl = target as TypeImpl
                typeImpl.resolveClassifier(typeImpl.type)
            }

            13 -> {
                val upperBounds = (target as TypeParameterImpl).descriptor.upperBounds
                val iterable = upperBounds as Iterable<*>
                // The list is presized to the bound count, or 10 when the iterable's size is
                // unknown.
                val list = ArrayList<TypeImpl>(IterableUtils.collectionSizeOrDefault(iterable, 10))
                for (bound in iterable as Iterable<KotlinType>) {
                    // Each upper bound is wrapped in its own TypeImpl with a null second argument.
                    list.add(TypeImpl(bound, null))
                }
                list
            }

            14 -> {
                (target as ClickableNode).onClick.invoke()
                // Reports the click as handled after running onClick.
                true
            }

            15 -> {
                val action = (target as CombinedClickableNode).onLongClick
                if (action != null) {
                    action.invoke()
                }
                // Reports the long click as handled even when no long-click action is set.
                true
            }

            16 -> {
                // Searches the requester's own node and its delegates first; only when none of
                // them is a focus target does it search the descendants.
                val focusNode: ModifierNode = target as FocusRequestNode
                var current: ModifierNode? = focusNode.node
                // `stack` holds pending delegates when a node has more than one matching delegate,
                // and `found` serves both as that delegate count and as the 0/1 result.
                var stack: MutableVector<ModifierNode>? = null
                var found = 0
                // 0x400 is the kind bit of focus target nodes
                while (true) {
                    val onFocus = FocusCallbacks.DEFAULT
                    found = 0
                    // `current` becomes null once the node's own delegates are exhausted; the
                    // descendant search then runs once and the loop exits.
                    if (current == null) {
                        val self = focusNode.node
                        if (!self.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // `branches` works as a LIFO stack because items are removed from the end,
                        // so the descendant search is depth-first.
                        val branches = MutableVector<ModifierNode>(arrayOfNulls(16))
                        val child = self.child
                        // With no child in the node's own chain, the search starts from the layout
                        // node's children.
                        if (child == null) {
                            NodeTraversal.addLayoutNodeChildren(branches, self)
                        } else {
                            branches.add(child)
                        }
                        search@ while (branches.isNotEmpty()) {
                            val next = branches.removeAt(branches.size - 1) as ModifierNode
                            // If the aggregate kind set lacks the bit, no focus target lies
                            // further along this chain, so the search moves straight on to the
                            // layout children.
                            if ((next.aggregateChildKindSet and 0x400) == 0) {
                                NodeTraversal.addLayoutNodeChildren(branches, next)
                                continue
                            }
                            var branch: ModifierNode? = next
                            // Walks child links until it reaches a node that has the bit in its
                            // own kind set.
                            while (branch != null) {
                                if ((branch.kindSet and 0x400) != 0) {
                                    var nested: MutableVector<ModifierNode>? = null
                                    while (branch != null) {
                                        // The first focus target found ends the whole search,
                                        // whether or not the focus request succeeds.
                                        if (branch is FocusTargetNode) {
                                            if (branch.fetchFocusProperties().canFocus) {
                                                found = if (FocusTransactions.requestFocus(branch)) 1 else 0
                                                break@search
                                            }
                                            // A target that cannot be focused is still passed to
                                            // performRequestFocus with default callbacks instead
                                            // of being skipped.
                                            found = if (FocusTransactions.performRequestFocus(branch, 7, onFocus)) 1 else 0
                                            break@search
                                        }
                                        if ((branch.kindSet and 0x400) != 0 && branch is DelegatingNode) {
                                            var delegate = branch.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    // With exactly one matching delegate the walk
                                                    // descends into it directly; with two or more, the
                                                    // branch and all matching delegates go onto
                                                    // `nested`.
                                                    if (++count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = MutableVector<ModifierNode>(arrayOfNulls(16))
                                                        }
                                                        if (branch != null) {
                                                            nested.add(branch)
                                                            branch = null
                                                        }
                                                        nested.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next pending delegate from `nested` once the
                                        // current one turns out not to be a focus target.
                                        branch = NodeTraversal.pop(nested)
                                    }
                                    // A matched node that yields no focus target ends the walk of
                                    // this chain, and the next entry in `branches` is tried.
                                    break
                                }
                                branch = branch.child
                            }
                        }
                        break
                    }
                    // Applies the same rule as the descendant search: requestFocus when the target
                    // can focus, otherwise performRequestFocus.
                    if (current is FocusTargetNode) {
                        found = if (current.fetchFocusProperties().canFocus) {
                            if (FocusTransactions.requestFocus(current)) 1 else 0
                        } else {
                            if (FocusTransactions.performRequestFocus(current, 7, onFocus)) 1 else 0
                        }
                        break
                    }
                    if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                // `found` counts the matching delegates here; for a node with
                                // three of them the first is pushed together with the later ones,
                                // and they are popped in turn.
                                if (++found == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector<ModifierNode>(arrayOfNulls(16))
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (found == 1) {
                            continue
                        }
                    }
                    current = NodeTraversal.pop(stack)
                }
                // True only when a focus request reported success.
                found != 0
            }

            17 -> {
                // Sum over all entries of the value hash xor 127 times the key hash
                var hash = 0
                // Addition makes the sum independent of entry order; keys must be Strings, or the
                // cast throws.
                for (entry in (target as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays are hashed by content so equal arrays give equal sums; a null value
                    // throws. For one entry "a" to true: 1231 xor (97 * 127 = 12319) = 13520.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                hash
            }

            // Returns the target itself as a nullable StateValue.
            18 -> target as StateValue?

            else -> {
                val localDensity = LocalDensity
                val node = target as ScrollingNode
                // The density is read from the node's current LocalDensity, so the decay matches
                // the screen it is attached to.
                val density = NodeTraversal.currentValueOf(node, localDensity) as Density
                val decay = SplineBasedFloatDecayAnimationSpec(density)
                val decaySpec = DecaySpec(decay)
                // Replaces the fling behavior's decay spec with a spline-based one for that
                // density; this branch yields Unit.
                node.flingBehavior.decaySpec = decaySpec
                Unit
            }
        }
    }
}

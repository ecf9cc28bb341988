/*
 * Runs one of several unrelated zero-argument bodies, chosen by the integer kind, over the two
 * values fixed at construction. Seven of the bodies take a ViewModelStore from an owner, plus a
 * fragment's default creation extras and the result of v8.f_2.k on that fragment, and pass them
 * with a ViewModel class to fj.m_2.C. The other bodies work on a sheet state, an anchored
 * position, a serial descriptor, a hash-set scan, Kotlin reflection types and an annotation
 * string. Nothing changes after construction, so the same instance gives the same kind of work on
 * every call.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixvelio.app.remove.snapbg.screen.home.list

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import backgroundlist.BackgroundListFragment
import backgroundlist.BackgroundListOwnerProducer
import ww.BackgroundListViewModel
import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.OwnerProducer
import profile.ProfileFragment
import vw.ProfileViewModel
import removeobject.RemoveObjectFragment
import removeobject.RemoveObjectOptionsFragment
import sv.RemoveObjectViewModel
import upscale.UpscaleFragment
import yv.UpscaleViewModel
import kotlin.reflect.KVariance

/**
 * A zero-argument function shared by several call sites; [kind] selects the body that runs,
 * [receiver] and [argument] are the values it captured.
 */
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each branch casts receiver and argument to the types its kind expects, so a wrong pairing
     * fails with ClassCastException; side-effect branches return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The owner is obtained by calling the producer on each invoke rather than caching
                // it, so the store reflects the owner at call time.
                val viewModelStore = ((argument as OwnerProducer).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = receiver as HomeListFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(HomeListViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            1 -> {
                // The receiver cast in this branch only checks the type; the value returned comes
                // entirely from the argument's function.
                val type = ((argument as sp.d0_2).c as Function0<*>).invoke() as sp.b0_2
                receiver as tp.g_2
                type
            }
            2 -> {
                val viewModelStore = ((argument as OwnerProducer).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = receiver as RemoveObjectFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(RemoveObjectViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            3 -> {
                val viewModelStore = ((argument as OwnerProducer).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = receiver as RemoveObjectOptionsFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(RemoveObjectViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            4 -> {
                val sheetState = receiver as t0.e3_2
                // The sheet's check is asked about PartiallyExpanded; only when it answers true
                // are the scope and a new t0.b2_2 over this sheet passed on, yet the branch
                // returns true either way.
                if ((sheetState.c.d as Function1<Any?, Any?>).invoke(t0.f3.PartiallyExpanded) as Boolean) {
                    gq.i0_2.x(argument as kotlinx.coroutines.CoroutineScope, null, null, t0.b2_2(sheetState, null), 3)
                }
                true
            }
            5 -> {
                // A null lazy value is treated as an empty list, so the result is then an empty
                // list rather than null.
                val value = ((receiver as tp.j).e as Lazy<*>).value as List<*>?
                (value ?: emptyList<Any?>()).map { (it as sp.z0_2).q0(argument as tp.g_2) }
            }
            6 -> {
                val state = receiver as mt.e0_2
                val stateHolder = state.n as u0.n_2
                val anchors = state.d()
                val target = argument
                // NaN means the target has no anchor position; the stored floats and state.h are
                // then left untouched, but state.g(target) still runs.
                val position = anchors.c(target)
                if (!position.isNaN()) {
                    val inner = stateHolder.a
                    (inner.j as ParcelableSnapshotMutableFloatState).m(position)
                    (inner.k as ParcelableSnapshotMutableFloatState).m(0.0f)
                    state.h(null)
                }
                state.g(target)
                Unit
            }
            7 -> {
                val serializer = receiver as uq.z_2
                val values = serializer.a
                val size = values.size
                val serialName = argument as String
                // The descriptor is sized from the element count first; then each element name is
                // added in array order with false, so three values yield three entries.
                val descriptor: uq.y0_2 = uq.y_2(serialName, size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                descriptor
            }
            8 -> {
                val viewModelStore = ((argument as t0.d3_2).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = receiver as ProfileFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(ProfileViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            9 -> {
                (receiver as iq.i_2).m(argument)
                Unit
            }
            10 -> {
                val set = receiver as t.e0_2
                val elements = set.b
                val metadata = set.a
                // The last metadata word is not scanned as a group, so with four words lastGroup
                // is 2; fewer than two words means the set is skipped entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Groups of eight slots; a group with no occupied slot is skipped
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For groups before lastGroup the difference is negative, its
                            // inversion is non-negative and shifting gives 0, so count is 8; at
                            // lastGroup the difference is 0, inversion is -1, shifting gives 1, so
                            // count is 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks an occupied slot; shifting right by 8
                                // after each slot brings the next slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    // Slot s of group g maps to element index g*8+s, e.g. group 2
                                    // slot 3 is element 19.
                                    val element = elements[(group shl 3) + slot]
                                    (argument as w0.t_2).x(element)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count other than 8, so this ends the loop
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            11 -> {
                val classifier = (receiver as sp.b0_2).l0().b()
                if (classifier !is co.e_2) {
                    throw gq.h0_2("Supertype not a class: $classifier")
                }
                // A null result here means the classifier has no Java class, which is reported as
                // an unsupported superclass.
                val superClass = wn.p1_2.k(classifier)
                val data = argument as wn.p_2
                if (superClass == null) {
                    throw gq.h0_2("Unsupported superclass of ${data.e}: $classifier")
                }
                // The Java class's direct superclass is compared first; only when it differs are
                // the interfaces searched.
                val isSuperclass = data.e.m.c.superclass == superClass
                val klass = data.e
                val genericSuperclass: Type
                if (isSuperclass) {
                    genericSuperclass = klass.m.c.genericSuperclass
                } else {
                    val interfaces = klass.m.c.interfaces
                    // The index found in interfaces is used for genericInterfaces as well, so
                    // interface 1 yields genericInterfaces[1]; a negative index throws.
                    val index = an.n_2.Y(superClass, interfaces)
                    if (index < 0) {
                        throw gq.h0_2("No superclass of $klass in Java reflection for $classifier")
                    }
                    genericSuperclass = klass.m.c.genericInterfaces[index]
                }
                genericSuperclass
            }
            12 -> {
                val function = receiver as wn.a0_2
                val container = function.h
                val name = argument as String
                val signature = function.i
                val members: Iterable<*> =
                    if (name == "<init>") container.j().toList() else container.k(bp.f_2.e(name))
                val matching = ArrayList<Any?>()
                for (member in members) {
                    // Members are matched by comparing their computed JVM signature string with
                    // the function's own.
                    if (wn.o1_2.c(member as co.s_2).b() == signature) {
                        matching.add(member)
                    }
                }
                // Both zero and several matches throw; the message lists every candidate, or says
                // none were found when the list is empty.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = wn.b_2.g as (Any?) -> CharSequence)
                    throw gq.h0_2(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            (if (allMembers.isEmpty()) " no members found" else "\n" + allMembers)
                    )
                }
                matching.single() as co.s_2
            }
            13 -> {
                val typeArguments = (receiver as wn.f1_2).d.Z()
                if (typeArguments.isEmpty()) {
                    emptyList<Any?>()
                } else {
                    // PUBLICATION mode lets concurrent callers each run the initializer while only
                    // the first published value is kept; the lazy is shared by all the type
                    // arguments below.
                    val lazyArguments = lazy(LazyThreadSafetyMode.PUBLICATION, t0.d3_2(this, 11))
                    typeArguments.mapIndexed { index, item ->
                        val projection = item as sp.o0_2
                        // A projection for which c() is true maps to the shared tn.y_2.c value,
                        // with no type built.
                        if (projection.c()) {
                            tn.y_2.c
                        } else {
                            val type = projection.b()
                            val computeJavaType =
                                if ((argument as Function0<*>?) != null) uq.x_2(index, 1, this, lazyArguments) else null
                            val typeImpl = wn.f1_2(type, computeJavaType)
                            // Variance codes 0, 1 and 2 map to INVARIANT, IN and OUT; any other
                            // code throws.
                            when (w.j.d(projection.a())) {
                                0 -> tn.y_2(KVariance.INVARIANT, typeImpl)
                                1 -> tn.y_2(KVariance.IN, typeImpl)
                                2 -> tn.y_2(KVariance.OUT, typeImpl)
                                else -> throw ab.h0_2(false, 20)
                            }
                        }
                    }
                }
            }
            14 -> {
                // This branch calls the producer, while kind 15 reads the producer's owner
                // property directly without invoking it.
                val viewModelStore = ((argument as BackgroundListOwnerProducer).invoke() as ViewModelStoreOwner).viewModelStore
                val fragment: Fragment = receiver as BackgroundListFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(ProfileViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            15 -> {
                val viewModelStore = (argument as BackgroundListOwnerProducer).owner.viewModelStore
                val fragment: Fragment = receiver as BackgroundListFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(BackgroundListViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
            16 -> {
                val local = f2.t0_2.a
                val value = h2.g_2.e(argument as x.o0_2, local)
                (receiver as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            17 -> {
                val builder = StringBuilder()
                // The string is '@', the canonical class name, then the map entries joined by ", "
                // inside parentheses, so an empty map gives "@a.B()".
                builder.append('@')
                builder.append((receiver as Class<*>).canonicalName)
                (argument as Map<*, *>).entries.joinTo(
                    builder, ", ", "(", ")",
                    transform = xn.c_2.d as (Map.Entry<*, *>) -> CharSequence
                )
                builder.toString()
            }
            else -> {
                // Every kind not matched above, including negative values and values over 17,
                // lands here; the store comes from the argument's e field cast to UpscaleFragment.
                val viewModelStore = ((argument as t0.d3_2).e as UpscaleFragment).viewModelStore
                val fragment: Fragment = receiver as UpscaleFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = v8.f_2.k(fragment)
                fj.m_2.C(UpscaleViewModel::class, viewModelStore, defaultViewModelCreationExtras, scope)
            }
        }
    }
}

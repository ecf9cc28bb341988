/*
 * Packs many small deferred computations into one Function0, chosen by an integer kind, so callers
 * can pass a no-argument provider without a separate class for each case. The constructor only
 * stores the target and the kind. All work happens in invoke, which casts the target to the type
 * its kind expects and reruns that branch on every call. A target of the wrong type throws
 * ClassCastException at the cast. Branches resolve screen view models, build collections and
 * arrays from the target's fields, flip or clear state, request Epoxy rebuilds and return a
 * fragment's host activity.
 */
package garrinia

import snapbg.SnapBgRemoveBackgroundViewModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import app.editor2.EditorViewModel
import app.di.definitions.a
import app.di.definitions.d
import restoration.HomeFragment
import sv.RemoveObjectViewModel
import restoration.RestorationFragment
import ixvelio.app.remove.screen.crop.CropActivity
import ixvelio.app.remove.screen.crop.CropViewModel
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.screen.editor.addtext.input.TextInputActivity as EditorTextInputActivity
import ixvelio.app.remove.screen.editor.addtext.GraphicInsertViewModel as EditorTextInputViewModel
import ixvelio.app.remove.screen.picker.ImagePickerActivity as SimpleImagePickerActivity
import ixvelio.app.remove.screen.picker.SimpleImagePickerViewModel
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity
import ixvelio.app.remove.screen.video.picker.VideoPickerViewModel
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.snapbg.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.snapbg.screen.home.list.TemplateListFragment
import org.koin.core.scope.Scope
import metadata.NameResolver

/**
 * target is typed Any because each kind reads it as a different type; kind is checked only in
 * invoke, and nothing here rejects values outside 0 to 28.
 */
class ProviderFunction(private val target: Any, private val kind: Int) : Function0<Any?> {

    /**
     * For plain lambdas: kind 3 invokes the lambda each time this provider runs, so its work is
     * deferred and repeated, not cached.
     */
    constructor(source: () -> Any?) : this(source, 3)

    override fun invoke(): Any? {
        // Every matched branch returns and the when has no else, so only a kind outside 0 to 28
        // reaches the HomeFragment lookup below.
        when (this.kind) {
            // Kinds 0, 10, 15 to 21 and 27 share one pattern. Each passes the owner's
            // ViewModelStore, default creation extras and Koin scope, with the view model's class,
            // to fj.m_2.C (Koin's resolveViewModel). Only the cast type and the class differ.
            0 -> {
                val activity = this.target as SnapBgRemoveBackgroundMainEditorActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = v8.f_2.k(activity)
                return fj.m_2.C(
                    SnapBgRemoveBackgroundViewModel::class,
                    viewModelStore,
                    extras,
                    scope
                )
            }
            // Walks the values of the map read through context.c.i and passes each, cast to
            // io.b_2, to the a call on (context.b.c as po.a_2).d. Null results are dropped, so the
            // array can be shorter than the map: three values with one null result give two
            // entries, kept in map iteration order.
            1 -> {
                val context = this.target as qo.d_2
                val hashMap = android.support.v4.media.session.b_2.L(context.c.i, qo.o_2.m[0]) as Map<*, *>
                val iterable = hashMap.values
                val list = ArrayList<lp.n_2>()
                val it = iterable.iterator()
                while (it.hasNext()) {
                    val next = it.next() as io.b_2
                    val scope = (context.b.c as po.a_2).d.a(context.c, next)
                    if (scope != null) {
                        list.add(scope)
                    }
                }
                return qr.a_2.D(list).toTypedArray()
            }
            // Gathers names from three sources into one HashSet, so a name found in more than one
            // source is stored once. The sources are members of each entry of descriptor.n.d()
            // that are go.o0_2 or go.k0_2, then the entries of descriptor.e.n and descriptor.e.o,
            // whose f field ql.i4_2.V turns into a name with the same NameResolver.
            2 -> {
                val context = this.target as op.q_2
                val hashSet = HashSet<Any?>()
                val descriptor = context.d as qp.h_2
                val it = (descriptor.n.d() as Collection<*>).iterator()
                while (it.hasNext()) {
                    val members = android.support.v4.media.session.b_2.C((it.next() as sp.b0_2).v(), null, 3) as Collection<*>
                    val memberIterator = members.iterator()
                    while (memberIterator.hasNext()) {
                        val member = memberIterator.next() as co.j
                        if (member is go.o0_2 || member is go.k0_2) {
                            val name = member.name
                            hashSet.add(name)
                        }
                    }
                }
                val memberContext = descriptor.l
                val functionIterator = descriptor.e.n.iterator()
                while (functionIterator.hasNext()) {
                    val function = functionIterator.next() as wo.y_2
                    val nameResolver = memberContext.b as NameResolver
                    val name = ql.i4_2.V(nameResolver, function.f)
                    hashSet.add(name)
                }
                val propertyIterator = descriptor.e.o.iterator()
                while (propertyIterator.hasNext()) {
                    val property = propertyIterator.next() as wo.g0_2
                    val nameResolver = memberContext.b as NameResolver
                    val name = ql.i4_2.V(nameResolver, property.f)
                    hashSet.add(name)
                }
                return an.m0_2.N(hashSet, hashSet)
            }
            // A lambda whose result is not an Iterable throws ClassCastException here.
            3 -> return an.r_2.O1((this.target as () -> Any?).invoke() as Iterable<*>)
            4 -> {
                val context = this.target as qp.n_2
                val hashSet = context.n()
                // Returns null when n() gives null. Otherwise it passes m() and the keys of
                // context.c.c to an.m0_2.N, then passes that result and the n() set to N again.
                return if (hashSet == null) {
                    null
                } else an.m0_2.N(
                    an.m0_2.N(
                        context.m(),
                        context.c.c.keys
                    ), hashSet
                )
            }
            // Casts context.k.a to op.h_2 and context.k.b to NameResolver, passes context.l and
            // the resolver to components.e.t, and hands the returned list to an.r_2.K1.
            5 -> {
                val context = this.target as qp.s_2
                val components = context.k.a as op.h_2
                val descriptor = context.l
                val typeConstructor = context.k.b as NameResolver
                val collectionListContainingAllSupertypes = components.e.t(descriptor, typeConstructor)
                return an.r_2.K1(collectionListContainingAllSupertypes)
            }
            6 -> {
                val polymorphic = this.target as qq.d_2
                val serialName = "kotlinx.serialization.Polymorphic"
                // The serial name is fixed and the sq.g_2 array is empty; the result is then
                // paired with polymorphic.a in sq.b_2.
                val typeParameters = ql.i4_2.o(
                    serialName,
                    sq.c_2.e,
                    arrayOf<sq.g_2>(),
                    m1.j(polymorphic, 17)
                )
                val serializer = polymorphic.a
                return sq.b_2(typeParameters, serializer)
            }
            7 -> {
                val owner = this.target as qt.w_2
                // Gets a scope from the owner through v8.f_2.k, as the view model branches do,
                // then calls its a with two null arguments and the dt.f_2 class.
                val scope = v8.f_2.k(owner)
                val declaringClass = dt.f_2::class
                return scope.a(null, null, declaringClass)
            }
            // Returns the target itself once its type is checked, so this provider yields a value
            // fixed at construction.
            8 -> return this.target as qt.j0_2
            // The message is built at call time from the target's string form: a target that
            // prints as T gives "...type parameter `T`". The cast runs during that concatenation,
            // so a target of another type throws before sp.v_2.c is called.
            9 -> return sp.v_2.c("Can't compute erased upper bound of type parameter `" + (this.target as r9.e2) + "`")
            10 -> {
                val activity = this.target as MainEditorActivity
                val viewModelStore = activity.viewModelStore
                val kClass = EditorViewModel::class
                val extras = activity.defaultViewModelCreationExtras
                val scope = v8.f_2.k(activity)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            11 -> {
                val toggleHolder = this.target as s0.a_2
                // Negates the Boolean in toggleHolder.j.value and writes it back, so false becomes
                // true and a second call restores false.
                toggleHolder.j.value = !(toggleHolder.j.value as Boolean)
                return Unit
            }
            12 -> {
                val context = this.target as s0.b_2
                // Returns Unit rather than any result of h2.g_2.f.
                h2.g_2.f(context)
                return Unit
            }
            // Kinds 13 and 14 ask Epoxy controllers to rebuild their models; requestModelBuild
            // returns nothing, so invoke yields Unit.
            13 -> {
                val context = this.target as PagedListEpoxyController<*>
                return context.requestModelBuild()
            }
            14 -> {
                val context = this.target as PagingDataEpoxyController<*>
                return context.requestModelBuild()
            }
            15 -> {
                val context = this.target as CropActivity
                val viewModelStore = context.viewModelStore
                val kClass = CropViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            16 -> {
                val context = this.target as EditorTextInputActivity
                val viewModelStore = context.viewModelStore
                val kClass = EditorTextInputViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            17 -> {
                val context = this.target as SimpleImagePickerActivity
                val viewModelStore = context.viewModelStore
                val kClass = SimpleImagePickerViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            18 -> {
                val context = this.target as ProfilePhotoActivity
                val viewModelStore = context.viewModelStore
                val kClass = ProfilePhotoViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            19 -> {
                val context = this.target as SkyWizardActivity
                val viewModelStore = context.viewModelStore
                val kClass = SkyWizardViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            20 -> {
                val context = this.target as VideoPickerActivity
                val viewModelStore = context.viewModelStore
                val kClass = VideoPickerViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            21 -> {
                val context = this.target as BackgroundGenerationActivity
                val viewModelStore = context.viewModelStore
                val kClass = BackgroundGenerationViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            22 -> {
                val context = this.target as TemplateListFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this kind, 28 and the fallthrough must run only while their fragment is
                // attached.
                return context.requireActivity()
            }
            // Kinds 23 to 25 each read one value from the target and pass it on: f() into sp.f_2,
            // a to sp.c_2.s, and the descriptor with its j to uq.w0_2.e.
            23 -> {
                val descriptor = this.target as sp.h_2
                return sp.f_2(descriptor.f())
            }
            24 -> {
                val type = this.target as sp.j0_2
                return sp.c_2.s(type.a)
            }
            25 -> {
                val descriptor = this.target as sq.h_2
                return uq.w0_2.e(descriptor, descriptor.j)
            }
            26 -> {
                val scope = this.target as Scope
                // Clears scope.d in place, so every holder of that same object sees it empty
                // afterwards; returns Unit.
                scope.d.clear()
                return Unit
            }
            27 -> {
                val context = this.target as RestorationActivity
                val viewModelStore = context.viewModelStore
                val kClass = RemoveObjectViewModel::class
                val extras = context.defaultViewModelCreationExtras
                val scope = v8.f_2.k(context)
                return fj.m_2.C(kClass, viewModelStore, extras, scope)
            }
            28 -> {
                val context = this.target as RestorationFragment
                return context.requireActivity()
            }
        }
        // Any unmatched kind, negative or 29 and above, treats target as a HomeFragment.
        val context = this.target as HomeFragment
        return context.requireActivity()
    }
}

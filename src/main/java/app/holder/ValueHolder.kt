package app.holder

import android.text.TextUtils
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import app.ads.AdRegistry
import app.ads.Callback
import app.ads.container.AdLoader
import app.ads.zone.AdCache
import app.ads.zone.AdRequestHolder
import app.cache.CacheLock
import balancer.SubchannelEntry
import balancer.SubchannelMap
import checks.Preconditions
import com.facebook.appevents.j
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import connectivity.EquivalentAddressGroup
import connectivity.ConnectivityState
import connectivity.Attributes
import connectivity.ConnectivityStateInfo
import connectivity.StateListener
import connectivity.Subchannel
import document.Document
import editing.EditBuffer
import functions.Factory
import app.ui.bindings.HttpRequest
import input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import instances.CacheEntry
import instances.InstanceCache
import kotlin.reflect.KClass
import metadata.NameResolver
import metadata.table.ProtoNode
import metadata.table.QualifiedNameTable
import metadata.table.StringTable
import names.Name
import naming.NameNode
import naming.StringSink
import pool.LockPool
import reflection.ClassUtils
import serial.Provider
import androidx.compose.ui.text.AnnotatedString as TextRange
import types.TypeParamArray
import types.TypeParamBuffer
import okhttp3.HttpUrl
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * What primary and secondary hold depends on the constructor and kind. Each method casts them to
 * the types its own constructor stores.
 */
class ValueHolder : Callback, StateListener, NameResolver {

    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                secondary =
                    HashMap<String, CacheLock>()
                val pool = LockPool()
                pool.locks = ArrayDeque<CacheLock>()
                primary = pool
            }
            10 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            else -> {

                primary = com.airbnb.epoxy.a_2(
                    3,
                    false
                )
            }
        }
    }

    constructor(i: Int, j: Int) {
        this.kind = 0
        // Two colors get stops at 0 and 1.
        secondary = intArrayOf(i, j)
        primary = floatArrayOf(0f, 1f)
    }

    constructor(
        i: Int,
        j: Int,
        k: Int,
    ) {
        this.kind = 0
        // Three colors get stops at 0, 0.5 and 1.
        secondary = intArrayOf(i, j, k)
        primary = floatArrayOf(
            0f,
            0.5f,
            1f
        )
    }

    constructor(kind: Int, factory: Factory) {
        this.kind = kind
        when (kind) {
            4 -> {
                primary = ConcurrentHashMap<Class<*>, CacheEntry>()
                secondary = factory
            }
            else -> {

                primary = InstanceCache(this)
                secondary = factory
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }
    /**
     * Both primary and secondary stay null.
     */
    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }


    /**
     * positions must have at least as many entries as colors, and extra positions are ignored.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        this.kind = 0
        val size: Int = colors.size
        secondary = IntArray(size)
        primary = FloatArray(size)
        for (i in 0 until size) {
            (secondary as IntArray)[i] = colors[i]
            (primary as FloatArray)[i] = positions[i]
        }
    }

    constructor(
        json: StringSink,
        seriesNode: HashMap<*, *>,
        variableMap: HashMap<*, *>,
    ) {
        this.kind = 2
        secondary = json
        primary = seriesNode
    }

    constructor(params: Array<TypeParamArray>) {
        kind = 5
        secondary = params
        primary = arrayOfNulls<TypeParamBuffer>(16)
    }

    constructor(stringTable: StringTable, nameTable: QualifiedNameTable) {
        this.kind = 12
        this.secondary = stringTable
        this.primary = nameTable
    }

    override fun onInitializeSuccess() {
        val zoneId = secondary as String?
        val requestHolder = primary as AdRequestHolder
        // A missing zone ID fails the request before anything is registered or requested.
        if (TextUtils.isEmpty(zoneId)) {
            val zoneError: AdError = AdColonyMediationAdapter.createAdapterError(
                101,
                "Missing or invalid Zone ID."
            )
            zoneError.getMessage()
            requestHolder.callback.onFailure(zoneError)
            return
        }
        AdRegistry.getInstance()
        val appOptions = AdRegistry.buildAppOptions(
            requestHolder.config
        )
        // The cache is registered before the request so that it receives the result.
        AdLoader.register(AdCache.getInstance())
        AdCache.getInstance()
        // The request is held weakly, so the cache does not keep it alive.
        AdCache.requests.put(zoneId, WeakReference(requestHolder))
        AdLoader.requestAd(
            zoneId,
            AdCache.getInstance(),
            appOptions
        )
    }


    override fun isLocalClassName(i: Int): Boolean {
        return splitName(i).third as Boolean
    }

    override fun onSubchannelState(stateInfo: ConnectivityStateInfo) {
        val scm = (primary as SubchannelMap)
        val subchannel = secondary as Subchannel
        val key = subchannel.channelKey()
        // Reports from a subchannel that is no longer the one mapped for these addresses are
        // ignored.
        if (scm.subchannels.get(
                EquivalentAddressGroup(key.addresses, Attributes.EMPTY)) === subchannel) {
            if (stateInfo.state === ConnectivityState.TRANSIENT_FAILURE || stateInfo.state === ConnectivityState.IDLE) {
                scm.helper.refresh()
            }
            // An IDLE subchannel is asked to connect again at once.
            if (stateInfo.state === ConnectivityState.IDLE) {
                    subchannel.requestConnection()
            }
            val subchannelStateInfo: SubchannelEntry = SubchannelMap.entryOf(subchannel)
            // A TRANSIENT_FAILURE state is sticky: while the stored state is TRANSIENT_FAILURE,
            // later CONNECTING or IDLE reports are not stored and do not trigger an update.
            if ((!subchannelStateInfo.info.state.equals(ConnectivityState.TRANSIENT_FAILURE)
                    || (!stateInfo.state.equals(ConnectivityState.CONNECTING)
                        && !stateInfo.state.equals(ConnectivityState.IDLE)))
            ) {
                subchannelStateInfo.info = stateInfo
                scm.update()
            }
        }
    }

    /**
     * Returns the name with package parts joined by '/' and class parts joined by '.'.
     */
    override fun getQualifiedClassName(i: Int): String {
        val split = splitName(i)
        val packageParts = split.first as MutableList<String>
        val simpleNames = split.second as MutableList<String>
        val simpleNamesString = simpleNames.joinToString(separator = ".")
        // Package ["a", "b"] with names ["C", "D"] gives "a/b/C.D". With no package parts the
        // result is just "C.D".
        return if (packageParts.isEmpty()) simpleNamesString else "${packageParts.joinToString(separator = "/")}/$simpleNamesString"
    }

    fun apply(editCommands: List<EditCommand>): TextFieldValue {
        var ed: EditCommand? = null
        try {
            val size = editCommands.size
            for (i in 0 until size) {
                val cmd = editCommands[i]
                ed = cmd
                cmd.applyTo((primary as EditBuffer))
            }
        } catch (ex: java.lang.Exception) {
            val sb = StringBuilder()
            val length: Int =
                (
                    (
                        primary as EditBuffer
                        ).gapBuffer as com.google.android.material.textfield.m_2).C()
            val composition: String =
                (
                    (
                        primary as EditBuffer
                        )
                ).composition().toString()
            val buffer = primary as EditBuffer
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + j.b(buffer.selectionStart, buffer.selectionEnd) + "):").append('\n')
            // Mark the command that failed.
            editCommands.joinTo(sb, separator = "\n") { command ->
                (if (command === ed) " > " else "   ") + command
            }
            throw java.lang.RuntimeException(sb.toString(), ex)
        }
        val text = TextRange((
            (
                (
                    primary as EditBuffer
                )

                ).gapBuffer as com.google.android.material.textfield.m_2)
            .toString())
        val buffer = primary as EditBuffer
        val selection = j.b(buffer.selectionStart, buffer.selectionEnd)
        // Keep the previous selection's direction.
        val newSelection = selection.takeIf { !(secondary as TextFieldValue).selection.reversed }
            ?: j.b(selection.end, selection.start)
        val newState = TextFieldValue(text, newSelection, (primary as EditBuffer).composition())
        secondary = newState
        return newState
    }

    fun build(): HttpRequest {
        // setUrl must be called before build.
        if ((secondary as HttpUrl?) == null) {
            throw IllegalStateException("url == null")
        }
        return HttpRequest(
            this
        )
    }

    fun providerFor(d: KClass<*>): Provider {
        // Kind 3 expects the InstanceCache layout. Every other kind expects the map layout built
        // for kind 4.
        return when (kind) {
            3 -> {
                val key = ClassUtils.javaClassOf(d)
                (
                    (
                        primary as InstanceCache
                        ).get(key) as CacheEntry
                ).provider
            }

            else -> {
                val key = ClassUtils.javaClassOf(d)
                // With a ConcurrentHashMap, the factory may run more than once for the same class
                // under contention, but only one entry is kept and returned.
                val holder = (primary as ConcurrentHashMap<Class<*>, CacheEntry>).getOrPut(key) {
                    CacheEntry((secondary as Factory).invoke(d) as Provider)
                }
                holder.provider
            }
        }
    }

    override fun getString(index: Int): String = (secondary as StringTable).strings[index] as String

    fun setHeader(name: String, value: String?) {
        val headers = primary as com.airbnb.epoxy.a_2
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in 0 until name.length) {
            val ch = name[i]
            // Rejects control characters 0x00-0x1f and everything from 0x7f up, so names must be
            // printable ASCII.
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", ch.code, i, name)
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (i in 0 until value.length) {
            val ch = value[i]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", ch.code, i, value)
                )
            }
        }
        // Drop every existing name/value pair with this name.
        var i = 0
        // Headers are stored flat as name, value, name, value. Two removeAt calls at i drop one
        // pair, and stepping i back by 2 makes the next pass look at the pair that moved into slot
        // i. For [A, 1, a, 2, B, 3] and name "a", both A and a pairs go and [B, 3] is left.
        while (i < headers.a.size) {
            if (name.equals(headers.a[i] as String, ignoreCase = true)) {
                headers.a.removeAt(i)
                headers.a.removeAt(i)
                i -= 2
            }
            i += 2
        }
        headers.a.add(name)
        // Name matching above ignores case, so this one pair replaces all earlier spellings. The
        // value is stored without leading or trailing spaces.
        headers.a.add(value.trim { it <= ' ' })
    }

    fun release(key: String) {
        var cachedLock: CacheLock
        synchronized(this) {
            val found = (secondary as HashMap<String, CacheLock>)[key]
            Preconditions.checkNotNull(found, "Argument must not be null")
            cachedLock = found as CacheLock
            val currentInterestedThreadCount: Int = cachedLock.interestedThreads
            check(currentInterestedThreadCount >= 1) {
                ("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + cachedLock.interestedThreads)
            }
            // The lock stays in the map while any thread is still interested. Only the last
            // release removes it and may recycle it.
            cachedLock.interestedThreads = currentInterestedThreadCount - 1
            if (cachedLock.interestedThreads == 0) {
                val removed: CacheLock? = (secondary as HashMap<String, CacheLock>).remove(key)
                if (removed!! != cachedLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: "
                            + cachedLock
                            + ", but actually removed: "
                            + removed
                            + ", safeKey: "
                            + key
                    )
                }
                // Only add the lock to the pool if it holds fewer than 10 locks.
                val locks = (primary as LockPool).locks as ArrayDeque<CacheLock>
                synchronized(locks) {
                    // The pool keeps at most 10 spare locks, and extra ones are dropped.
                    if (locks.size < 10) {
                        locks.offer(removed)
                    }
                }
            }
        }
        // Avoid releasing the lock in the synchronized block.
        cachedLock.lock.unlock()
    }

    /**
     * Returns a new holder whose array is this one without the element at index. For size 3 and
     * index 1, elements 0 and 2 remain.
     */
    fun without(index: Int): ValueHolder {
        val old = (secondary as Array<TypeParamArray>)
        val oldLength = old.size

        if (index >= oldLength) throw IndexOutOfBoundsException()

        val bNew = arrayOfNulls<TypeParamArray>(oldLength - 1)

        var bi = 0
        for (i in 0 until oldLength) {
            if (i != index) {
                bNew[bi] = old[i]
                bi++
            }
        }
        return ValueHolder(bNew as Array<TypeParamArray>)
    }

    /**
     * Returns package parts, simple names, and whether any part is local, each list ordered from
     * outermost to innermost.
     */
    fun splitName(i: Int): Triple<Any?, Any?, Any?> {
        val packageParts: LinkedList<String> = LinkedList()
        val simpleNames = LinkedList<String>()
        var local = false
        var index = i
        // Walk from the innermost name out to the top-level one.
        while (index != -1) {
            val node: ProtoNode = (
                primary as QualifiedNameTable

              ).names[index] as ProtoNode
            val nameIndex: Int = node.shortName
            val nextName = (secondary as StringTable).strings[nameIndex] as String
            val kind = node.kind!!
            when (kind.ordinal) {
                0 -> simpleNames.addFirst(nextName)
                1 -> packageParts.addFirst(nextName)
                // A local name counts as a simple name and also sets the local flag.
                2 -> {
                    simpleNames.addFirst(nextName)
                    local = true
                }

                else -> {
                    // Do not change anything.
                }
            }

            index = node.parentIndex
        }
        return Triple(packageParts, simpleNames, local)
    }

    fun setUrl(holder: HttpUrl) {
        secondary = holder
    }

    fun createDocument(sb: Name, path: String?): Document {
        // The path and the name are joined with no separator.
        val s =
            path + (
                (
                    sb

                ).asString()
            )

        return Document(
            this,
            NameNode(s)
        )
    }

    override fun onInitializeFailed(e: AdError) {
        val TAG = AdColonyMediationAdapter.TAG
        e.getMessage()
        (primary as AdRequestHolder).callback.onFailure(e)
    }

    /** The write locker's release, under the name DiskLruCacheWrapper calls it. */
    fun releaseLock(key: String) = release(key)

    companion object {
        /** WorkManager's generational id of a work spec (the key SystemForegroundDispatcher tracks it by). */
        @JvmStatic
        fun idOf(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
    }
}

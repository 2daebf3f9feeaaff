/*
 * One class serves many unrelated roles. Each constructor stores a `kind` number and fills the two
 * untyped slots, `primary` and `secondary`, with the objects that role needs. Each method casts
 * those slots to the types its role expects, so calling it on a holder built by a different
 * constructor fails with a ClassCastException. The roles include a text accumulator, a per-thread
 * object pool, a Room connection opener guarded by a thread lock and a file lock, a lock-file
 * owner, options builders for Coil image requests, an acquire/unblock counter and a recursive walk
 * over Compose layout nodes.
 */
package app.support

import android.content.Context
import android.database.SQLException
import android.graphics.Bitmap
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL
import coil3.Image
import coil3.target.Target
import org.jsoup.internal.StringUtil

import b.g0_2
import b3.x_2
import book.source.json.BookFetcher
import book.source.json.ChapterParser
import book.source.json.SourceException
import g4.b0_2
import g4.z_2
import androidx.compose.ui.layout.MeasurePolicy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Supplier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.lookup.l0_2
import l2.d0_2
import l2.h0_2
import app.lambdas.g1_2
import app.novel.m0_2
import app.novel.t0_2
import app.animation.w6
import verification.VerificationHandler
import w2.e0_2
import w2.n0_2
import web.CookieStore

import tw.pelrira.engine.model.BookDetail
import tw.pelrira.engine.model.BookSource
import tw.pelrira.engine.model.Chapter

/**
 * Only `toString` reads `kind`. No other method checks it, so choosing the right constructor is
 * the caller's job.
 */
class ObjectHolder : BookFetcher, g4.r_2, Saver<Any?, Any>, ChapterParser, e6.a_2, t0_2, c5.b_2, androidx.compose.runtime.CancellationHandle {
    /**
     * Set once by every constructor. Kind 25 makes `toString` return the accumulated text.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the constructor: a String, a ThreadLocal pool, a lock-file path, a
     * delegate, a counter and so on.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second per-kind slot. For the text accumulator and the lock file it starts null and is
     * filled lazily.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves both slots null, which is the empty state the append, take and lock-file methods
     * start from. The flag is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Each thread gets its own deque behind a SoftReference, so the garbage collector may drop an
     * idle pool. `obtain` and `recycle` rebuild it when that happens.
     */
    constructor(factory: Supplier<*>) {
        kind = 21
        secondary = factory
        primary = ThreadLocal.withInitial { SoftReference(ArrayDeque<Any?>()) }
    }

    /**
     * Keeping the measure policy in a mutable Compose state makes reads through `currentState`
     * observable by snapshot readers.
     */
    constructor(node: h0_2, value: MeasurePolicy) {
        kind = 12
        primary = node
        secondary = mutableStateOf(value)
    }

    /**
     * For a name such as "app.db" the lock path becomes "app.db.lck". `secondary` later holds the
     * FileChannel opened by `lockFile`.
     */
    constructor(name: String) {
        kind = 27
        primary = name + ".lck"
    }

    constructor(imageLoader: o5.r_2) {
        kind = 2
        primary = imageLoader
        // The first branch wins whenever `g6.f_2.a` is set. Otherwise API levels 26 and 27 get
        // `g6.j_2` and every other level gets `g6.g_2(true)`.
        val sdk = Build.VERSION.SDK_INT
        secondary = if (g6.f_2.a) {
            g6.g_2(false)
        } else if (sdk != 26 && sdk != 27) {
            g6.g_2(true)
        } else {
            g6.j_2()
        }
    }

    constructor(owner: g0_2) {
        kind = 26
        // The counter of outstanding acquisitions starts at 0. While the flag is false,
        // `tryAcquire` keeps granting.
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    constructor(job: a0.g_2) {
        kind = 29
        primary = job
        secondary = f1.a_2(0)
    }

    /**
     * `c` uses the manager in `secondary` and asks the delegate in `primary` to open the raw
     * connection.
     */
    constructor(manager: o8.m_2, actual: c5.b_2) {
        kind = 23
        secondary = manager
        primary = actual
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 14, 15, 19, 20 and 28 get dedicated slot contents. Every other kind falls through
        // to the span factory pair.
        when (kind) {
            14 -> {
                primary = z0.b_2(arrayOfNulls<h0_2>(16))
            }
            15 -> {
                primary = z0.b_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            19 -> {
                primary = g2.d_2(0)
                secondary = g2.d_2(0)
            }
            20 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            28 -> {
                primary = l0_2()
                secondary = l0_2()
            }
            else -> {
                primary = SpanFactory(16)
                secondary = k.t_2(16)
            }
        }
    }

    constructor(state: u0.o_2) {
        kind = 22
        secondary = state
        primary = w6(state, 1)
    }

    constructor(owner: p.g_2) {
        kind = 17
        primary = owner
    }

    /**
     * A single appended piece stays as a plain String in `primary`, so no pooled builder is
     * borrowed. The second append moves that text into a builder borrowed from jsoup's pool and
     * clears `primary`. Appending "a" and then "b" leaves a builder holding "ab" and `primary`
     * null, so at most one slot is ever non-null.
     */
    fun appendString(s: String) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(s)
        } else if (primary != null) {
            secondary = StringUtil.borrowBuilder().also { it.append(primary as String) }
            primary = null
            (secondary as StringBuilder).append(s)
        } else {
            primary = s
        }
    }

    /**
     * Appending an empty string still counts as content, because `primary` becomes "" rather than
     * null.
     */
    fun hasContent(): Boolean = (secondary as StringBuilder?) != null || (primary as String?) != null

    override fun toString(): String {
        return when (kind) {
            // Reads the text without releasing the builder, unlike `takeString`. An empty holder
            // gives "".
            25 -> (secondary as StringBuilder?)?.toString() ?: (primary as String?) ?: ""
            else -> super.toString()
        }
    }

    fun currentState(): MeasurePolicy = (secondary as MutableState<*>).value as MeasurePolicy

    /**
     * When a builder exists, its text moves into `primary` and the builder goes back to jsoup's
     * pool. `secondary` is nulled so the released builder is never appended to again, and a later
     * append continues from the stored string.
     */
    fun takeString(): String {
        val builder = secondary as StringBuilder?
        return when {
            builder != null -> {
                primary = builder.toString()
                StringUtil.releaseBuilder(secondary as StringBuilder)
                secondary = null
                primary as String
            }
            else -> (primary as String?) ?: ""
        }
    }

    /**
     * A builder is cleared and handed to `s8.k_2.e.recycle` only when it holds 8192 characters or
     * fewer. Longer builders are simply dropped. Both slots end up null either way.
     */
    fun reset() {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            if (builder.length <= 8192) {
                builder.delete(0, builder.length)
                s8.k_2.e.recycle(builder)
            }
            secondary = null
        }
        primary = null
    }

    fun obtain(): Any? {
        // The SoftReference may already be cleared. In that case a fresh empty deque is created
        // and stored for this thread.
        var deque = (primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>).get().get()
        if (deque == null) {
            deque = ArrayDeque()
            (primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>).set(SoftReference(deque))
        }
        // `push` and `pop` both work at the head of the deque, so the most recently recycled
        // object is handed out first. An empty pool falls back to the supplier.
        if (!deque.isEmpty()) return deque.pop()
        return (secondary as Supplier<*>).get()
    }

    fun recycle(o: Any?) {
        var deque = (primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>).get().get()
        if (deque == null) {
            deque = ArrayDeque()
            (primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>).set(SoftReference(deque))
        }
        // Keeps at most 12 objects per thread, and any further ones are left to the garbage
        // collector. `ArrayDeque` rejects null, so recycling null throws while the pool has room.
        if (deque.size < 12) deque.push(o)
    }



    /**
     * Follows the same single-string-then-builder scheme as `appendString`, so the two can be
     * mixed freely.
     */
    fun appendChar(c: Char) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(c)
        } else if ((primary as String?) != null) {
            secondary = StringUtil.borrowBuilder().also { it.append(primary as String) }
            primary = null
            (secondary as StringBuilder).append(c)
        } else {
            primary = c.toString()
        }
    }

    // The fetcher wrapper (runSuspending, fetchChapterList, fetchContent, fetchBookInfo) is in core/BookEngine.kt.

    override fun SaverScope.save(value: Any?): Any? {
        // `primary` holds the save function and `secondary` holds the restore function, both
        // supplied through the three-argument constructor.
        return (primary as (SaverScope, Any?) -> Any?)(this, value)
    }

    override fun f(image: o5.j_2?) {
        val painter = secondary as p5.h_2
        // A null image gives a null placeholder, which is still passed to the painter wrapped in
        // `p5.e_2`.
        val placeholder: x1.b_2? = if (image != null) a.a_2.i(image, (primary as c6.g_2).a, painter.t) else null
        p5.h_2.k(painter, p5.e_2(placeholder))
    }

    override fun restore(value: Any): Any? {
        return (secondary as (Any?) -> Any?)(value)
    }

    /**
     * Stays null until `i` has added at least one span.
     */
    override fun a(): Any? = primary as b0_2?

    override fun i(sequence: CharSequence, start: Int, end: Int, rasterizer: g4.y_2): Boolean {
        // When bit 4 of `rasterizer.c` is set, the method reports success without adding a span.
        if ((rasterizer.c and 4) > 0) return true
        if ((primary as b0_2?) == null) {
            // The spannable is created once. A Spannable input is reused and anything else is
            // copied into a SpannableString. Later calls add spans to this same object even if
            // they pass a different sequence.
            primary = b0_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        secondary as SpanFactory
        val span = z_2(rasterizer)
        (primary as b0_2).setSpan(span, start, end, 33)
        return true
    }

    override fun j(): Boolean = (primary as c5.b_2).j()

    override fun k(block: a0.i_2, continuation: m0_2): Any? {
        val state = secondary as u0.o_2
        val action = u0.n_2(this, block, null)
        // Runs the block at UserInput priority. A suspension marker is passed through so the
        // caller suspends. Any other result is replaced by Unit.
        val result = state.b(g1_2.UserInput, action, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun applyEditCommands(list: List<*>): x_2 {
        var lastCommand: b3.g_2? = null
        try {
            // `lastCommand` is assigned before each command is applied, so when one throws it
            // still points at the failing command.
            for (i in 0 until list.size) {
                lastCommand = list[i] as b3.g_2
                lastCommand.a(secondary as b3.h_2)
            }
        } catch (e: Exception) {
            // Commands before the failing one have already changed the buffer, and `primary` keeps
            // the value from the previous successful batch.
            val builder = StringBuilder()
            val length = (secondary as b3.h_2).a.b()
            val composition = (secondary as b3.h_2).c().toString()
            val buffer = secondary as b3.h_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=$length, composition=$composition" +
                    ", selection=${n0_2.h(e0_2.b(buffer.b, buffer.c))}):"
            )
            builder.append('\n')
            // Lists the whole batch one command per line. The command that threw is prefixed with
            // "> " and the others with two spaces.
            list.joinTo(builder, transform = { command ->
                (if (command === lastCommand) "> " else "  ") + command.toString()
            })
            throw RuntimeException(builder.toString(), e)
        }
        // On success a new value is built from the buffer's text, selection and composition, and
        // it becomes the baseline for the next batch.
        val buffer = secondary as b3.h_2
        val text = buffer.a.toString()
        val annotated = w2.g_2(text)
        val current = secondary as b3.h_2
        val selection = e0_2.b(current.b, current.c)
        // Keeps the previous selection's direction.
        val packed = if (!n0_2.g((primary as x_2).b)) selection else e0_2.b(n0_2.e(selection), n0_2.f(selection))
        val composition = (secondary as b3.h_2).c()
        val value = x_2(annotated, packed, composition)
        // Stored so that the next call reads this value's selection through `primary`.
        primary = value
        return value
    }

    /**
     * The decrement and the check happen under the holder's monitor, so the check sees the result
     * of this decrement only. If there are more unblocks than acquisitions, the counter is already
     * below zero when the exception is thrown.
     */
    fun unblock2() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            check((primary as AtomicInteger).get() >= 0) { "Unbalanced call to unblock() detected." }
        }
    }

    /**
     * The flag test and the increment are made under the same monitor as `unblock2`, so they
     * cannot interleave with a decrement.
     */
    fun tryAcquire(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    override fun c(fileName: String): c5.a_2 {
        val manager = secondary as o8.m_2
        var path = fileName
        // ":memory:" is passed through unchanged. Every other name is resolved to an absolute path
        // through the context's database path.
        if (path != ":memory:") {
            path = (manager.d as u4.a_2).a.getDatabasePath(path).absolutePath
        }
        // The file-lock part is requested only for a real file, and only while the manager's b and
        // c flags are both false.
        val processLock = v4.a_2(path, !manager.b && !manager.c && path != ":memory:")
        val lock: ReentrantLock = processLock.a
        // The thread lock is taken before the file lock and released after it. The nested finally
        // blocks keep that order even when opening or configuring fails.
        lock.lock()
        val fileLock: ObjectHolder? = processLock.b
        try {
            try {
                fileLock?.lockFile()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path +
                        "'. Was a proper path / name used in Room's database builder?", e
                )
            }
            try {
                // ReentrantLock lets the same thread pass `lock()` again, so this flag is what
                // catches a nested open started from inside the configuration step below.
                if (manager.c) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as c5.b_2).c(path)
                if (!manager.b) {
                    try {
                        manager.c = true
                        o8.m_2.a(manager, connection)
                    } finally {
                        manager.c = false
                    }
                } else {
                    if ((manager.d as u4.a_2).g == u4.s.WRITE_AHEAD_LOGGING) {
                        a.a_2.s(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        a.a_2.s(connection, "PRAGMA synchronous = FULL")
                    }
                    o8.m_2.b(connection)
                    (manager.e as g4.g_2).d(connection)
                }
                return connection
            } finally {
                // Releases the file lock taken above.
                if (fileLock != null) {
                    // Closing the channel releases its file lock. `secondary` is nulled even if
                    // close throws, so the next `lockFile` call opens a fresh channel.
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    override fun cancel() {
        if (!(secondary as f1.a_2).compareAndSet(1, 1)) {
            (primary as a0.g_2).a()
        }
    }

    /**
     * `secondary` is cleared before `T0(true)` is called, so only the first call with a non-null
     * value triggers it and repeated calls do nothing.
     */
    fun release() {
        if ((secondary as c2.c_2?) != null) {
            secondary = null
            (primary as p.g_2).T0(true)
        }
    }

    fun updateOptions(options: c6.n_2): c6.n_2 {
        var extras = options.j
        val configKey = c6.i_2.b
        val changed: Boolean
        // Only a HARDWARE config that `secondary.a()` rejects is changed. It is replaced by
        // ARGB_8888 in a copy of the extras map.
        if ((o5.n_2.e(options, configKey) as Bitmap.Config?) == Bitmap.Config.HARDWARE && !(secondary as g6.e_2).a()) {
            val map = extras.a.toMutableMap()
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            extras = o5.i_2(b7.a_2.M(map))
            changed = true
        } else {
            changed = false
        }
        // An unchanged request returns the very same options instance. A changed one returns a
        // copy that differs only in its extras.
        if (changed) {
            val context: Context = options.a
            return c6.n_2(context, options.b, options.c, options.d, options.e, options.f, options.g, options.h, options.i, extras)
        }
        return options
    }

    fun removeEntry(key: x0.t0_2) {
        val removed = (secondary as l0_2).g(key)
        if (removed != null) {
            if (removed !is k.h0_2) throw ClassCastException()
            val items = removed.a_3
            if (removed.b > 0) {
                items[0] ?: throw NullPointerException(
                    "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                )
                throw ClassCastException()
            }
        }
    }

    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        // Does nothing while a channel is already held, so repeated calls on one holder lock the
        // file only once.
        if ((secondary as FileChannel?) == null) {
            try {
                val file = File(path)
                // Missing parent directories are created first, because FileOutputStream fails
                // when the parent directory does not exist.
                file.parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                secondary = channel
                // FileChannel.lock blocks until an exclusive lock on the whole file is granted.
                // Such locks are held per process, which is why `c` pairs them with a thread lock.
                channel?.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    fun createOptions(request: c6.g_2, size: d6.h_2): c6.n_2 {
        val context: Context = request.a
        val scale = request.p
        val precision = request.q
        val fileSystem = request.e
        val memoryCachePolicy = request.i
        val diskCachePolicy = request.j
        val networkCachePolicy = request.k
        val configKey = c6.i_2.b
        var config = o5.n_2.d(request, configKey) as Bitmap.Config?
        val rgb565Key = c6.i_2.g
        val allowRgb565 = o5.n_2.d(request, rgb565Key) as Boolean
        val transformationsKey = c6.h_2.a
        // The requested config survives transformations only if it is in `g6.n_2.a`. With no
        // transformations, any config passes this test.
        val configValid = (o5.n_2.d(request, transformationsKey) as List<*>).isEmpty() ||
            g6.n_2.a.contains(o5.n_2.d(request, configKey) as Bitmap.Config?)
        val hardware = Bitmap.Config.HARDWARE
        // Only false when HARDWARE is requested and either the extra under `c6.i_2.f` is false or
        // `secondary.b(size)` refuses. For example, HARDWARE with that extra set to false falls
        // back to ARGB_8888.
        val hardwareAllowed = !((o5.n_2.d(request, configKey) as Bitmap.Config?) == hardware &&
            ((o5.n_2.d(request, configKey) as Bitmap.Config?) == hardware && !(o5.n_2.d(request, c6.i_2.f) as Boolean) ||
                !(secondary as g6.e_2).b(size)))
        if (!configValid || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 stays allowed only when the request allows it, has no transformations and the
        // resolved config is not ALPHA_8.
        val useRgb565 = allowRgb565 && (o5.n_2.d(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // With Kotlin's map `plus`, entries of `request.r.a` replace those of `request.t.n.a` when
        // keys collide.
        val map = (request.t.n.a + request.r.a).toMutableMap()
        // A key is written only when its computed value differs from what the request lookup
        // returned.
        if (config != (o5.n_2.d(request, configKey) as Bitmap.Config?)) {
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
        }
        if (useRgb565 != (o5.n_2.d(request, rgb565Key) as Boolean)) {
            map[rgb565Key] = useRgb565
        }
        val extras = o5.i_2(b7.a_2.M(map))
        return c6.n_2(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras)
    }

    companion object {
        // Ignores unique-constraint violations and rethrows every other error.
        @JvmStatic
        fun ignoreConstraintViolation(e: SQLException) {
            // A null message is rethrown. Otherwise matching is by plain substring: "unique" in
            // any letter case, or the digits "2067" or "1555" anywhere in the text. So "UNIQUE
            // constraint failed" is swallowed.
            val message = e.message ?: throw e
            if (!message.contains("unique", ignoreCase = true) && !message.contains("2067") && !message.contains("1555")) {
                throw e
            }
        }

        // Notifies the 0x100-kind modifier nodes of each idle, attached layout node, then recurses into its children.
        @JvmStatic
        fun dispatchPositionedCallbacks(node: h0_2) {
            // A node whose `U` is 0 is skipped together with its whole subtree.
            if (node.U > 0) {
                // These conditions only gate the callbacks. `T` is still cleared and the children
                // are still visited for every node with `U` above 0.
                if (node.L.d == d0_2.Idle && !node.p() && !node.q() && !node.V && node.I()) {
                    val head: l1.q_2 = node.K.f
                    // `d` aggregates the bits of the chain from this node on, so the walk is
                    // skipped when no node carries the 0x100 bit. The check at the end of each
                    // step stops it once the rest of the chain lacks the bit.
                    if ((head.d and 0x100) != 0) {
                        var modifierNode: l1.q_2? = head
                        while (modifierNode != null) {
                            if ((modifierNode.c and 0x100) != 0) {
                                var current: l1.q_2? = modifierNode
                                var stack: z0.b_2? = null
                                // A depth-first walk without recursion over delegated nodes. A
                                // delegating node with exactly one matching child continues
                                // straight into that child. With more matching children, the
                                // current node and the children go onto a stack allocated on first
                                // use. When a step does not continue into a child, `current` is
                                // replaced through `l2.l_2.e(stack)`, and the loop ends once that
                                // yields null.
                                while (current != null) {
                                    if (current is l2.o_2) {
                                        // The 256 passed here is the same 0x100 bit used by the
                                        // masks.
                                        current.g0(l2.l_2.t(current, 256))
                                    } else if ((current.c and 0x100) != 0 && current is l2.k_2) {
                                        var child: l1.q_2? = current.t
                                        var count = 0
                                        while (child != null) {
                                            if ((child.c and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = z0.b_2(arrayOfNulls<l1.q_2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.j
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = l2.l_2.e(stack)
                                }
                            }
                            if ((modifierNode.d and 0x100) == 0) {
                                break
                            }
                            modifierNode = modifierNode.j
                        }
                    }
                }
                node.T = false
                // Only the first `c` entries of the backing array are visited, and each child is
                // processed recursively the same way.
                val children = node.z()
                val items = children.a
                val size = children.c
                for (i in 0 until size) {
                    dispatchPositionedCallbacks(items[i] as h0_2)
                }
            }
        }
    }
}

package app.library

import android.content.Context
import android.net.Uri
import androidx.room.coroutines.RawConnectionAccessor
import app.booksource2.BookRepository
import app.booksource2.ChapterEntity
import app.booksource2.BookSourceRepository
import app.circle.ChapterTitleParser
import app.feed.FeedBundleLoader
import app.feed.FeedManager
import app.jobs.CancellableHolder
import app.lambdas.BlockingAction
import app.core.CoroutineContextHolder
import app.reader2.PageText
import app.reader2.ReaderViewModel
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import okhttp3.Request

/**
 * BookTaskLambda's kinds that no code of the tree builds, moved here out of the build: 0 (a reader
 * state comparator over a VersionedState no file holds), 5 and 6 (a blocking call and a job slot,
 * over BlockingAction and CancellableHolder no file holds) and the default (Room's
 * RawConnectionAccessor, internal to Room).
 */
suspend fun bookTaskOtherKinds(kind: Int, target: Any?, extra: Any?, arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val target1 = arg as VersionedState
                // This is true only for a ready state whose version is no newer than the one in
                // extra.
                target1 is ReadyState && target1.version <= (extra as VersionedState).version
            }
            5 -> {
                val extra1 = extra as BlockingAction
                // Cancelling the coroutine interrupts the blocking call.
                runInterruptible {
                    extra1.execute()
                }
            }
            6 -> {
                val target1 = arg as CoroutineScope
                val extra1 = extra as CancellableHolder

                // The previous job is taken out of the slot so the new job can run after it.
                val existing = extra1.activeJob.getAndSet(null)
                val nv = target1.launch { extra1.runAfter(existing) }
                // Only one job may be registered; give up if another one got in first.
                var started = true
                // A failed compare-and-set is retried only while the slot is still empty. If
                // another job already holds the slot, the result is false.
                while (!extra1.activeJob.compareAndSet(null, nv))
                    if (extra1.activeJob.get() != null) {
                        started = false
                        break
                    }
                started
            }
            else -> {
                // Either cast throws ClassCastException if the argument has a different type.
                val target1 = arg as RawConnectionAccessor
                val handle = (target1 as w4.z_2).d()
                (extra as (Any?) -> Any?).invoke(handle)
            }
        }
}

/*
 * Decodes a bitmap while holding one permit of the given semaphore, so loaders that share a
 * semaphore are limited to its permit count. The constructor used fixes the mode: mode 0 runs
 * decodeBlocking interruptibly, and mode 1 decodes through ImageDecoder, then closes the resource
 * and reports whether the header callback ran.
 */
package app.image

import android.graphics.ImageDecoder
import app.bitmap.BitmapHolder
import app.options.DecodeOptions
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class BitmapLoader private constructor(
    private val mode: Int,
    val source: Any,
    val resource: Any,
    val options: DecodeOptions,
    val semaphore: Semaphore,
) {
    /**
     * Mode 0 keeps the strategy in the resource field.
     */
    constructor(
        source: ImageSource,
        options: DecodeOptions,
        semaphore: Semaphore,
        strategy: DecodeStrategy,
    ) : this(0, source, strategy, options, semaphore)

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable,
        options: DecodeOptions,
        semaphore: Semaphore,
    ) : this(1, source, resource, options, semaphore)

    suspend fun decodeSuspend(): DecodeResult {
        return when (mode) {
            // Plain sources are decoded by a blocking call that can be interrupted
            0 -> semaphore.withPermit {
                runInterruptible { decodeBlocking() }
            }
            else -> semaphore.withPermit {
                (resource as AutoCloseable).use {
                    var headerFlag = false
                    // The header listener is called once ImageDecoder has read the header and
                    // before the pixels are decoded, so the flag shows whether that point was
                    // reached.
                    val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source) { _, _, _ ->
                        headerFlag = true
                    }
                    DecodeResult(bitmap = BitmapHolder(bitmap), isHeaderInfoAvailable = headerFlag)
                }
            }
        }
    }
}

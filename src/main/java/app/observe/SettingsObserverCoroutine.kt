/*
 * Turns change signals into a Flow of the global animator duration scale: collecting registers the
 * observer, each Unit received from the channel triggers a fresh read and emission, and closing
 * the channel or cancelling collection unregisters it.
 */
package app.observe

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Coroutine/Flow 版本：每当 changes 收到通知时发出当前的动画时长缩放值
fun Context.observeAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: Channel<Unit>
): Flow<Float> = flow {
    // 注册 ContentObserver
    resolver.registerContentObserver(uri, false, observer)

    try {
        // Suspends until a signal arrives, and ends normally once the channel is closed.
        for (change in changes) {
            // Falls back to 1f when the setting is absent.
            val scale = Settings.Global.getFloat(
                contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            )
            emit(scale)
        }
    } finally {
        // Flow 结束或被取消时取消注册
        resolver.unregisterContentObserver(observer)
    }
}

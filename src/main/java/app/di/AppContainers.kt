package app.di

import app.core.CoroutineContextHolder
import android.content.Context
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ui.ReviewActionLambda
import tw.pelrira.reader.PocketApp

@JvmField
val sessionCache: ComposableLambdaImpl = ComposableLambdaImpl(
    2143527259,
    false,
    ReviewActionLambda(1, 0.toByte()),
)

/**
 * The application context must be a PocketApp, or the cast throws ClassCastException.
 */
fun Context.getContainer(): CoroutineContextHolder {
    return (applicationContext as PocketApp).container
}

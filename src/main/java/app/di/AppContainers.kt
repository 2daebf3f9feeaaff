package app.di

import android.content.Context
import app.compose.ComposableLambda
import app.ui.ReviewActionLambda
import tw.pelrira.reader.PocketApp

@JvmField
val sessionCache: ComposableLambda = ComposableLambda(
    ReviewActionLambda(1, 0.toByte()),
    2143527259,
    false,
)

/**
 * The application context must be a PocketApp, or the cast throws ClassCastException.
 */
fun Context.getContainer(): CoroutineContextHolder {
    return (applicationContext as PocketApp).container
}

/*
 * Exposes one shared composable lambda instance and a Context extension that fetches the app-wide
 * container.
 */
package app.di

import app.core.CoroutineContextHolder
import android.content.Context
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.ReviewActionLambda
import tw.pelrira.reader.PocketApp

@JvmField
val sessionCache: ComposableLambda = composableLambdaInstance(
    2143527259,
    false,
    ReviewActionLambda(1, 0.toByte()),
)

fun Context.getContainer(): CoroutineContextHolder {
    // The cast throws ClassCastException if the application is not a PocketApp.
    return (applicationContext as PocketApp).container
}

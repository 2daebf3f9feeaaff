// Adapter: hands on to androidx.compose.runtime.Updater set/init/reconcile (value class: Java cannot name set-impl)
@file:JvmName("Updaters")

package app.adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun <T, V> init(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).init(value, block)

fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

fun <T> set(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

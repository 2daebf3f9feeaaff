// Adapter: hands on to the androidx.compose.material3.ColorScheme colour getters (JVM names mangled: getOutline-0d7_KjU...); lightColorScheme / darkColorScheme (Color parameters: JVM names mangled)
@file:JvmName("ColorSchemes")

package app.adapters

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

fun primary(scheme: ColorScheme): Color = scheme.primary

fun secondary(scheme: ColorScheme): Color = scheme.secondary

fun surface(scheme: ColorScheme): Color = scheme.surface

fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

fun outline(scheme: ColorScheme): Color = scheme.outline

fun outlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant

fun error(scheme: ColorScheme): Color = scheme.error

fun background(scheme: ColorScheme): Color = scheme.background

fun tertiary(scheme: ColorScheme): Color = scheme.tertiary

fun surfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant

fun primaryContainer(scheme: ColorScheme): Color = scheme.primaryContainer

/** lightColorScheme with these 25 colours given and every other colour at its default. */
@JvmName("lightColorScheme")
fun lightColorSchemeAdapter(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    outline: Color,
    outlineVariant: Color,
    surfaceContainer: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceContainerLow: Color,
    surfaceContainerLowest: Color,
): ColorScheme = lightColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, secondary = secondary, onSecondary = onSecondary,
    secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, onError = onError,
    errorContainer = errorContainer, onErrorContainer = onErrorContainer, outline = outline,
    outlineVariant = outlineVariant, surfaceContainer = surfaceContainer,
    surfaceContainerHigh = surfaceContainerHigh, surfaceContainerHighest = surfaceContainerHighest,
    surfaceContainerLow = surfaceContainerLow, surfaceContainerLowest = surfaceContainerLowest,
)

/** darkColorScheme with these 25 colours given and every other colour at its default. */
@JvmName("darkColorScheme")
fun darkColorSchemeAdapter(
    primary: Color,
    onPrimary: Color,
    primaryContainer: Color,
    onPrimaryContainer: Color,
    secondary: Color,
    onSecondary: Color,
    secondaryContainer: Color,
    onSecondaryContainer: Color,
    background: Color,
    onBackground: Color,
    surface: Color,
    onSurface: Color,
    surfaceVariant: Color,
    onSurfaceVariant: Color,
    error: Color,
    onError: Color,
    errorContainer: Color,
    onErrorContainer: Color,
    outline: Color,
    outlineVariant: Color,
    surfaceContainer: Color,
    surfaceContainerHigh: Color,
    surfaceContainerHighest: Color,
    surfaceContainerLow: Color,
    surfaceContainerLowest: Color,
): ColorScheme = darkColorScheme(
    primary = primary, onPrimary = onPrimary, primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer, secondary = secondary, onSecondary = onSecondary,
    secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer,
    background = background, onBackground = onBackground, surface = surface, onSurface = onSurface,
    surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, onError = onError,
    errorContainer = errorContainer, onErrorContainer = onErrorContainer, outline = outline,
    outlineVariant = outlineVariant, surfaceContainer = surfaceContainer,
    surfaceContainerHigh = surfaceContainerHigh, surfaceContainerHighest = surfaceContainerHighest,
    surfaceContainerLow = surfaceContainerLow, surfaceContainerLowest = surfaceContainerLowest,
)

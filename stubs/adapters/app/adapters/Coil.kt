// Adapter: hands on to coil3.compose.SubcomposeAsyncImage (singleton ImageLoader overload; JVM name mangled for FilterQuality)
@file:JvmName("Coil")

package app.adapters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * Only six arguments reach Coil; success, alignment, alpha and the rest keep their defaults.
 */
@Composable
@JvmName("SubcomposeAsyncImage")
fun SubcomposeAsyncImageAdapter(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = coil3.compose.SubcomposeAsyncImage(
    model, contentDescription, modifier, loading = loading, error = error, contentScale = contentScale,
)

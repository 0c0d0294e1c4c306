/*
 * Shows images loaded from a URL with Coil and a shimmer placeholder while they load. NetworkImage
 * builds and remembers a painter for the address, then hands it to ImageContent. ImageContent
 * draws the painter and reads its state to decide whether to lay the shimmer on top.
 */
package app.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import ui.components.ShimmerBrushes

@Composable
fun ImageContent(
  modifier: Modifier = Modifier,
  image: AsyncImagePainter,
  contentDescription: String? = null,
) {
  Box(contentAlignment = Alignment.Center) {
    Image(
      painter = image,
      contentDescription = contentDescription,
      modifier = modifier,
    )
    val state = image.state
    // The shimmer box takes the same modifier as the image, so it covers the same area, and the
    // outer Box centers both. Once the state leaves Loading, on success or error, the overlay is
    // no longer emitted.
    if (state is AsyncImagePainter.State.Loading) {
      // Shimmer placeholder while the image is loading
      Box(
        modifier
          .background(ShimmerBrushes.rememberShimmerBrush()),
      )
    }
  }
}

@Composable
fun NetworkImage(
  modifier: Modifier = Modifier,
  imageUrl: String,
  contentDescription: String? = null,
) {
  // The crossfade runs 100 ms, and each corner is rounded with a 28 pixel radius in the loaded
  // bitmap itself.
  val image = rememberAsyncImagePainter(
    ImageRequest
      .Builder(LocalContext.current)
      .data(data = imageUrl)
      .crossfade(100)
      .transformations(RoundedCornersTransformation(28f, 28f, 28f, 28f))
      .build(),
  )
  ImageContent(modifier, image, contentDescription)
}

/** The network image as some screens call it: the address as url, the description as alt. */
@Composable
fun NetworkImage(modifier: Modifier = Modifier, url: String, contentDescription: String? = null, alt: String? = contentDescription) =
  NetworkImage(modifier = modifier, imageUrl = url, contentDescription = alt)

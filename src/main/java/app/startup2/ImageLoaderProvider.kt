/*
 * Adapts a prebuilt ImageLoader to Coil's ImageLoaderFactory so it can be passed to
 * Coil.setImageLoader.
 */
package app.startup2

import coil.ImageLoader
import coil.ImageLoaderFactory

class ImageLoaderProvider(
    val imageLoader: ImageLoader,
) : ImageLoaderFactory {
    /**
     * Always returns this same instance.
     */
    override fun newImageLoader(): ImageLoader = imageLoader
}

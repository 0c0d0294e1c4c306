package app.startup2

class ImageLoaderProvider(
    imageLoader: Y2.i_2,
) : Y2.h_2 {
    /**
     * a() always returns this same instance, typed as Y2.g_2.
     */
    val imageLoader: Y2.g_2 = imageLoader

    override fun a(): Y2.g_2 = imageLoader
}

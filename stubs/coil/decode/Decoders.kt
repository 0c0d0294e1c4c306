// Stand-in for coil 2's decoders (coil-gif, an Android AAR): the formats a loader is set up for.
// Skia does the decoding here (see coil.ImageLoader).
package coil.decode

interface Decoder {
    interface Factory
}

/** Animated images through Android's ImageDecoder (API 28 and newer). */
class ImageDecoderDecoder {
    class Factory : Decoder.Factory
}

/** Animated GIFs on older API levels. */
class GifDecoder {
    class Factory : Decoder.Factory
}

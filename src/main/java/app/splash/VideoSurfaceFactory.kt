/*
 * Factory lambda that builds a new SurfaceView for a context and registers a callback that
 * attaches the shared player once the surface is created.
 */
package app.splash

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceView
import androidx.compose.runtime.MutableState

internal class VideoSurfaceFactory(
  val mediaPlayer: MediaPlayer,
  private val isSurfaceReady: MutableState<Boolean>,
) : (Context) -> SurfaceView {
  override fun invoke(context: Context): SurfaceView {
    val surfaceView = SurfaceView(context)
    surfaceView.holder.addCallback(
      VideoSurfaceCallback(mediaPlayer, surfaceView, isSurfaceReady)
    )
    return surfaceView
  }
}

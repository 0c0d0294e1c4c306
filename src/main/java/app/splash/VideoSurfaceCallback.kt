/*
 * Starts video playback once the surface exists: binds the player to the surface view's holder,
 * starts it, then flags the surface as ready for observers.
 */
package app.splash

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.runtime.MutableState

internal class VideoSurfaceCallback(
  private val mediaPlayer: MediaPlayer,
  private val surfaceView: SurfaceView,
  private val isSurfaceReady: MutableState<Boolean>,
) : SurfaceHolder.Callback {
  override fun surfaceCreated(holder: SurfaceHolder) {
    mediaPlayer.setDisplay(surfaceView.holder)
    mediaPlayer.start()
    // Set after start, so the ready flag is never raised before playback begins.
    isSurfaceReady.value = true
  }

  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    // No-op
  }

  override fun surfaceDestroyed(holder: SurfaceHolder) {
    // No-op
  }
}

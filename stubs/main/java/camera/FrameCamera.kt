/*
 * Stand-in for the phone's camera (a device) where CameraX finds none, as on the Robolectric host:
 * it hands back one frame the size of the finder, a plain grey picture.
 */
package camera

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

object FrameCamera {

    fun frame(finder: View): Bitmap =
        Bitmap.createBitmap(finder.width.coerceAtLeast(1), finder.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.GRAY) }
}

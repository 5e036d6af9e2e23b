/*
 * Stand-in for the phone's camera (a device) in front of a QR code: it renders the text as a QR
 * image and hands back the scan result the camera scanner gets when it decodes that frame.
 */
package camera

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata

object QrCamera {

    private const val SIZE = 240

    fun frame(text: String): AnalyzeResult<Result> {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        // A grey frame: black modules on white.
        val luminance = ByteArray(SIZE * SIZE) { i -> if (matrix[i % SIZE, i / SIZE]) 0 else -1 }
        val source = PlanarYUVLuminanceSource(luminance, SIZE, SIZE, 0, 0, SIZE, SIZE, false)
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
        return AnalyzeResult(luminance, android.graphics.ImageFormat.YUV_420_888, FrameMetadata(SIZE, SIZE, 0), result)
    }
}

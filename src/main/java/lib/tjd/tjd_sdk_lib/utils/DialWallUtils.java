/*
 * Turns Android bitmaps into raw pixel byte arrays, either ARGB_8888 at 4 bytes per pixel or
 * RGB_565 at 2 bytes per pixel, and scales a bitmap to a target size. resizeBitmap can run first,
 * so that the byte converters then get an image whose own size matches the one wanted. Each
 * converter reads every source pixel into an int array and rebuilds a bitmap in the chosen format.
 * It then copies that bitmap's pixel memory into a heap ByteBuffer and returns the backing array.
 */
package lib.tjd.tjd_sdk_lib.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;

public final class DialWallUtils {

    /**
     * The pixel array holds the source's pixels row by row and is rebuilt as width by height
     * without any scaling, so width*height must not exceed the source's pixel count or
     * createBitmap throws. A width other than the source width makes each source row wrap into the
     * new rows.
     */
    public static byte[] bitmap2ARGB8888(Bitmap bitmap, int width, int height) {
        //获取原图象的像素
        int bitMatrix[] = new int[bitmap.getWidth() * bitmap.getHeight()];
        //取出图像所有像素点
        bitmap.getPixels(bitMatrix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        //按照指定格式，重新创建每个像素
        Bitmap bitmp = Bitmap.createBitmap(bitMatrix, width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 takes 4 bytes per pixel, so a 240x240 image gives 230400 bytes.
        int size = bitmp.getByteCount();
        Log.e("libs", "debug===分配的数据长度是:" + size);//用于测试数据长度
        ByteBuffer buffer = ByteBuffer.allocate(size);
        // The pixels are copied in the bitmap's own memory layout, and this fills the whole
        // buffer.
        bitmp.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static byte[] bitmap2RGB565(Bitmap bitmap, int width, int height) {
        //获取原图象的像素
        int bitMatrix[] = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(bitMatrix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmp = Bitmap.createBitmap(bitMatrix, width, height, Bitmap.Config.RGB_565);
        // RGB_565 packs each pixel into 2 bytes, so a 240x240 image gives 115200 bytes and the
        // alpha is dropped.
        int size = bitmp.getByteCount();
        Log.e("libs", "debug===分配的数据长度是:" + size);//用于测试数据长度
        ByteBuffer buffer = ByteBuffer.allocate(size);
        bitmp.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        Bitmap resizedBitmap = null;
        // A null input returns null instead of throwing.
        if (bitmap != null) {
            Log.e("libs", "待裁剪的bitmap:" + bitmap.getWidth() + "///" + bitmap.getHeight());
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            //按目标尺寸缩放
            Matrix matrix = new Matrix();
            // Multiplying by 1f avoids integer division, so shrinking 480 to 240 gives 0.5 and not
            // 0.
            float widthRatio = width * 1f / bitmapWidth;
            float heightRadio = height * 1f / bitmapHeight;
            matrix.postScale(widthRatio, heightRadio);
            // The true flag asks for filtered sampling while the scale matrix is applied.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
        return resizedBitmap;
    }

    /**
     * Width and height come from the bitmap itself, so the rebuilt bitmap keeps the source's rows.
     */
    public static byte[] bitmap2RGB565(Bitmap bitmap) {
        //获取原图象的像素
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bitMatrix[] = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(bitMatrix, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap bitmp = Bitmap.createBitmap(bitMatrix, width, height, Bitmap.Config.RGB_565);
        int size = bitmp.getByteCount();
        Log.e("libs", "debug===分配的数据长度是:" + size);//用于测试数据长度
        ByteBuffer buffer = ByteBuffer.allocate(size);
        bitmp.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

}

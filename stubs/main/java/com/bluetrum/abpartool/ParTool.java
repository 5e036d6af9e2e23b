/*
 * Stand-in for Bluetrum's ParTool image encoder (not served). Only the two members the SDK calls,
 * each a plain run-length encoding of the bitmap's pixels in row order: a header of width and
 * height (2 bytes each, big-endian), then runs of [count 1..255][pixel].
 */
package com.bluetrum.abpartool;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class ParTool {

    /**
     * Pixels as 4 bytes ARGB. The three flags of the real encoder are not used.
     */
    public static byte[] bitmapToPar(Bitmap bitmap, boolean flag1, boolean flag2, boolean flag3) {
        return encode(bitmap, 4, 0);
    }

    /**
     * Pixels as 2 bytes RGB565; fully transparent pixels take transparentColor.
     */
    public static byte[] bitmapToRle(Bitmap bitmap, int transparentColor) {
        return encode(bitmap, 2, transparentColor);
    }

    private static byte[] encode(Bitmap bitmap, int pixelBytes, int transparentColor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(width >> 8);
        out.write(width);
        out.write(height >> 8);
        out.write(height);
        int i = 0;
        while (i < pixels.length) {
            int pixel = pixelBytes == 2 && Color.alpha(pixels[i]) == 0 ? transparentColor : pixels[i];
            int count = 1;
            while (i + count < pixels.length && count < 255 && pixels[i + count] == pixels[i]) {
                count++;
            }
            out.write(count);
            if (pixelBytes == 4) {
                out.write(pixel >>> 24);
                out.write(pixel >> 16);
                out.write(pixel >> 8);
                out.write(pixel);
            } else {
                int rgb565 = ((Color.red(pixel) >> 3) << 11) | ((Color.green(pixel) >> 2) << 5) | (Color.blue(pixel) >> 3);
                out.write(rgb565 >> 8);
                out.write(rgb565);
            }
            i += count;
        }
        return out.toByteArray();
    }
}

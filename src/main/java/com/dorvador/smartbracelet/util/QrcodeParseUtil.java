/*
 * Converts between QR code images and text with ZXing, using UTF-8 in both directions. Decoding
 * copies the bitmap's ARGB pixels into a luminance source, binarizes them with HybridBinarizer and
 * returns the decoded text, or null when no valid code is found. Encoding renders the module
 * matrix into a black-and-white ARGB_8888 bitmap of the requested size and returns null for empty
 * text or an encoding error.
 */
package com.dorvador.smartbracelet.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrcodeParseUtil {
    // 解析二维码图片的内容
    public static String getQrcodeText(Bitmap bitmap) {
        // 解码的参数
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // 设置二维码内容的编码
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");

        // 获取图片的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pixels are packed row by row with stride width, so a 200x200 image fills 40000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        // 解析二维码图片的内容
        QRCodeReader reader = new QRCodeReader();
        String text;

        try {
            // The UTF-8 hint tells the reader how to turn the code's bytes into text.
            Result result = reader.decode(binaryBitmap, hints);
            text = result.getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
            text = null;
        }

         return text;
    }

    // 生成二维码图片
    public static Bitmap getQrcodeBitmap(String qrcodeText, int QR_WIDTH, int QR_HEIGHT) {
        try {
            if (TextUtils.isEmpty(qrcodeText)) {
                return null;
            }

            // 设置二维码内容的编码
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            QRCodeWriter writer = new QRCodeWriter();
            // Its hint matches the decoder's UTF-8 so text survives a round trip through both
            // methods.
            BitMatrix matrix = writer.encode(qrcodeText, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);

            // 将编码结果转换为像素数组
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            // Index runs left to right, top to bottom, equal to y * QR_WIDTH + x; with width 300,
            // position x 0, y 1 lands at index 300.
            int pixel = 0;//定义这个对象主要是为了记录像素的位置,图片上的像素是按照由左到右,由上到下的顺序排列
            //遍历二维码的每一个像素,根据矩阵中的值决定这个像素要染成什么颜色
            for (int y = 0; y < QR_HEIGHT; ++y) {
                for (int x = 0; x < QR_WIDTH; ++x) {
                    // A set module becomes opaque black and an unset one opaque white, so the
                    // bitmap has no transparent pixels.
                    if (matrix.get(x, y)) {
                        pixels[pixel++] = 0xFF000000;
                    } else {
                        pixels[pixel++] = 0xFFFFFFFF;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // Stride QR_WIDTH matches the row-major packing built above.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Encodes text as a QR code with ZXing and paints it into an ARGB bitmap, one pixel per BitMatrix
 * entry.
 */
package garsaro.byw.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 生成二维码
 */
public class CreateQRImage {

    /**
     * A width or height of 0 gives the code's own size. Returns null if the content can't be encoded.
     */
    public Bitmap createQRImage(String content, int width, int height) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            // The matrix can be larger than requested, because the writer does not shrink below
            // the code's own size plus its quiet zone, so the bitmap takes the matrix dimensions.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major: pixel (x, y) lands at y*w + x, the layout setPixels reads with
                    // stride w.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            L.e("createQRImage: " + e);
            return null;
        }
    }
}

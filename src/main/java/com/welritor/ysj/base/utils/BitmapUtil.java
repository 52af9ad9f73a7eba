/*
 * Image helpers: choose a decode sample size from an image's bounds, decode a file down to a
 * target box, and write a bitmap to a file.
 */
package com.welritor.ysj.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * inSampleSize for an image of options.outWidth x outHeight: large enough to keep it within
     * maxNumOfPixels, and when minSideLength is given, as large as keeps its short side at least that
     * long (-1 leaves either out). Up to 8 it is a power of two, above that a multiple of 8.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // Worked example: 4000x3000 with maxNumOfPixels 1,000,000 gives ceil(sqrt(12)) = 4. Adding
        // minSideLength 200 gives 3000/200 = 15, which the next step rounds up to 16.
        int lower = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int sample = lower;
        if (minSideLength != -1) {
            sample = Math.max(lower, (int) (Math.min(w, h) / minSideLength));
        }
        if (sample <= 8) {
            int size = 1;
            while (size < sample) {
                size <<= 1;
            }
            return size;
        }
        return (sample + 7) / 8 * 8;
    }

    /**
     * Decodes the file scaled down to fit within width x height, keeping its proportions; null if
     * it cannot be decoded.
     */
    public static Bitmap convertToBitmap(String path, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels. For a file
        // that cannot be read they stay -1, which gives a sample of 1 and a null bitmap below.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // The decoder rounds inSampleSize down to a power of two, so the decoded image can still
        // exceed the box. For example, 4000x3000 into 1080x1080 gives 3, which decodes at 2 to
        // 2000x1500, and the scaling below finishes at 1080x810.
        opts.inSampleSize = Math.max(1, (int) Math.max((float) opts.outWidth / width, (float) opts.outHeight / height));
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // This only ever shrinks: an image already inside the box comes back at its decoded size.
        // The max(1, ...) keeps both sides positive, as createScaledBitmap requires.
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }

    /**
     * Writes the bitmap to path, as PNG for a .png name and JPEG at the given quality otherwise.
     */
    public static void savePhotoToSDCard(Bitmap bitmap, String path, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The extension test is case-sensitive, so a ".PNG" name is written as JPEG, and PNG
            // output ignores quality. Write errors are only printed, so the caller cannot tell
            // that a save failed.
            bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for ML Kit's InputImage (ML Kit is not served): holds the image's pixels, turned upright.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * An image for the detectors: ARGB pixels already rotated by the given degrees (clockwise), so
 * results are in upright coordinates, as the callers expect.
 */
public final class InputImage {
    private final int[] pixels;
    private final int width;
    private final int height;
    private final int rotationDegrees;

    private InputImage(int[] pixels, int width, int height, int rotationDegrees) {
        // Any angle is taken: -90 gives 3 quarter turns and 45 gives none, where ML Kit throws
        // unless the angle is 0, 90, 180 or 270.
        int turns = ((rotationDegrees % 360) + 360) % 360 / 90;
        int[] out = pixels;
        int w = width;
        int h = height;
        for (int t = 0; t < turns; t++) {
            // One clockwise quarter turn: (x, y) goes to (h - 1 - y, x) in an h by w image.
            int[] turned = new int[out.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    turned[x * h + (h - 1 - y)] = out[y * w + x];
                }
            }
            out = turned;
            int swap = w;
            w = h;
            h = swap;
        }
        this.pixels = out;
        this.width = w;
        this.height = h;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        return new InputImage(argb, w, h, rotationDegrees);
    }

    /** Reads a camera frame: YUV_420_888 (with colour), RGBA_8888 or JPEG. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int w = image.getWidth();
        int h = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        int[] argb = new int[w * h];
        int format = image.getFormat();
        if (format == ImageFormat.JPEG) {
            ByteBuffer buffer = planes[0].getBuffer().duplicate();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IllegalArgumentException("Undecodable JPEG frame");
            }
            return fromBitmap(bitmap, rotationDegrees);
        } else if (format == PixelFormat.RGBA_8888) {
            ByteBuffer buffer = planes[0].getBuffer();
            int rowStride = planes[0].getRowStride();
            int pixelStride = planes[0].getPixelStride();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = y * rowStride + x * pixelStride;
                    int r = buffer.get(i) & 0xFF;
                    int g = buffer.get(i + 1) & 0xFF;
                    int b = buffer.get(i + 2) & 0xFF;
                    argb[y * w + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
                }
            }
        } else if (format == ImageFormat.YUV_420_888) {
            ByteBuffer yBuf = planes[0].getBuffer();
            ByteBuffer uBuf = planes[1].getBuffer();
            ByteBuffer vBuf = planes[2].getBuffer();
            int yRow = planes[0].getRowStride();
            int yPix = planes[0].getPixelStride();
            int uvRow = planes[1].getRowStride();
            int uvPix = planes[1].getPixelStride();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int lum = yBuf.get(y * yRow + x * yPix) & 0xFF;
                    int c = (y / 2) * uvRow + (x / 2) * uvPix;
                    int u = (uBuf.get(c) & 0xFF) - 128;
                    int v = (vBuf.get(c) & 0xFF) - 128;
                    int r = clamp(Math.round(lum + 1.402f * v));
                    int g = clamp(Math.round(lum - 0.344f * u - 0.714f * v));
                    int b = clamp(Math.round(lum + 1.772f * u));
                    argb[y * w + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
                }
            }
        } else {
            throw new IllegalArgumentException("Unsupported image format: " + format);
        }
        return new InputImage(argb, w, h, rotationDegrees);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

    /**
     * After a 90 or 270 turn this is the upright width, so a 640x480 frame reports 480. ML Kit
     * returns the width as given and leaves rotation to the detector.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** Upright ARGB pixels, row by row (for the detector stand-ins). */
    public int[] getArgbPixels() {
        return pixels;
    }
}

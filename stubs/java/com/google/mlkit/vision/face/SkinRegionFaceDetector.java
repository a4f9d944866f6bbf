// Stand-in for ML Kit's on-device face detector (ML Kit is not served): finds skin-coloured regions.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A plain detector that works from the pixels, on a grid of at most about 200 cells a side:
 * - a face is a connected region of skin-coloured cells (YCbCr: 77 <= Cb <= 127,
 *   133 <= Cr <= 173, Y >= 40) at least minFaceSize of the image wide, filled at least 45%,
 *   between 0.7 and 2.2 times as tall as wide; largest first;
 * - eyes are the dark non-skin cells (luma under 60% of the face's) inside the face between 20%
 *   and 60% of its height, one group each side of its middle; an eye's open probability grows
 *   with the group's height over its width (a closed eye is a thin line), 0 when none is found;
 * - yaw comes from how far the eyes' midpoint sits off the face's middle (45 degrees when one eye
 *   is seen), pitch from how far the eye line sits off 40% of the face's height.
 * The subject's left eye is the one on the image's right. Runs at once; the task is complete.
 */
final class SkinRegionFaceDetector implements FaceDetector {
    private final FaceDetectorOptions options;
    private volatile boolean closed;

    SkinRegionFaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("The detector is already closed"));
        }
        try {
            return Tasks.forResult(detect(image.getArgbPixels(), image.getWidth(), image.getHeight()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    private List<Face> detect(int[] argb, int width, int height) {
        List<Face> faces = new ArrayList<>();
        if (width <= 0 || height <= 0) {
            return faces;
        }
        int step = Math.max(1, (Math.max(width, height) + 199) / 200);
        int gw = (width + step - 1) / step;
        int gh = (height + step - 1) / step;
        float[] luma = new float[gw * gh];
        boolean[] skin = new boolean[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                int p = argb[(gy * step) * width + gx * step];
                int r = (p >> 16) & 0xFF;
                int g = (p >> 8) & 0xFF;
                int b = p & 0xFF;
                float y = 0.299f * r + 0.587f * g + 0.114f * b;
                float cb = 128f - 0.168736f * r - 0.331264f * g + 0.5f * b;
                float cr = 128f + 0.5f * r - 0.418688f * g - 0.081312f * b;
                luma[gy * gw + gx] = y;
                skin[gy * gw + gx] = y >= 40f && cb >= 77f && cb <= 127f && cr >= 133f && cr <= 173f;
            }
        }
        int[] label = new int[gw * gh];
        int[] queue = new int[gw * gh];
        List<int[]> regions = new ArrayList<>();
        int next = 0;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            next++;
            int head = 0;
            int tail = 0;
            queue[tail++] = start;
            label[start] = next;
            int minX = gw, minY = gh, maxX = -1, maxY = -1, count = 0;
            double lumaSum = 0;
            while (head < tail) {
                int c = queue[head++];
                int cx = c % gw;
                int cy = c / gw;
                count++;
                lumaSum += luma[c];
                minX = Math.min(minX, cx);
                maxX = Math.max(maxX, cx);
                minY = Math.min(minY, cy);
                maxY = Math.max(maxY, cy);
                int[] around = {cx > 0 ? c - 1 : -1, cx < gw - 1 ? c + 1 : -1, cy > 0 ? c - gw : -1, cy < gh - 1 ? c + gw : -1};
                for (int n : around) {
                    if (n >= 0 && skin[n] && label[n] == 0) {
                        label[n] = next;
                        queue[tail++] = n;
                    }
                }
            }
            int bw = maxX - minX + 1;
            int bh = maxY - minY + 1;
            float aspect = bh / (float) bw;
            if (bw * step >= options.minFaceSize * width && count >= 0.45f * bw * bh && aspect >= 0.7f && aspect <= 2.2f) {
                regions.add(new int[]{next, minX, minY, maxX, maxY, count, (int) (lumaSum / count)});
            }
        }
        Collections.sort(regions, (a, b) -> Integer.compare(b[5], a[5]));
        for (int[] region : regions) {
            faces.add(describe(region, luma, label, gw, step, width, height));
        }
        return faces;
    }

    private Face describe(int[] region, float[] luma, int[] label, int gw, int step, int width, int height) {
        int minX = region[1], minY = region[2], maxX = region[3], maxY = region[4];
        float faceLuma = region[6];
        int bw = maxX - minX + 1;
        int bh = maxY - minY + 1;
        float midX = (minX + maxX) / 2f;
        // Per side: count, min x, max x, min y, max y, sum x, sum y.
        float[][] eyes = new float[2][];
        int top = minY + Math.round(0.2f * bh);
        int bottom = minY + Math.round(0.6f * bh);
        for (int gy = top; gy <= bottom && gy <= maxY; gy++) {
            int rowStart = gy * gw;
            int first = -1;
            int last = -1;
            for (int gx = minX; gx <= maxX; gx++) {
                if (label[rowStart + gx] == region[0]) {
                    if (first < 0) {
                        first = gx;
                    }
                    last = gx;
                }
            }
            for (int gx = first + 1; first >= 0 && gx < last; gx++) {
                int c = rowStart + gx;
                if (label[c] == region[0] || luma[c] >= 0.6f * faceLuma) {
                    continue;
                }
                int side = gx < midX ? 0 : 1;
                float[] e = eyes[side];
                if (e == null) {
                    e = eyes[side] = new float[]{0, gx, gx, gy, gy, 0, 0};
                }
                e[0]++;
                e[1] = Math.min(e[1], gx);
                e[2] = Math.max(e[2], gx);
                e[3] = Math.min(e[3], gy);
                e[4] = Math.max(e[4], gy);
                e[5] += gx;
                e[6] += gy;
            }
        }
        float[] imageLeft = eyes[0] != null && eyes[0][0] >= 2 ? eyes[0] : null;
        float[] imageRight = eyes[1] != null && eyes[1][0] >= 2 ? eyes[1] : null;
        float yaw = 0f;
        float pitch = 0f;
        if (imageLeft != null && imageRight != null) {
            float eyesX = (imageLeft[5] / imageLeft[0] + imageRight[5] / imageRight[0]) / 2f;
            float eyesY = (imageLeft[6] / imageLeft[0] + imageRight[6] / imageRight[0]) / 2f;
            yaw = degreesOf((eyesX - midX) / (bw / 2f));
            pitch = degreesOf((0.4f - (eyesY - minY) / bh) / 0.4f);
        } else if (imageLeft != null) {
            yaw = -45f;
        } else if (imageRight != null) {
            yaw = 45f;
        }
        Float leftOpen = null;
        Float rightOpen = null;
        if (options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL) {
            leftOpen = openness(imageRight);
            rightOpen = openness(imageLeft);
        }
        Rect box = new Rect(minX * step, minY * step, Math.min(width, (maxX + 1) * step), Math.min(height, (maxY + 1) * step));
        return new Face(box, pitch, yaw, leftOpen, rightOpen);
    }

    private static float degreesOf(float ratio) {
        return (float) Math.toDegrees(Math.asin(Math.max(-1f, Math.min(1f, ratio))));
    }

    private static float openness(float[] eye) {
        if (eye == null) {
            return 0f;
        }
        float ratio = (eye[4] - eye[3] + 1) / (eye[2] - eye[1] + 1);
        return Math.max(0f, Math.min(1f, (ratio - 0.15f) / 0.35f));
    }
}

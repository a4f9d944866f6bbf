// Stand-in camera (a device; see FileCamera): the image reader CameraX's analysis and photo use cases read frames from.
package stubcamera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.view.Surface;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * An ImageReaderProxy that FileCamera fills with frames made from an image file (scaled to the
 * reader's size): YUV_420_888 frames for analysis, JPEG for photos. CameraX makes it through
 * PROVIDER, which FileCameraConfig sets as the analysis and photo use cases' reader provider.
 * Frames beyond maxImages still open are dropped, as a real reader stalls.
 */
public final class FileImageReader implements ImageReaderProxy {
    static final List<FileImageReader> OPEN = new CopyOnWriteArrayList<>();

    public static final ImageReaderProxyProvider PROVIDER =
            (width, height, format, maxImages, usage) -> new FileImageReader(width, height, format, maxImages);

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    /**
     * A Surface tied to no buffer queue: frames arrive only through deliver, never from anything
     * drawn on it, unlike the surface of an ImageReader.
     */
    private final Surface surface = new Surface();
    private final ArrayDeque<Frame> queue = new ArrayDeque<>();
    private int open;
    private OnImageAvailableListener listener;
    private Executor executor;

    FileImageReader(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
        OPEN.add(this);
    }

    static FileImageReader forSurface(Surface surface) {
        for (FileImageReader reader : OPEN) {
            if (reader.surface == surface) return reader;
        }
        return null;
    }

    /** Makes a frame from the image file and hands it to the listener; false when none could be made. */
    boolean deliver(File file, TagBundle tags, long timestamp) {
        Bitmap source = null;
        try {
            byte[] bytes = file == null ? null : java.nio.file.Files.readAllBytes(file.toPath());
            source = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException e) {
            android.util.Log.w("FileCamera", "cannot read " + file, e);
        }
        if (source == null) return false;
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(scaled).drawBitmap(source, null, new Rect(0, 0, width, height), null);
        OnImageAvailableListener l;
        Executor e;
        synchronized (this) {
            // Once maxImages frames are open or queued, the frame is dropped and false is
            // returned.
            if (open + queue.size() >= maxImages) return false;
            ByteBuffer[] planes = format == ImageFormat.JPEG ? jpeg(scaled) : yuv(scaled);
            queue.add(new Frame(planes, ImmutableImageInfo.create(tags, timestamp, 0, new android.graphics.Matrix(), 0)));
            l = listener;
            e = executor;
        }
        if (l != null) e.execute(() -> l.onImageAvailable(this));
        return true;
    }

    private static ByteBuffer[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return new ByteBuffer[] {ByteBuffer.wrap(out.toByteArray())};
    }

    /** YUV_420_888 as three planes: full-size Y, quarter-size U and V (BT.601). */
    private ByteBuffer[] yuv(Bitmap bitmap) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[cw * ch];
        byte[] v = new byte[cw * ch];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                y[row * width + col] = (byte) clamp((int) Math.round(0.299 * r + 0.587 * g + 0.114 * b));
                if (row % 2 == 0 && col % 2 == 0) {
                    int i = (row / 2) * cw + col / 2;
                    u[i] = (byte) clamp((int) Math.round(128 - 0.168736 * r - 0.331264 * g + 0.5 * b));
                    v[i] = (byte) clamp((int) Math.round(128 + 0.5 * r - 0.418688 * g - 0.081312 * b));
                }
            }
        }
        return new ByteBuffer[] {ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v)};
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        // Neither acquire method throws once maxImages frames are open, unlike ImageReader, which
        // throws IllegalStateException then.
        Frame latest = queue.pollLast();
        queue.clear();
        if (latest != null) open++;
        return latest;
    }

    @Override
    public synchronized ImageProxy acquireNextImage() {
        Frame next = queue.pollFirst();
        if (next != null) open++;
        return next;
    }

    @Override
    public synchronized void close() {
        // Frames already acquired stay readable after this close, whereas ImageReader.close also
        // closes the images it handed out.
        queue.clear();
        OPEN.remove(this);
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getImageFormat() {
        return format;
    }

    @Override
    public int getMaxImages() {
        return maxImages;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        listener = null;
        executor = null;
    }

    /** One frame: the planes, seen both as CameraX planes and as a media Image. */
    private final class Frame implements ImageProxy {
        private final ByteBuffer[] buffers;
        private final ImageInfo info;
        private Rect crop = new Rect(0, 0, width, height);
        private boolean closed;

        Frame(ByteBuffer[] buffers, ImageInfo info) {
            this.buffers = buffers;
            this.info = info;
        }

        private int rowStride(int plane) {
            if (format == ImageFormat.JPEG) return 0;
            return plane == 0 ? width : (width + 1) / 2;
        }

        @Override
        public void close() {
            synchronized (FileImageReader.this) {
                if (closed) return;
                closed = true;
                open--;
            }
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            // The rect is kept as given, not intersected with the frame's bounds as
            // android.media.Image.setCropRect does.
            crop = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            // Planes stay readable after the frame is closed, whereas android.media.Image throws
            // IllegalStateException for a closed image.
            PlaneProxy[] planes = new PlaneProxy[buffers.length];
            for (int i = 0; i < buffers.length; i++) {
                final int plane = i;
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return rowStride(plane);
                    }

                    @Override
                    public int getPixelStride() {
                        return format == ImageFormat.JPEG ? 0 : 1;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return buffers[plane].duplicate();
                    }
                };
            }
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        @Override
        public Image getImage() {
            return new Image() {
                @Override
                public int getFormat() {
                    return format;
                }

                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }

                @Override
                public long getTimestamp() {
                    return info.getTimestamp();
                }

                @Override
                public int getTransform() {
                    return 0;
                }

                @Override
                public int getScalingMode() {
                    return 0;
                }

                @Override
                public Plane[] getPlanes() {
                    Plane[] planes = new Plane[buffers.length];
                    for (int i = 0; i < buffers.length; i++) {
                        final int plane = i;
                        planes[i] = new Plane() {
                            @Override
                            public int getRowStride() {
                                return rowStride(plane);
                            }

                            @Override
                            public int getPixelStride() {
                                return format == ImageFormat.JPEG ? 0 : 1;
                            }

                            @Override
                            public ByteBuffer getBuffer() {
                                return buffers[plane].duplicate();
                            }
                        };
                    }
                    return planes;
                }

                @Override
                public void close() {
                    Frame.this.close();
                }
            };
        }
    }
}

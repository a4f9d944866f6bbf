// Stand-in for TensorFlow Lite Support's FileUtil (its native runtime can't load here).
package org.tensorflow.lite.support.common;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Maps an asset read-only. The asset is copied to the cache folder first, since assets here
     * are not plain files; a missing asset throws IOException.
     */
    public static MappedByteBuffer loadMappedFile(Context context, String filePath) throws IOException {
        File copy = new File(new File(context.getCacheDir(), "mapped-assets"), filePath);
        File parent = copy.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (InputStream in = context.getAssets().open(filePath); OutputStream out = new FileOutputStream(copy)) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
            }
        }
        try (RandomAccessFile file = new RandomAccessFile(copy, "r"); FileChannel channel = file.getChannel()) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
    }
}

package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Also a ReadableByteChannel, so it can be passed wherever NIO channels are accepted.
 */
public interface BufferedSource extends RawSource, ReadableByteChannel {
    ByteBuffer2 buffer();

    String readString(Charset charset);

    boolean request(long byteCount);

    String readUtf8Line();

    long readAll(ByteSink sink);

    int select(SelectOptions options);

    PeekSource peek();

    InputStream inputStream();
}

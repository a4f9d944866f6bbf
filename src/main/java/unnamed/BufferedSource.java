/*
 * Declares a buffered byte source usable as a readable channel, offering its buffer, lookahead
 * through request and peek, string and line reads, option selection and an InputStream view.
 */
package unnamed;

import okio.Buffer;
import okio.Options;
import okio.Sink;
import okio.Source;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    String readString(Charset charset);

    boolean request(long byteCount);

    String readUtf8Line();

    long readAll(Sink sink);

    int select(Options options);

    okio.BufferedSource peek();

    InputStream inputStream();
}

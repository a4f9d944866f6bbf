package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** gRPC's Decompressor: an encoding's name and a stream decompressing in. */
public interface StreamDecompressor {
    String getEncoding();

    InputStream decompress(MessageInputStream in) throws IOException;
}

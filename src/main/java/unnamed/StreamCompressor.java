package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** gRPC's Compressor: an encoding's name and a stream compressing into out. */
public interface StreamCompressor {
    String getEncoding();

    OutputStream compress(MessageOutputStream out) throws IOException;
}

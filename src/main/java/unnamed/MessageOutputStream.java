package unnamed;

import java.io.OutputStream;

/** The stream a compressed message is written to. */
public abstract class MessageOutputStream extends OutputStream {
}

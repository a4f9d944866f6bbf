package unnamed;

import java.io.InputStream;

/** The stream a compressed message is read from. */
public abstract class MessageInputStream extends InputStream {
}

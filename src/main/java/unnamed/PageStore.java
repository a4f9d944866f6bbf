package unnamed;

/** The store whose operations CacheCommandTask runs: a backend to start, flush and stop, and a refresh. */
public abstract class PageStore {
    public final Backend backend;

    public PageStore(Backend backend) {
        this.backend = backend;
    }

    public abstract void refresh();

    public interface Backend {
        void start();

        void flush();

        void stop();
    }
}

package unnamed;

/**
 * Registers the default setup with the service hub when the class is loaded.
 */
public abstract class AppBootstrap {
    public static volatile SharedInstance current;

    static {
        ServiceHub hub = ServiceHub.instance;
        HostEnvironment dev = HostEnvironment.current();
        DefaultSetup setup = new DefaultSetup((byte) 0);
        // Runs once, on class load, and registers the setup under the current host environment.
        hub.registry.register(dev, new TaggedCallback(setup, (byte) 14));
    }
}

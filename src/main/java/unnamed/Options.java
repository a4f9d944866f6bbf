package unnamed;

/** A CameraX use-case config (Config) as CaptureTypesConfig hands it out. */
public interface Options {
}

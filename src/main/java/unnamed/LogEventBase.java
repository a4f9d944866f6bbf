package unnamed;

/** datatransport's cct LogEvent base under an invented name. */
public abstract class LogEventBase {
}

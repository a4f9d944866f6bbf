package unnamed;

/** The datatransport CCT client-info base type under an invented name. */
public abstract class ClientInfoBase {
}

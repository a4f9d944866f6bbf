package unnamed;

/** kotlin.jvm.functions.Function0 under a third invented name (PinConfirmGate's); see ZeroArgFunction. */
public interface Action extends ZeroArgFunction {
}

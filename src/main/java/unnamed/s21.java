package unnamed;

/** kotlin.jvm.functions.Function0 under another invented name (click handlers, snapshot reads). */
public interface s21 extends ZeroArgFunction {
}

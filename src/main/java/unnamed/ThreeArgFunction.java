package unnamed;

/** kotlin.jvm.functions.Function3 under NotificationCard's name; see ThreeArgLambda. */
public interface ThreeArgFunction extends ThreeArgLambda {
}

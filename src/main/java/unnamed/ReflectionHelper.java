package unnamed;

public abstract class ReflectionHelper
{
    static {
        // Prefer the full Kotlin reflection factory when it is on the classpath
        DefaultReflectionFactory loaded = null;
        // If Kotlin reflection is absent, or the instance is not a DefaultReflectionFactory,
        // loaded stays null and the default factory is used.
        try { loaded = (DefaultReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance(); }
        catch (ClassCastException | InstantiationException | IllegalAccessException | ClassNotFoundException cce) { }
        if(loaded == null) {
            factory = new DefaultReflectionFactory();
        } else {
            factory = loaded;
        }
    }

    public static final DefaultReflectionFactory factory;

    public static ReflectedClass createKotlinClass(Class ktType) {
        factory.getClass();
        return new ReflectedClass(ktType);
	}
}

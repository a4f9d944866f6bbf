package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public abstract class ReflectionHelper
{
    static {
        // Prefer the full Kotlin reflection factory when it is on the classpath
        ReflectionFactory loaded = null;
        // If Kotlin reflection is absent, or the instance is not a ReflectionFactory,
        // loaded stays null and the default factory is used.
        try { loaded = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance(); }
        catch (ClassCastException | InstantiationException | IllegalAccessException | ClassNotFoundException cce) { }
        if(loaded == null) {
            factory = new ReflectionFactory();
        } else {
            factory = loaded;
        }
    }

    public static final ReflectionFactory factory;

    public static KClass createKotlinClass(Class ktType) {
        factory.getClass();
        return new ClassReference(ktType);
	}

    public static KClass kotlinClass(Class ktType) {
        return createKotlinClass(ktType);
    }
}

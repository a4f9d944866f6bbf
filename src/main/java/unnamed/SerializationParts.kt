@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

// kotlinx-serialization's serializers whose descriptors DispatchingLambda2 3, 5, 6, 16 and 19 build
// (internal to the library): only what those builders read.

/** An enum's serializer: a builds its descriptor, one element per value. */
class EnumSerializer<T : Enum<T>>(@JvmField val values: Array<T>) {
    companion object {
        @JvmStatic
        fun a(serializer: EnumSerializer<*>, serialName: String): SerialDescriptor =
            buildSerialDescriptor(serialName, SerialKind.ENUM) {
                serializer.values.forEach { element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT)) }
            }
    }
}

/** An object's serializer: b builds its descriptor. */
class ObjectSerializer<T : Any>(@JvmField val objectInstance: T, @JvmField val classAnnotations: List<Annotation>) {
    companion object {
        @JvmStatic
        fun b(serialName: String, serializer: ObjectSerializer<*>): SerialDescriptor =
            buildSerialDescriptor(serialName, StructureKind.OBJECT) { annotations = serializer.classAnnotations }
    }
}

/** A sealed class's serializer (its subclasses' serializers by serial name): c builds its descriptor. */
class SealedClassSerializer<T : Any>(@JvmField val baseClass: KClass<T>, @JvmField val subclasses: Map<String, KSerializer<out T>>) {
    companion object {
        @JvmStatic
        fun c(serialName: String, serializer: SealedClassSerializer<*>): SerialDescriptor =
            buildSerialDescriptor(serialName, PolymorphicKind.SEALED) {
                element("type", String.serializer().descriptor)
                element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
                    serializer.subclasses.forEach { (name, subclass) -> element(name, subclass.descriptor) }
                })
            }
    }
}

/** The JSON names of a descriptor's elements under a naming strategy. */
object JsonNamesMapKt {
    /** Element index by the name a JSON key may have (the strategy's, and the element's own). */
    @JvmStatic
    fun a(descriptor: SerialDescriptor, json: Json): Map<String, Int> {
        val strategy = json.configuration.namingStrategy
        val names = HashMap<String, Int>()
        for (i in 0 until descriptor.elementsCount) {
            val name = descriptor.getElementName(i)
            names[name] = i
            if (strategy != null) names[strategy.serialNameForJson(descriptor, i, name)] = i
        }
        return names
    }

    /** Each element's name as the strategy writes it. */
    @JvmStatic
    fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Array<String> =
        Array(descriptor.elementsCount) { strategy.serialNameForJson(descriptor, it, descriptor.getElementName(it)) }
}

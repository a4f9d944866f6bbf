/*
 * Writes a KioskSetupRoute as a structure of two strings and reads it back field by field. The
 * descriptor, serialize and deserialize must agree that index 0 is companyId and index 1 is
 * companyName. Decoding records which fields arrived in a bitmask that goes to the route's
 * constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * KioskSetupRoute's serializer, handed out by its companion (a Java class gets none from the
 * serialization plugin); decoding goes through the route's constructor for seen fields.
 */
object KioskSetupRouteSerializer : KSerializer<KioskSetupRoute> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.KioskSetupRoute") {
        element<String>("companyId", isOptional = true)
        element<String>("companyName", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: KioskSetupRoute) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.companyId)
        encodeStringElement(descriptor, 1, value.companyName)
    }

    override fun deserialize(decoder: Decoder): KioskSetupRoute = decoder.decodeStructure(descriptor) {
        // Bit 1 marks companyId and bit 2 marks companyName; for input holding only companyName,
        // the constructor gets seen = 2 with companyId null.
        var seen = 0
        var companyId: String? = null
        var companyName: String? = null
        while (true) {
            // Any index other than 0, 1 or DECODE_DONE raises SerializationException, so the whole
            // decode fails.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { companyId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { companyName = decodeStringElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        KioskSetupRoute(seen, companyId, companyName)
    }
}

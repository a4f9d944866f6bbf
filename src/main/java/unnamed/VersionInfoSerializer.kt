package unnamed

import kotlinx.serialization.KSerializer

/** VersionInfo's generated serializer under an invented name. */
object VersionInfoSerializer : KSerializer<VersionInfo> by VersionInfo.serializer()

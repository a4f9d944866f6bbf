package unnamed

import kotlinx.serialization.Serializable

/** The published app version (app/version.json) that the update check reads. */
@Serializable
data class VersionInfo(
    @JvmField val versionName: String = "",
    val latestVersionCode: Int = 0,
    val minVersionCode: Int = 0,
    val channel: String = "",
    val directUrl: String = "",
    val downloadUrl: String = "",
    val storeUrl: String = "",
)

package unnamed

import kotlinx.serialization.json.Json

/** The update check found no newer version, or could not tell. */
object NoUpdate

/** A newer version is published: mandatory when this one is below its minimum; url is where to get it. */
class UpdateAvailable(@JvmField val release: VersionInfo, @JvmField val mandatory: Boolean, @JvmField val url: String)

object UpdateJson {
    /** Fields the app does not know are skipped. */
    val json = Json { ignoreUnknownKeys = true }
}

package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** AgreementApi.fetchAgreementFile's block: the regulation's PDF, downloaded once into the cache. */
class AgreementFileTask(
    val context: Context,
    val agreement: RegulationParams,
    val api: AgreementApi,
) : suspend (CoroutineScope) -> Result<File> {
    override suspend fun invoke(scope: CoroutineScope): Result<File> =
        RegulationDownloader.downloadFile(context, api, agreement)
}

/** RegulationDownloader's names for the regulations API and its regulation. */
typealias AgreementRepository = AgreementApi
typealias RegulationInfo = RegulationParams

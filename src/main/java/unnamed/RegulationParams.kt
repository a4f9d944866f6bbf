package unnamed

/**
 * One regulation of the company as the service lists it (AgreementApi.parseAgreement): the
 * published version, how it is taken (mode "signature" or a plain acceptance), where it applies,
 * and the user's acceptance state.
 */
data class Agreement(
    @JvmField val id: String = "",
    @JvmField val title: String = "",
    @JvmField val version: Int = 1,
    @JvmField val mode: String = "signature",
    @JvmField val graceDays: Int = 0,
    @JvmField val scope: String = "company",
    @JvmField val branchNames: List<String> = emptyList(),
    @JvmField val fileName: String = "",
    @JvmField val fileSize: Long = 0L,
    @JvmField val publishedAt: String = "",
    @JvmField val accepted: Boolean = false,
    @JvmField val acceptedVersion: Int? = null,
    @JvmField val acceptedAt: String? = null,
    @JvmField val pendingSince: String? = null,
    @JvmField val graceUntil: String? = null,
    @JvmField val blocking: Boolean = false,
    @JvmField val appliesToBranchIds: List<String> = emptyList(),
) {
    /** Already accepted in its published version: the card only offers to view it. */
    @JvmField val viewOnly: Boolean = accepted && acceptedVersion == version

    fun requiresSignature(): Boolean = mode == "signature"
}

/** The regulation under the name the Kotlin screens and the service use. */
typealias RegulationParams = Agreement

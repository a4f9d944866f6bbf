package unnamed

/** FirestoreRepository's name for the back end's photo upload (PhotoUploader). */
object MediaUploader {
    suspend fun uploadBase64(companyId: String, base64: String, kind: String, relPath: String?, targetUserId: String?): String? =
        PhotoUploader(companyId, base64, kind, relPath, targetUserId).upload()
}

package com.brasario.checador.utils

import unnamed.LocationWorker

/** LoginSessionLambda's name for the post-login send of the punches queued on the phone. */
object LocalLogDataSource {
    suspend fun sync(uid: String) = LocationWorker.start(uid)
}

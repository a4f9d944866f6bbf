/*
 * Carries one face comparison's outcome: match flag, score, enrollment and liveness.
 */
package com.brasario.checador.data.model

data class FaceMatchResult(
    val matched: Boolean,
    val score: Double,
    val enrolled: Boolean = false,
    val livenessPassed: Boolean = false,
)

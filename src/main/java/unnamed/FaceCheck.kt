package unnamed

/** The face check result under GeoCheckUtils' name. */
typealias FaceCheck = FaceState

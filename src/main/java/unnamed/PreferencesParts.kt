@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences

// The DataStore names SafeFileReader (a preferences file read) calls.

typealias RecordMap = MutablePreferences

typealias CloseableScope = androidx.datastore.core.Closeable

/** Preferences with nothing in them; frozen ones can't be changed (DataStore's default value). */
fun RecordMap(startFrozen: Boolean): RecordMap = MutablePreferences(startFrozen = startFrozen)

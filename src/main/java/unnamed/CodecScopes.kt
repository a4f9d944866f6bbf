package unnamed

import androidx.datastore.core.DataMigration

/** DataStore's InitializerApi (internal there): execute runs the collector as one update of the data. */
interface ListScope {
    suspend fun execute(collector: PendingJobCollector): Any?
}

/**
 * DataStore's migration step in that update: each migration that applies migrates the data, and
 * its clean-up is queued in [jobs] to run after the update.
 */
class PendingJobCollector(val keys: List<*>, val jobs: ArrayList<suspend () -> Any?>) {
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (key in keys) {
            @Suppress("UNCHECKED_CAST")
            val migration = key as DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                jobs.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}

package coroutine

/**
 * DataStore's migration pass (the updateData block of DataMigrationInitializer): every migration
 * that applies runs, and its clean-up is queued for afterwards.
 */
class CollectBlock(private val migrations: List<Any?>, private val cleanUps: MutableList<suspend () -> Unit>) {
    interface Migration {
        suspend fun shouldMigrate(data: Any?): Boolean

        suspend fun migrate(data: Any?): Any?

        suspend fun cleanUp()
    }

    suspend operator fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (migration in migrations) {
            if (migration is Migration && migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}

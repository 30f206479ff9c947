/*
 * Both functions simply return whatever the group settings store's load yields.
 */
package app.groups

suspend fun GroupManager.loadSettingsTask(): Any? {
    return groupSettingsStore.load()
}

suspend fun LoadSettingsTask(manager: GroupManager): Any? = manager.loadSettingsTask()

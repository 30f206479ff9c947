/*
 * Counts the rows of GroupTable by building a COUNT(*) query and running it through the group
 * DAO's database, and CountGroupsSuspend forwards to that GroupManager extension.
 */
package app.groups

import android.os.CancellationSignal
import app.groups.data.GroupLocalDataSource
import app.groups.db.GroupQueryCallable
import com.elvedor.data.source.local.db.QuadaTraDatabase
import r0.C_2
import r0.d_2

internal suspend fun GroupManager.countGroups(): Int {
    // A data source that isn't a GroupLocalDataSource throws ClassCastException here.
    val dataSource = groupStore.dataSource as GroupLocalDataSource
    val groupDao = QuadaTraDatabase.getInstance(dataSource.context).groupDao()
    val query = C_2.b(0, "SELECT COUNT(*) FROM GroupTable")
    // A new signal is made for each call and nothing else keeps it.
    val signal = CancellationSignal()
    // Runs the count query on the database's query executor
    return d_2.b(groupDao.database, signal, GroupQueryCallable(groupDao, query, 0))
}

suspend fun CountGroupsSuspend(manager: GroupManager): Int = manager.countGroups()

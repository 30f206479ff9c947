package app.groups.db

import adapters.QueryFactory
import android.os.CancellationSignal
import com.elvedor.data.source.local.db.QuadaTraDatabase
import com.elvedor.domain.model.SubGroupDBModel
import r0.C_2
import r0.d_2

/** SubGroupTable's DAO: the apps and sites that groups block. */
class AppTableDao(@JvmField val database: QuadaTraDatabase) {
    val db get() = database
    @JvmField val listAdapter = QueryFactory(this, database, 8)
    @JvmField val subGroupAdapter = QueryFactory(this, database, 8)

    suspend fun getAllSubGroups(): List<SubGroupDBModel> =
        d_2.b(database, CancellationSignal(), SubGroupQueryCallable(this, C_2.b(0, "SELECT * FROM SubGroupTable"), 0))

    suspend fun getSubGroupByApp(packageName: String): SubGroupDBModel? {
        val query = C_2.b(1, "SELECT * FROM SubGroupTable WHERE id = ?")
        query.f(1, packageName)
        return d_2.b(database, CancellationSignal(), SubGroupQueryCallable(this, query, 1))
    }

    suspend fun getAppByPackageId(packageName: String): SubGroupDBModel? = getSubGroupByApp(packageName)
}

package app.di

import android.content.Context
import l1.AppDatabaseHolder
import app.data.ContextRepository
import app.data.ScheduleRepository
import app.data.SettingsRepository
import s1.SettingsHolder as AppDatabase
import s1.LockRepository as ContextRepo
import app.domain.ScheduleRepo
import app.manager.AppManager
import org.koin.dsl.module

object AppModule {

    val MODULE = module {

        // Each factory entry builds a new instance on every resolution; only AppManager below is
        // kept as one shared instance.
        factory<ContextRepo> { ContextRepository(get()) }

        factory<AppDatabase> { AppDatabaseHolder(get()) }

        // Repository

        factory<ScheduleRepo> { ScheduleRepository(get()) }

        factory {
            get<AppManager>()
            SettingsRepository()
        }

        // Singleton
        single {
            get<Context>()
            AppManager()
        }
    }
}

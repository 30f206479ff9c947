/*
 * Registers the app's Koin dependency graph: which class answers each injected type, and whether a
 * caller gets a fresh instance or a shared one. factory definitions build a new object on every
 * injection, single definitions build one object and share it, and viewModel definitions build
 * ViewModels tied to the requesting ViewModelStore owner. Every get() is resolved by Koin from the
 * parameter type it fills, so each dependency must have its own definition in a loaded module. A
 * bind clause registers the same definition under a second type.
 */
package app.di

import android.content.Context
import l1.AppDatabaseHolder
import app.data.ContextRepository
import app.groups.data.GroupLocalDataSource
import app.groups.GroupManager
import app.data.ScheduleRepository
import app.data.SettingsRepository
import s1.SettingsHolder as AppDatabase
import s1.LockRepository as ContextRepo
import app.domain.ScheduleRepo
import app.manager.AppManager
import org.koin.dsl.module
import org.koin.dsl.bind
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidApplication
import app.blockscreen.BlockScreenOverlay
import app.blockscreen.OverlayController
import viewmodel.IntentionalReasonViewModel
import app.coroutine.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import app.billing.BillingHelper
import app.usage.stats.UsageRepository
import billing.TipManager
import p4.MoreViewModel
import storage.PreferenceStore
import viewmodel.MainViewModel

object AppModule {

    val MODULE = module {

        // The bind clause makes this factory answer both ContextRepository and ContextRepo;
        // because it is a factory, each of the two injections gets its own GroupLocalDataSource.
        factory<ContextRepository> { GroupLocalDataSource(get()) } bind ContextRepo::class

        // Likewise, AppDatabaseHolder and AppDatabase both resolve to a fresh AppDatabaseHolder
        // built from one injected dependency.
        factory<AppDatabaseHolder> { AppDatabaseHolder(get()) } bind AppDatabase::class

        // Repository

        factory<ScheduleRepo> { ScheduleRepository(get()) }

        // Resolving AppManager first creates that singleton, if it does not exist yet, before
        // SettingsRepository is constructed.
        factory {
            get<AppManager>()
            SettingsRepository()
        }

        // Singleton
        single {
            // AppManager is created only after a Context can be resolved from the graph; without a
            // Context definition this singleton fails to build.
            get<Context>()
            AppManager()
        }

        // What the screens and services inject
        factory { PreferenceStore(androidContext()) }
        single { r1.f_2(androidContext()) }
        single { AnalyticsLogger(get()) }
        single { AnalyticsTracker.getInstance(androidContext(), false) }
        // One TipManager is shared and also answers BillingHelper; it is given six product ids,
        // three tip sizes each in a plain and a consumable form.
        single {
            TipManager(
                androidContext(),
                listOf("kind_tip", "generous_tip", "amazing_tip", "kind_tip_consumable", "generous_tip_consumable", "amazing_tip_consumable")
            )
        } bind BillingHelper::class
        // The 24 arguments must follow GroupManager's constructor order; each prefs wrapper is
        // newly built every time the ViewModel is created, and the bare get() in the 23rd position
        // is resolved by its parameter type.
        viewModel {
            GroupManager(
                prefs.GroupRepository(get()), prefs.AppRepository(get()), prefs.ScheduleRepository(get()),
                prefs.DismissListener(get()), app.prefs.DeviceHolder(get()), app.prefs.StreakBinder(get()),
                prefs.GroupDataStore(get()), app.prefs.StoreHolder(get()), app.prefs.SettingsHolder(get()),
                app.prefs.IntroViewFlag(get()), prefs.SaveGroupContinuation(get()), app.prefs.LockSettingsFlag(get()),
                app.prefs.IncreaseSecScaling(get()), app.prefs.StreakStore(get(), get()), app.prefs.StreakCountReader(get()),
                prefs.WebsiteListStore(get()), prefs.ConfigHolder(get()), app.prefs.LifetimeAccessFlag(get()),
                prefs.SessionStore(get()), prefs.UsageStore(get()), app.prefs.ParentalPasscodeSetting(get()),
                prefs.ScheduleStore(get()), get(), prefs.ClockStore(get())
            )
        }
        viewModel { MainViewModel(get()) }
        viewModel { SettingsViewModel(get(), get()) }
        // Registered as single, not viewModel, so one instance lives for the whole app instead of
        // following a ViewModelStore.
        single { IntentionalReasonViewModel(androidApplication()) }
        single { BlockScreenOverlay() }
        single { OverlayController() }
        viewModel { UsageRepository(get()) }
        viewModel { MoreViewModel(get()) }
    }
}

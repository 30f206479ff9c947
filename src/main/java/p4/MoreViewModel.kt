package p4

import l1.AppDatabaseHolder
import v1.BaseViewModel

/** The More tab's state: the lifetime-access flag that a tip sets, in the preference store. */
class MoreViewModel(@JvmField val lifetimeAccess: AppDatabaseHolder) : BaseViewModel()

package app.data

/** Bound by AppModule; nothing in the tree calls a member of it. */
class SettingsRepository

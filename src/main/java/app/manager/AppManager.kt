package app.manager

/** Bound by AppModule as a single instance; nothing in the tree calls a member of it. */
class AppManager

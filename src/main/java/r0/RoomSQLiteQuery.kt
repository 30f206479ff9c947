package r0

/** RoomSQLiteQuery as the blocking engine names it. */
typealias RoomSQLiteQuery = C_2

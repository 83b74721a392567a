package app.panel.usecase

import J2.j_2
import androidx.work.impl.WorkDatabase_Impl
import j3.d_2
import j3.e_2
import j3.f_2
import panel.repository.ArmingRepository
import ui.b_2
import java.util.concurrent.atomic.AtomicInteger

/**
 * Fields are untyped, so the constructor used decides which methods can run without a
 * ClassCastException.
 */
class PreferenceDao : e_2 {
    val database: Any
    val insertionAdapter: Any

    constructor(pmsRepository: ArmingRepository, dispatcher: b_2) {
        this.database = pmsRepository
        this.insertionAdapter = dispatcher
    }

    /**
     * An instance built here cannot serve a or b, because both casts would fail.
     */
    constructor() {
        this.database = AtomicInteger()
        this.insertionAdapter = AtomicInteger()
    }

    constructor(workDatabase: WorkDatabase_Impl) {
        this.database = workDatabase
        this.insertionAdapter = f_2(workDatabase)
    }

    override fun a(preference: d_2) {
        // Only the WorkDatabase_Impl constructor makes this cast succeed.
        val roomDatabase = this.database as WorkDatabase_Impl
        roomDatabase.b()
        roomDatabase.c()
        try {
            (this.insertionAdapter as f_2).f(preference)
            roomDatabase.m()
        } finally {
            // Runs in finally, so it also runs when the insert throws.
            roomDatabase.j()
        }
    }

    override fun b(key: String): Long? {
        val statement = j_2.h(1, "SELECT long_value FROM Preference where `key`=?")
        statement.o(1, key)
        val roomDatabase = this.database as WorkDatabase_Impl
        roomDatabase.b()
        val cursor = roomDatabase.k(statement)
        return try {
            // Returns null both when no row matches the key and when long_value is NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
        } finally {
            // Cursor and statement are released even if reading throws.
            cursor.close()
            statement.j()
        }
    }
}

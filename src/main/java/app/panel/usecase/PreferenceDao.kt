/*
 * Implements WorkManager's PreferenceDao over two untyped fields whose contents depend on the
 * constructor. The interface methods cast them back to Room types, so they work only on instances
 * built from a WorkDatabase_Impl. PmsActivateVideoInvoke instead reads the database field as an
 * ArmingRepository.
 */
package app.panel.usecase

import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import kotlinx.coroutines.CoroutineDispatcher
import panel.repository.ArmingRepository
import java.util.concurrent.atomic.AtomicInteger

class PreferenceDao : androidx.work.impl.model.PreferenceDao {
    val database: Any
    val insertionAdapter: Any

    constructor(pmsRepository: ArmingRepository, dispatcher: CoroutineDispatcher) {
        this.database = pmsRepository
        this.insertionAdapter = dispatcher
    }

    /**
     * An instance built here cannot serve insertPreference or getLongValue, because both casts would fail.
     */
    constructor() {
        this.database = AtomicInteger()
        this.insertionAdapter = AtomicInteger()
    }

    constructor(workDatabase: WorkDatabase_Impl) {
        this.database = workDatabase
        this.insertionAdapter = PreferenceDao_Impl(workDatabase)
    }

    override fun insertPreference(preference: Preference) {
        val roomDatabase = this.database as WorkDatabase_Impl
        // Room's check throws if a suspending transaction is open. The insert commits only if no
        // exception escapes before setTransactionSuccessful.
        roomDatabase.assertNotSuspendingTransaction()
        roomDatabase.beginTransaction()
        try {
            (this.insertionAdapter as PreferenceDao_Impl).insertPreference(preference)
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }

    override fun getLongValue(key: String): Long? {
        // The pooled statement has one bind slot and is released in the finally block.
        val statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        statement.bindString(1, key)
        val roomDatabase = this.database as WorkDatabase_Impl
        roomDatabase.assertNotSuspendingTransaction()
        val cursor = roomDatabase.query(statement)
        return try {
            // Null covers both a missing key and a stored SQL NULL.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * This delegates to the generated DAO, so insertionAdapter must hold a PreferenceDao_Impl.
     */
    override fun getObservableLongValue(key: String) = (this.insertionAdapter as PreferenceDao_Impl).getObservableLongValue(key)
}

/*
 * Gives out a job scheduler id in minId..maxId, starting from the value a returns for the
 * next_job_scheduler_id key.
 */
package androidx.work.impl.utils

import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

class b(val generator: IdGenerator, val maxId: Int) : Callable<Int> {

    val minId = 0

    override fun call(): Int {
        val workDatabase = generator.a
        var id = a(workDatabase, "next_job_scheduler_id")
        // Out of range, for example maxId 50 and id 51: returns 0 and stores 1.
        if (id !in minId..maxId) {
            id = minId
            workDatabase.preferenceDao().insertPreference(
                Preference("next_job_scheduler_id", (minId + 1).toLong())
            )
        }
        return id
    }
}

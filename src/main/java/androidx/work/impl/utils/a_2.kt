package androidx.work.impl.utils

import com.soltefen.mobile.utils.A
import com.google.firebase.installations.FirebaseInstallations
import java.util.concurrent.Callable

// Runs one of several unrelated calls on target, chosen by caseIndex.
class a_2(val target: Any, val caseIndex: Int): Callable<Any?> {
    /**
     * Any caseIndex other than 0 or 1 takes the last branch, so target must then be a
     * FirebaseInstallations.
     */
    override fun call(): Any? = when(caseIndex) {
        0 -> a(
            (target as IdGenerator).a,
            "next_alarm_manager_id"
        )
        1 -> (target as A).i()
        else -> {
            FirebaseInstallations.e(target as FirebaseInstallations)
        }
    }
}

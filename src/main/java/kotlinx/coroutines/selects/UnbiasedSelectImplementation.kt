/*
 * Collects select clauses in a list instead of registering them at once, then in doSelect shuffles
 * the list, registers each clause and only then hands over to SelectImplementation.doSelect.
 * Because registration order is random, no clause is favoured just by being written first. The
 * three invoke overloads differ only in the stored parameter: PARAM_CLAUSE_0 for zero-argument
 * clauses, null for one-result clauses and the caller's param for two-argument clauses.
 */
package kotlinx.coroutines.selects

import java.util.ArrayList
import unnamed.AppCoroutineContext
import unnamed.Callback
import unnamed.SuspendFunction2

/**
 * Select instance with an **unbiased** behavior: it shuffles the clauses
 * before registering them to make the selection process unbiased.
 */
internal open class UnbiasedSelectImplementation<R>(context: AppCoroutineContext) : SelectImplementation<R>(context) {
    /**
     * Holds clauses from the invoke calls until doSelect runs.
     */
    private val clausesToRegister = ArrayList<ClauseData>()

    private fun shuffleAndRegisterClauses() {
        try {
            clausesToRegister.shuffle()
            clausesToRegister.forEach {
                it.register()
            }
        } finally {
            // Clearing in finally means a register call that throws leaves no stale clauses
            // behind.
            clausesToRegister.clear()
        }
    }

    override suspend fun doSelect(): R {
        // Shuffle and registration must finish before the parent select logic starts waiting on
        // the clauses.
        shuffleAndRegisterClauses()
        return super.doSelect()
    }

    override fun invoke(clause: SelectClause0, block: Callback) {
        clausesToRegister.add(ClauseData(
            clause.clauseObject,
            clause.regFunc,
            clause.processResFunc,
            PARAM_CLAUSE_0,
            block,
            clause.onCancellationConstructor
        ))
    }

    override fun <Q> invoke(clause: SelectClause1<Q>, block: SuspendFunction2) {
        clausesToRegister.add(ClauseData(
            clause.clauseObject,
            clause.regFunc,
            clause.processResFunc,
            null,
            block,
            clause.onCancellationConstructor
        ))
    }

    override fun <P, Q> invoke(clause: SelectClause2<P, Q>, param: P, block: SuspendFunction2) {
        clausesToRegister.add(ClauseData(
            clause.clauseObject,
            clause.regFunc,
            clause.processResFunc,
            param,
            block,
            clause.onCancellationConstructor
        ))
    }
}

/*
 * Runs a ServiceCallbacks block against the Room connection passed as the lambda's argument,
 * either directly or inside a transaction. Without inTransaction the block receives the raw
 * connection. Otherwise it runs through runInTransaction as DEFERRED or IMMEDIATE. An immediate
 * transaction at top level syncs the invalidation tracker before the block and refreshes it
 * afterwards.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RoomTransactionLambda(
    completion: Continuation<Any?>?,
    @JvmField val destination: ServiceCallbacks,
    @JvmField val db: RoomDatabase,
    @JvmField val inTransaction: Boolean,
    @JvmField val deferred: Boolean
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var transactionType: TransactionType? = null

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): RoomTransactionLambda {
        val instance = RoomTransactionLambda(completion as Continuation<Any?>, destination, db, inTransaction, deferred)
        instance.value = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1, p2 as Continuation<*>) as RoomTransactionLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val context = value as TransactionContext
        if (!inTransaction) {
            return destination.invoke((context as ConnectionWrapper).rawConnection())
        }
        val transactionType = when {
            deferred -> TransactionType.DEFERRED
            else -> TransactionType.IMMEDIATE
        }

        // The sync is skipped when the connection is already inside a transaction, so only a
        // top-level immediate call performs it.
        if (!deferred && !context.isInTransaction()) {
            db.getInvalidationTracker().sync()
        }

        val r = context.runInTransaction(
            transactionType,
            TransactionBlock(null, destination)
        )

        // A deferred transaction returns here and skips the refresh below.
        if (deferred) {
            return r
        }

        if (!context.isInTransaction()) {
            val invalidationTracker = db.getInvalidationTracker()
            // refresh the invalidation state unless the database is closed
            if (!invalidationTracker.database.`getCloseBarrier$room_runtime`().isClosed.get()) {
                invalidationTracker.implementation.refresh(
                    invalidationTracker.onRefreshScheduled,
                    invalidationTracker.onRefreshCompleted
                )
            }
        }

        return r
    }
}

package coroutine.util

import jc.k0_2
import jc.t1_2
import jc.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.e_2
import kotlin.coroutines.jvm.internal.h_2
import kotlinx.coroutines.internal.t_2
import kotlinx.coroutines.internal.u_2
import kotlinx.coroutines.internal.z_2

/**
 * Invokes [block] directly in the current thread with the thread context of [completion] installed,
 * then resumes [completion] with the result unless the block suspended.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
    val actualCompletion = h_2.a(completion)
    val value = try {
        val context = completion.context
        // The completion's thread context stays installed only while the block runs, and the
        // finally block restores it even if the block throws.
        val oldValue = z_2.c(context, null)
        try {
            (block as (Continuation<T>) -> Any?).invoke(actualCompletion)
        } finally {
            z_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the block is delivered to the completion as a failure instead of reaching
        // the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // If the block suspended, it resumes the completion itself later, so resuming here would
    // resume it twice.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same as [startCoroutine], for a block with a receiver.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    val actualCompletion = h_2.a(completion)
    val value = try {
        val context = completion.context
        val oldValue = z_2.c(context, null)
        try {
            (block as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            z_2.a(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [block] inside the scope coroutine [s] and returns its result,
 * COROUTINE_SUSPENDED while it has to wait, or throws its failure.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> runScoped(s: t_2<T>, receiver: R, block: suspend R.() -> T): Any? {
    s.v0()
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, s)
    } catch (e: Throwable) {
        // A thrown exception becomes a v_2 value so it passes through s.X like any result; the
        // check below rethrows it.
        v_2(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = s.X(result)
    // When X yields t1_2.b, the caller gets COROUTINE_SUSPENDED and has to wait.
    if (state === t1_2.b) return COROUTINE_SUSPENDED
    if (state is v_2) {
        val e = state.a
        val cont = s.r
        throw if (k0_2.d() && cont is e_2) u_2.a(e, cont) else e
    }
    return t1_2.h(state)
}

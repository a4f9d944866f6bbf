package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class TimeoutFutureTest {
    @Test
    fun aFutureNotDoneInTimeFailsTheCompleterWithATimeout() {
        val pending = SettableFuture.create<Any?>()
        val outcome = object : CaptureOutcome, ListenableFuture<Any?> by pending {}
        val scheduler = object : DelayScheduler, ScheduledExecutorService by Executors.newSingleThreadScheduledExecutor() {}
        val processor = ResultProcessor()
        TimeoutFuture(outcome, scheduler, 50).attach(processor)
        val e = try {
            processor.future.get(5, TimeUnit.SECONDS); null
        } catch (e: ExecutionException) {
            e.cause
        }
        assertTrue(e is TimeoutException)
        scheduler.shutdownNow()
    }
}

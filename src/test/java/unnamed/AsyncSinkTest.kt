package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.Socket

class AsyncSinkTest {
    @Test
    fun writtenBytesReachTheDelegateOnFlush() {
        val received = ByteBuffer2()
        var flushes = 0
        val delegate = object : Buffer2 {
            override fun write(source: ByteBuffer2, byteCount: Long) = received.write(source, byteCount)
            override fun flush() { flushes++ }
            override fun timeout(): Timeout = Timeout.NONE
            override fun close() {}
        }
        val sink = AsyncSink(Scheduler { it.run() }, ErrorHandler { throw AssertionError(it) })
        sink.becomeConnected(delegate, Socket())
        val bytes = ByteBuffer2()
        bytes.buffer.writeUtf8("hola")
        bytes.size = 4
        sink.write(bytes, 4)
        sink.flush()
        assertEquals(1, flushes)
        assertEquals("hola", received.buffer.readUtf8())
    }
}

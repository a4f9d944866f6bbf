package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class FixedLengthSourceTest {
    @Test
    fun tooManyBytesThrowAndTheSinkKeepsOnlyTheExpectedOnes() {
        val delegate = SourceDelegate { sink, _ ->
            val bytes = ByteBuffer2()
            bytes.buffer.writeUtf8("abcdef")
            bytes.size = 6
            sink.write(bytes, 6)
            6
        }
        val sink = ByteBuffer2()
        val e = assertThrows(IOException::class.java) { FixedLengthSource(delegate, 4, false).read(sink, 100) }
        assertEquals("expected 4 bytes but got 6", e.message)
        assertEquals(4L, sink.size)
        assertEquals("abcd", sink.buffer.readUtf8())
    }
}

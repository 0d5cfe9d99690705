/*
 * Turns input streams and byte arrays into pooled byte buffers backed by a MemoryChunkPool. Each
 * building method opens a MemoryPooledByteBufferOutputStream on the pool and fills it, with
 * streams going through readInto, which copies with pooledByteStreams. It then takes the result
 * with toByteBuffer and closes the stream in finally, whether or not filling throws. The
 * newOutputStream methods return an open stream instead, leaving writing, conversion and closing
 * to the caller.
 */
package app.memory.pool

import com.facebook.imagepipeline.memory.MemoryPooledByteBufferOutputStream
import com.facebook.imagepipeline.memory.MemoryChunkPool
import java.io.IOException
import java.io.InputStream
import com.facebook.common.internal.Throwables

import com.facebook.common.memory.PooledByteStreams

class PooledByteBufferFactory(
        val pool: MemoryChunkPool,
        val pooledByteStreams: PooledByteStreams)
    : com.facebook.common.memory.PooledByteBufferFactory {

  @Throws(IOException::class)
  override fun newByteBuffer(inputStream: InputStream): CloseableByteBuffer {
    val outputStream = MemoryPooledByteBufferOutputStream(pool)
    try {
      return readInto(inputStream, outputStream)
    } finally {
      outputStream.close()
    }
  }

  @Throws(IOException::class)
  override fun newByteBufferWithCapacity(inputStream: InputStream, initialCapacity: Int): CloseableByteBuffer {
    val outputStream = MemoryPooledByteBufferOutputStream(pool, initialCapacity)
    try {
      return readInto(inputStream, outputStream)
    } finally {
      outputStream.close()
    }
  }

  override fun fromBytes(bytes: ByteArray): CloseableByteBuffer {
    // Sized to the array so the stream starts with room for exactly the bytes written next.
    val outputStream = MemoryPooledByteBufferOutputStream(pool, bytes.size)
    try {
      outputStream.write(bytes, 0, bytes.size)
      return outputStream.toByteBuffer()
    } catch (ioe: IOException) {
      // Rethrown through Throwables.propagate, so fromBytes declares no checked IOException.
      throw Throwables.propagate(ioe)
    } finally {
      outputStream.close()
    }
  }

  override fun newOutputStream(): MemoryPooledByteBufferOutputStream {
    return MemoryPooledByteBufferOutputStream(pool)
  }

  override fun newOutputStream(initialCapacity: Int): MemoryPooledByteBufferOutputStream {
    return MemoryPooledByteBufferOutputStream(pool, initialCapacity)
  }

  @Throws(IOException::class)
  fun readInto(inputStream: InputStream, outputStream: MemoryPooledByteBufferOutputStream): CloseableByteBuffer {
    // The buffer is taken after the full copy and before the caller's finally closes the stream.
    pooledByteStreams.copy(inputStream, outputStream)
    return outputStream.toByteBuffer()
  }
}

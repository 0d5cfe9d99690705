package app.memory.pool

import java.nio.ByteBuffer

/**
 * Fixed-size memory addressed by byte offset; bulk reads and writes return the count actually
 * moved, which can be below the request.
 */
interface MemoryChunk {

  /**
   * Throws UnsupportedOperationException where the chunk has no native address.
   */
  @get:Throws(UnsupportedOperationException::class)
  val nativePtr: Long

  val size: Int

  val uniqueId: Long

  val isClosed: Boolean

  /**
   * 从指定[offset]位置读取单字节数据
   */
  fun readByte(offset: Int): Byte

  /**
   * 批量读取数据
   *
   * @param memoryOffset 读取起始地址
   * @param byteArray 数据存放buffer
   * @param count 计划读取长度
   * @return 实际读取长度
   */
  fun readBytes(memoryOffset: Int, byteArray: ByteArray, byteArrayOffset: Int, count: Int): Int

  /**
   * 批量写入数据
   *
   * @param memoryOffset 写入起始地址
   * @param byteArray 数据源buffer
   * @param count 计划写入长度
   * @return 实际写入长度
   */
  fun writeBytes(memoryOffset: Int, byteArray: ByteArray, byteArrayOffset: Int, count: Int): Int

  /**
   * Nullable: callers must handle a chunk with no ByteBuffer view.
   */
  fun asByteBuffer(): ByteBuffer?

  /**
   * 复制数据到另外一个chunk
   */
  fun copyTo(offset: Int, other: MemoryChunk, otherOffset: Int, count: Int)

  /**
   * 关闭资源
   */
  fun close()
}

/*
 * Digests are looked up in a shared LRU cache and computed on a miss, then stored. Both cache
 * accesses lock on memoryCache. computeDigest borrows a pooled hasher, feeds it the key, and
 * hex-encodes the hash bytes in a shared buffer under that buffer's lock.
 */
package digest

import functions.IndexedFunction
import image.options.DigestKey
import pool.Pool
import pool.Pools
import util.HexChars
import util.LruCache

class DigestCache {
  val memoryCache = LruCache<DigestKey, String>(1000L)
  val digestPool: Pool<DigestHasher> = Pools.create(10, IndexedFunction(this, 2))

  fun getDigest(key: DigestKey): String {
    var digest = synchronized(memoryCache) {
      memoryCache.get(key)
    }
    // The computation runs outside the lock, so two threads missing on one key may both compute
    // it, and the later put overwrites.
    if (digest == null) {
      digest = computeDigest(key)
    }
    synchronized(memoryCache) {
      memoryCache.put(key, digest)
      return digest
    }
  }

  fun computeDigest(key: DigestKey): String {
    val hasher = digestPool.acquire()!!
    val digest: String
    try {
      key.updateDigest(hasher.digest)
      val digestBytes = hasher.digest.digest()
      // The shared hex buffer is written and copied under its own lock.
      val buffer = HexChars.buffer
      digest = synchronized(buffer) {
        for (i in digestBytes.indices) {
          // Masking makes the byte unsigned: -1 becomes 255, whose nibbles 15 and 15 index
          // hexDigits.
          val b = digestBytes[i].toInt() and 0xFF
          buffer[2 * i] = HexChars.hexDigits[b.ushr(4)]
          buffer[2 * i + 1] = HexChars.hexDigits[b and 0xf]
        }
        String(buffer)
      }
    } finally {
      digestPool.release(hasher)
    }
    return digest
  }
}

/*
 * Wraps another file system and passes every call straight to it, with two changes: directory
 * listings come back sorted, and opening a sink first creates any missing ancestor directories.
 * The existence check used while creating them goes through this class, so it sees the same view
 * of the delegate as callers do.
 */
package app.diskcache

import mm.s_2
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/**
 * A file system that delegates calls to [delegate]. [list] returns the paths sorted, and [sink]
 * first creates any missing parent directories.
 */
class ForwardingFileSystem(
  delegate: s_2,
) : FileSystem() {
  private val delegate: FileSystem = delegate

  override fun appendingSink(file: Path): Sink {
    return delegate.appendingSink(file)
  }

  override fun atomicMove(source: Path, target: Path) {
    delegate.atomicMove(source, target)
  }

  override fun createDirectory(dir: Path) {
    delegate.createDirectory(dir)
  }

  override fun delete(path: Path) {
    delegate.delete(path)
  }

  override fun list(dir: Path): List<Path> {
    // Copies into a new list and sorts it by Path's natural ordering, so callers get one order
    // whatever order the delegate returns.
    val result = delegate.list(dir).mapTo(mutableListOf()) { it }
    result.sort()
    return result
  }

  override fun metadataOrNull(path: Path): FileMetadata? {
    val metadata = delegate.metadataOrNull(path) ?: return null

    return if (metadata.symlinkTarget != null) {
      FileMetadata(
          isRegularFile = metadata.isRegularFile,
          isDirectory = metadata.isDirectory,
          symlinkTarget = metadata.symlinkTarget,
          size = metadata.size,
          createdAtMillis = metadata.createdAtMillis,
          lastModifiedAtMillis = metadata.lastModifiedAtMillis,
          lastAccessedAtMillis = metadata.lastAccessedAtMillis,
          extras = metadata.extras,
      )
    } else {
      metadata
    }
  }

  override fun openReadOnly(file: Path): FileHandle {
    return delegate.openReadOnly(file)
  }

  override fun sink(file: Path): Sink {
    file.parent?.let { parent ->
      val pathsToCreate = ArrayDeque<Path>()
      var path = parent

      // Walks upward until it reaches an existing directory, adding each missing one to the front,
      // so directories are created outermost first. For a/b/c/f with only a present, the queue
      // ends as [a/b, a/b/c]. At the root, parent is null and the loop stops.
      while (!exists(path)) {
        pathsToCreate.addFirst(path)
        path = path.parent ?: break
      }

      for (ancestor in pathsToCreate) {
        delegate.createDirectory(ancestor)
      }
    }
    return delegate.sink(file)
  }

  override fun source(file: Path): Source {
    return delegate.source(file)
  }

  private fun describe() = "${ForwardingFileSystem::class.simpleName}($delegate)"

  override fun toString() = describe()
}

/*
 * Pairs an in-process ReentrantLock, shared by name through a static map, with an optional OS file
 * lock on "<name>.lck". Each lock call must be matched by unlock on the same thread.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLock(name: String, lockDir: File?, val exclusive: Boolean) {
    private val lockFile: File? = if (lockDir != null) File(lockDir, "$name.lck") else null
    /**
     * Instances created with the same name share one lock object, so they exclude each other
     * within the process.
     */
    private val lock = synchronized(LOCKS) { LOCKS.getOrPut(name) { ReentrantLock() } }
    private var channel: FileChannel? = null

    fun lock(useFile: Boolean) {
        lock.lock()
        if (useFile) {
            try {
                val file = lockFile ?: throw IOException("No lock directory was provided.")
                file.parentFile?.mkdirs()
                val out = FileOutputStream(file)
                try {
                    // Blocks until the OS grants the file lock.
                    out.channel.lock()
                } catch (e: IOException) {
                    out.close()
                    throw e
                }
                channel = out.channel
            } catch (e: IOException) {
                // If the file lock fails, the in-process lock is still held and no exception
                // reaches the caller.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // Closing failures are ignored; the in-process lock is released below.
        }
        lock.unlock()
    }

    companion object {
        private val LOCKS = HashMap<String, Lock>()
    }
}

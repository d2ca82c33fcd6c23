/*
 * Downloads one URL into the app's external Downloads folder, or its internal files folder when
 * that is unavailable. download blocks the calling thread, streams into a .tmp file, reports
 * progress after each chunk and renames the file when the stream ends. A static set of target
 * paths, shared by every instance, keeps two tasks from writing the same file at once.
 */
package unnamed

import android.content.Context
import android.os.Environment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/**
 * 下载一个文件到应用的下载目录；先写 .tmp，完成后改名
 */
class DownloadTask(context: Context, private val url: String, fileName: String) {

    interface DownloadListener {
        fun onStart()
        fun onProgress(downloadSize: Long, totalSize: Long)
        fun onEnd()
    }

    private val dir: File = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
    private val file = File(dir, fileName)
    val filePath: String = file.absolutePath

    fun isTaskRunning(): Boolean = running.contains(filePath)

    fun isCompleted(): Boolean = file.exists() && file.length() > 0

    /** 在调用线程上同步下载 */
    fun download(listener: DownloadListener) {
        // add returns false when the path is already running, so a second download of the same
        // file returns at once without calling the listener.
        if (!running.add(filePath)) return
        val tmp = File(dir, file.name + ".tmp")
        try {
            listener.onStart()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // contentLengthLong is -1 when the server sends no length, so onProgress may
                // receive a total of -1.
                val total = connection.contentLengthLong
                var done = 0L
                connection.inputStream.use { input ->
                    tmp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            listener.onProgress(done, total)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            // onEnd is called only after the rename succeeds.
            if (tmp.renameTo(file)) listener.onEnd()
        } catch (e: Exception) {
            // On any exception the partial .tmp file is deleted and the failure is only logged;
            // onEnd is not called.
            tmp.delete()
            AdLogger.log("download failed $url: $e")
        } finally {
            // The path is removed in finally, so the same file can be downloaded again after
            // either success or failure.
            running.remove(filePath)
        }
    }

    companion object {
        private val running: MutableSet<String> = Collections.synchronizedSet(HashSet())
    }
}

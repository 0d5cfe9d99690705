/*
 * Appends Timber log messages to daily files under savePath, doing all file work on one background
 * thread. log hands each message to a single-thread executor. writeLog then picks an api or debug
 * subfolder from the tag, names the file by the current date and appends a timestamped line.
 */
package app.storage

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class FileLogger(private val savePath:String?) : Timber.Tree() {
    private val  dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val  timeFormat: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * With only one worker thread, writes run in call order and lines never interleave. The two
     * SimpleDateFormat fields are only touched from that thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    {
        // With a null savePath, nothing is queued or written.
        if(savePath == null)
            return

        executor.execute {
            writeLog(tag,this,message)
        }
    }

    private fun writeLog(
        tag: String?,
        logger: FileLogger,
        message: String
    ) {
        try{
            // Tags containing api_log go to savePath/api and all others to savePath/debug. A null
            // tag goes to debug.
            val logName = if(tag?.contains("api_log") == true)
                "api"
            else
                "debug"
            val logDir = File(logger.savePath,logName)
            if(!logDir.exists())
                // 创建日志目录
                logDir.mkdirs()

            // A new file starts each calendar day, named in the form yyyy-MM-dd.debug.log or
            // yyyy-MM-dd.api.log.
            val logFile =
                File(logDir,logger.dateFormat.format(Date())+"."+logName+".log")

            logFile.createNewFile()
            if (logFile.exists() ){
                // Append mode keeps the lines already written to the day's file. The finally block
                // closes the stream even when write throws.
                val fos = FileOutputStream(logFile,true)
                fos.apply {
                    try {
                        val log = "${logger.timeFormat.format(Date())}  $tag:  $message\n"
                        write(log.toByteArray())
                    } finally {
                        close()
                    }
                }

            }
        }catch(e:Exception)
        {

        }
    }
}

/*
 * Runs a shell command through sh -c and returns its standard output as text, or throws with its
 * error output. exec starts the process and drains stdout and stderr on two daemon threads so
 * neither pipe fills and stalls the child. It then waits for exit through waitFor, polling when a
 * timeout is given and blocking otherwise. Finally it joins both readers and destroys the process
 * in every case.
 */
package com.altemex.utils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlin.jvm.JvmStatic

@Suppress("unused")
object CmdUtils {


    /**
     * 执行命令行会阻塞当前线程，务必不要运行在主线程。
     *
     * @param cmd 命令语句内容
     * @param timeout 超时
     * @param unit 时间单位
     * @return 执行命令返回的结果
     */
    @JvmStatic
    @JvmOverloads
    @Throws(InterruptedException::class, IOException::class, TimeoutException::class, Error::class, Throwable::class)
    fun exec(cmd: String, timeout: Long = -1L, unit: TimeUnit? = null): String {
        var process: Process? = null
        try {
            // Running through sh -c lets cmd use pipes, redirection and quoting as a single shell
            // line.
            process = Runtime.getRuntime().exec(arrayOf("sh", "-c", cmd))
            if (process != null) {
                // Output is read on background threads while waiting for the process to exit.
                val out = StringBuilder()
                val err = StringBuilder()
                val outReader = drain(process.inputStream, out)
                val errReader = drain(process.errorStream, err)
                val exitValue = waitFor(process, timeout, unit)
                // Joining after exit ensures both readers have finished appending before the
                // builders are read.
                outReader.join()
                errReader.join()
                val result = StringBuilder()
                // On a non-zero exit, stderr becomes the message of a thrown Error, so callers
                // catch Error instead of reading an exit code.
                if (exitValue == 0) {
                    result.append(out)
                } else {
                    result.append(err)
                    throw Error(result.toString())
                }
                return result.toString()
            }
            throw Error("execution error")
        } finally {
            // Runs on success, failure and timeout alike, so a timed-out child is destroyed too.
            process?.destroy()
        }
    }

    private fun drain(stream: InputStream, sink: StringBuilder): Thread {
        val t = Thread {
            try {
                // readLine drops line terminators, so multi-line output is joined without
                // separators: lines "a" and "b" become "ab".
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    var line: String?
                    while (reader.readLine()
                            .also { line = it } != null) sink.append(line)
                }
            } catch (ignored: IOException) {
            }
        }
        t.isDaemon = true
        t.start()
        return t
    }

    /**
     * 命令行执行循环等待
     *
     * @param process @[Process]
     * @param timeout 超时
     * @param unit 时间单位
     * @return 命令退出码
     */
    @JvmStatic
    @Throws(InterruptedException::class, TimeoutException::class)
    private fun waitFor(process: Process,timeout: Long ,unit: TimeUnit?): Int {
        val exitValue: Int
        // Takes the polling path only when timeout > 0 and unit are both given; otherwise waitFor
        // blocks with no limit.
        if (timeout > 0 && unit != null) {
            val startTime = System.nanoTime()
            var rem = unit.toNanos(timeout)
            while (true) {
                try {
                    return process.exitValue()
                } catch (e: IllegalThreadStateException) {
                    // Sleeps the smaller of the remaining time plus 1 ms and 100 ms: with 250 ms
                    // left it sleeps 100 ms, and with 30 ms left it sleeps 31 ms.
                    if (rem > 0) Thread.sleep(
                        Math.min(
                            TimeUnit.NANOSECONDS.toMillis(rem) + 1,
                            100
                        )
                    )
                }
                // Remaining time is recomputed from the start on every pass, so sleep overshoot
                // does not accumulate.
                rem = unit.toNanos(timeout) - (System.nanoTime() - startTime)
                if (rem <= 0) throw TimeoutException("Execution timed out")
            }
        } else {
            exitValue = process.waitFor()
        }
        return exitValue
    }
}

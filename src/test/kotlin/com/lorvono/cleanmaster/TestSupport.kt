package com.lorvono.cleanmaster

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Shared helpers of the tests: starting activities, waiting for background work, writing files. */

val app: CyApp get() = RuntimeEnvironment.getApplication() as CyApp

/** Creates, starts and resumes [T] with [intent] and runs what the main looper has queued. */
inline fun <reified T : Activity> launch(intent: Intent? = null): ActivityController<T> {
    val controller = Robolectric.buildActivity(T::class.java, intent).setup()
    idle()
    return controller
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, while io threads (coroutines, RxJava) finish. */
fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** Installs [pkg] for the package manager, with [label] and the ApplicationInfo [flags]. */
fun install(pkg: String, label: String? = null, flags: Int = 0) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
    packageName = pkg
    applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
})

/** Writes [size] bytes to [path] under external storage, making its folders. */
fun writeExternalFile(path: String, size: Int = 1024): File {
    val file = File(Environment.getExternalStorageDirectory(), path)
    file.parentFile!!.mkdirs()
    file.writeBytes(ByteArray(size))
    return file
}

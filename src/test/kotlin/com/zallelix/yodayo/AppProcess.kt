package com.zallelix.yodayo

import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The tests share one JVM, while on a phone each start of the app is a new process. Before a test
 * starts the app, the WorkManager of an earlier test stops (its queue runs out, its database is
 * closed) and is forgotten, so that the app starts WorkManager afresh for this test's application.
 */
object AppProcess {

    fun fresh() {
        WorkManagerImpl.getInstance()?.let { earlier ->
            val drained = CountDownLatch(1)
            earlier.workTaskExecutor.serialTaskExecutor.execute { drained.countDown() }
            drained.await(5, TimeUnit.SECONDS)
            earlier.workDatabase.close()
        }
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { name ->
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}

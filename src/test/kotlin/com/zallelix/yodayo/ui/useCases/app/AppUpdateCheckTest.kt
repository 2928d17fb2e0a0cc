package com.zallelix.yodayo.ui.useCases.app

import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J2: the published version comes from the backend; only an older installed version gets the
 * update summary with the change log.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckTest {

    @Test
    fun olderVersionGetsTheChangeLogAndTheSameVersionNothing() {
        StubBackend.start()
        val useCase = AppUpdateUseCase(YoAndroidApiRepository())
        val older = runBlocking { useCase.check("1.17.2") } as UIResultWrapper.Success
        assertEquals("Faster chats and new voices.", older.value?.changeLog)
        val same = runBlocking { useCase.check("1.17.3") } as UIResultWrapper.Success
        assertNull(same.value)
    }
}

/*
 * Starts the main activity under Robolectric and sets the view model's read-all LiveData to 1. It
 * checks that this starts TtsForegroundService and that the service, once created and given a
 * start command, posts a foreground notification.
 */
package com.valriza.ielts.util.tts

import androidx.lifecycle.ViewModelProvider
import com.valriza.ielts.AppHost
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReadAllServiceTest {
    @Test
    fun readAllStartsTheForegroundTtsServiceWithItsNotification() {
        val activity = AppHost.startMainActivity()
        val vm = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        // Each nextStartedService call takes one intent off the queue, so this loop empties it and
        // the next intent read is the one the read-all value starts.
        while (shadowOf(activity.application).nextStartedService != null) { } // the services started with the app
        // what WordListReader.readMultipleWords posts once the read session is set: read all, repeated once
        vm.myLiveDataCollection.ldTtsReadAllService.value = 1
        AppHost.waitFor { false }

        val started = shadowOf(activity.application).nextStartedService
        assertEquals(TtsForegroundService::class.java.name, started?.component?.className)
        // startCommand(0, 1) hands the captured intent to onStartCommand with flags 0 and start id
        // 1.
        val service = Robolectric.buildService(TtsForegroundService::class.java, started).create().startCommand(0, 1).get()
        AppHost.waitFor { false }
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }
}

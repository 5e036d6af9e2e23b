/*
 * Checks under Robolectric that application start-up left its instance, cache dir, database and
 * log file usable, and that values in the key-value store survive a reload.
 */
package com.dorvador.smartbracelet

import com.dorvador.base.util.KV
import com.dorvador.base.util.L
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SmartBraceletAppTest {

    @Test
    fun onCreateSetsUpEveryPart() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, SmartBraceletApp.getInstance())
        assertEquals(app.cacheDir.absolutePath, SmartBraceletApp.getInstance().getAppCacheDir())

        AppDatabaseHelper.getConnectedDeviceHistoryDao().insert(ConnectedDeviceHistoryEntry("AA:BB:CC:DD:EE:FF", "B1", 1))
        assertEquals(listOf("B1"), AppDatabaseHelper.getConnectedDeviceHistoryDao().queryAll().map { it.name })

        L.d("SmartBraceletAppTest", "written to the log file")
        // The file must hold the line right after L.d returns, with no looper idling.
        assertTrue(File(L.logFileAbsolutePath!!).readText().contains("written to the log file"))
    }

    @Test
    fun kvValueOutlivesAReload() {
        SmartBraceletKV.saveLastConnectMac("aa:bb:cc:dd:ee:ff")
        SmartBraceletKV.savePushSetting(byteArrayOf(0, 1, 0, 1, 0, 1, 0, 1, 0, 1))
        SmartBraceletKV.saveSelectedContacts(listOf("Ann", "Bob"))

        // Loading again from storage shows that the values were persisted, not only cached.
        SmartBraceletKV.init(RuntimeEnvironment.getApplication())

        // Saved in lower case, read back in upper case.
        assertEquals("AA:BB:CC:DD:EE:FF", SmartBraceletKV.getLastConnectMac())
        assertEquals(listOf<Byte>(0, 1, 0, 1, 0, 1, 0, 1, 0, 1), SmartBraceletKV.getPushSetting().toList())
        // Compared as sets, so the stored order is not checked.
        assertEquals(setOf("Ann", "Bob"), SmartBraceletKV.getSelectedContacts().toSet())
        KV.remove("keyLastConnectMac")
        // After the key is removed, the getter gives an empty string.
        assertEquals("", SmartBraceletKV.getLastConnectMac())
    }
}

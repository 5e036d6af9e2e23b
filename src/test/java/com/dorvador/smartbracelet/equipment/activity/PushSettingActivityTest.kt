/*
 * Checks that the push-setting screen sets each app's switch from the stored byte array and writes
 * taps back to it. Byte 0 drives the wechat toggle and byte 1 the qq toggle, so turning qq on and
 * wechat off stores 0 and 1 followed by the untouched ones.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.View
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.view.ToggleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSettingActivityTest {

    @Test
    fun screenShowsAndStoresEachAppsSwitch() {
        SmartBraceletKV.savePushSetting(byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 1, 1))

        val activity = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()

        val wechat = activity.findViewById<ToggleButton>(R.id.toggle_push_wechart)
        val qq = activity.findViewById<ToggleButton>(R.id.toggle_push_qq)
        assertTrue(wechat.isChecked)
        assertFalse(qq.isChecked)
        // The screen's top-right action must be hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.iv_right).visibility)

        qq.performClick()
        wechat.performClick()

        assertTrue(qq.isChecked)
        assertEquals(listOf<Byte>(0, 1, 1, 1, 1, 1, 1, 1, 1, 1), SmartBraceletKV.getPushSetting().toList())
    }
}

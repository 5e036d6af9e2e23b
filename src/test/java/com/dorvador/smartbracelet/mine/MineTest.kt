/*
 * Tests the profile section: MineFragment's links, PersonalInfoActivity's pickers that write to
 * SmartBraceletKV and the bracelet, the nickname and avatar screens, the resource lists that
 * convert heights and weights, and the feedback and about screens. setUp installs a
 * SimulatedBracelet, saves its address and registers observer, which records whatever is posted
 * through DorvadorObservable into events; tearDown removes it and disconnects. Tests that need the
 * bracelet call connectLastDevice themselves, so the others run disconnected. Native graphics mode
 * gives real bitmaps, so the avatar PNG is encoded and decoded with actual pixels.
 */
package com.dorvador.smartbracelet.mine

import com.dorvador.smartbracelet.idle
import com.dorvador.smartbracelet.pick
import com.dorvador.smartbracelet.toastText
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import bracelet.SimulatedBracelet
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.observer.DorvadorObserver
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.equipment.enumu.WristbandGenderEnum
import com.dorvador.smartbracelet.event.UpdateGenderEvent
import com.dorvador.smartbracelet.event.UpdateUnitEvent
import com.dorvador.smartbracelet.health.activity.AddDeviceActivity
import com.dorvador.smartbracelet.mine.activity.AboutActivity
import com.dorvador.smartbracelet.mine.activity.HelpCenterActivity
import com.dorvador.smartbracelet.mine.activity.PersonalInfoActivity
import com.dorvador.smartbracelet.mine.activity.SetAvatarActivity
import com.dorvador.smartbracelet.mine.activity.SetNickNameActivity
import com.dorvador.smartbracelet.mine.fragment.MineFragment
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.PersonalInfoData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTest {

    private val app = RuntimeEnvironment.getApplication()
    private val bracelet = SimulatedBracelet()
    private val events = mutableListOf<Any>()
    /**
     * Gathers every object passed to DorvadorObservable so tests can assert which events were
     * posted.
     */
    private val observer = object : DorvadorObserver {
        override fun update(arg: Any) { events.add(arg) }
    }

    @Before
    fun setUp() {
        bracelet.install(app)
        DorvadorObservable.addObserver(observer)
        SmartBraceletKV.saveLastConnectMac(bracelet.address)
    }

    @After
    fun tearDown() {
        DorvadorObservable.removeObserver(observer)
        SmartBraceletBleManager.disconnectDevice()
        idle()
    }

    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsTheProfileAndOpensItsScreens() {
        SmartBraceletKV.saveUserNickName("Ann")
        // A bare activity hosts the fragment on its own, without MainActivity around it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MineFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }.requireView()
        idle()
        assertEquals("Ann", tab.findViewById<TextView>(R.id.tv_nick_name).text)
        // Without connectLastDevice there is no connection, so personal info must show a toast
        // instead of opening.
        tab.findViewById<View>(R.id.btn_personal_info).performClick()
        assertEquals("Bluetooth not connected", toastText())
        // Each started activity is read right after its click, since nextStartedActivity takes
        // intents from the queue one at a time.
        val opened = listOf(R.id.iv_right, R.id.btn_help_center, R.id.btn_about).map {
            tab.findViewById<View>(it).performClick()
            shadowOf(host).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(AddDeviceActivity::class.java.name, HelpCenterActivity::class.java.name, AboutActivity::class.java.name), opened)
    }

    @Test
    fun profileChangesAreStoredAndSentToTheBracelet() {
        SmartBraceletBleManager.connectLastDevice()
        idle()
        DeviceInfoManger.setPersonalInfoData(PersonalInfoData(PersonalInfoData.Sex.MALE, 30, 170, 65))
        SmartBraceletKV.saveUserBirthday("1994-05-06")
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        assertEquals("170cm", screen.text(R.id.tv_height))

        screen.click(R.id.ll_gender)
        // pick is the shared helper choosing an index in the picker just opened; index 1 must
        // store FEMALE and post exactly one UpdateGenderEvent.
        pick(1)
        assertEquals("FEMALE", SmartBraceletKV.getUserGender())
        assertEquals(WristbandGenderEnum.FEMALE, events.filterIsInstance<UpdateGenderEvent>().single().extra)
        screen.click(R.id.ll_height)
        // Index 80 means 180 cm because the height list starts at 100 cm.
        pick(80)
        assertEquals(180, SmartBraceletKV.getUserHeight())
        screen.click(R.id.ll_unit)
        pick(1)
        // Index 1 of the unit picker switches to imperial both in storage and on the bracelet, and
        // 180 cm then reads 5'11".
        assertFalse(SmartBraceletKV.isDeviceMetric())
        assertFalse(bracelet.metric)
        assertTrue(events.any { it is UpdateUnitEvent })
        assertEquals("5'11\"", screen.text(R.id.tv_height))
        screen.click(R.id.ll_time_system)
        pick(0)
        // Index 0 of the time-system picker must set 12-hour time on the bracelet.
        assertTrue(bracelet.hour12)
        val info = bracelet.lastCommand(0x70)!!
        // Byte 8 of the last 0x70 command is the height 180, masked with 0xFF because as a signed
        // byte it reads −76.
        assertEquals(listOf(1, 180), listOf(info[6].toInt(), info[8].toInt() and 0xFF))
    }

    @Test
    fun heightAndWeightListsConvertAtTheirEnds() {
        val feet = app.resources.getStringArray(R.array.person_height_ft)
        val pounds = app.resources.getStringArray(R.array.person_weight_lb)
        // Both lists have 131 entries: index i stands for 100 + i cm and 20 + i kg, e.g. index 70
        // is 170 cm ≈ 5'7" and index 30 is 50 kg ≈ 110 lb.
        assertEquals(listOf(131, 131), listOf(feet.size, pounds.size))
        assertEquals(listOf("3'3\"", "5'7\"", "7'7\""), listOf(feet[0], feet[70], feet[130]))
        assertEquals(listOf("44lb", "110lb", "331lb"), listOf(pounds[0], pounds[30], pounds[130]))
        // A bracelet's height and weight below the lists open the profile at their first entries.
        SmartBraceletBleManager.connectLastDevice()
        idle()
        // Height 90 and weight 15 lie below the lists' first values of 100 cm and 20 kg.
        DeviceInfoManger.setPersonalInfoData(PersonalInfoData(PersonalInfoData.Sex.MALE, 6, 90, 15))
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        assertEquals(listOf("100cm", "20kg"), listOf(screen.text(R.id.tv_height), screen.text(R.id.tv_weight)))
    }

    @Test
    fun nicknameIsKeptAndAnEmptyOneRefused() {
        val screen = Robolectric.buildActivity(SetNickNameActivity::class.java).setup().get()
        // A name of spaces only counts as empty: a toast appears and the screen stays open.
        screen.findViewById<EditText>(R.id.et_nick_name).setText("  ")
        screen.click(R.id.btn_save)
        assertEquals("Enter a nickname", toastText())
        assertFalse(screen.isFinishing)
        screen.findViewById<EditText>(R.id.et_nick_name).setText("Bob")
        screen.click(R.id.btn_save)
        assertEquals("Bob", SmartBraceletKV.getUserNickName())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPickedImageBecomesTheAvatar() {
        val photo = File(app.cacheDir, "me.png")
        // A 50×50 red PNG in the cache stands as the image the user picks.
        photo.outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = Robolectric.buildActivity(SetAvatarActivity::class.java).setup().get()
        screen.click(R.id.btn_image)
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Answers the pick request with a file URI, as a gallery app would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        screen.click(R.id.btn_save)
        assertTrue(SmartBraceletKV.hasSetAvatar())
        // avatar.jpg in the cache must keep the 50 px width of the picked image.
        val saved = android.graphics.BitmapFactory.decodeFile(File(app.cacheDir, "avatar.jpg").path)
        assertEquals(50, saved.width)
    }

    @Test
    fun feedbackIsSentAndAboutShowsTheAppAndItsPolicies() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{}"))
            server.start()
            // Points the app's API at the mock server; trimEnd removes the trailing slash of
            // url(""), so paths join as base plus "/feedback".
            System.setProperty("smartbracelet.base_url", server.url("").toString().trimEnd('/'))
            val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
            help.findViewById<EditText>(R.id.et_feedback).setText("Band is great")
            help.click(R.id.btn_feedback_submit)
            // Blocks until the feedback request reaches the server.
            val request = server.takeRequest()
            val end = System.currentTimeMillis() + 5000
            // The response is handled off the main thread; this polls for up to five real seconds,
            // idling the looper so the callback that finishes the screen can run.
            while (!help.isFinishing && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
            assertEquals("/feedback", request.path)
            // The content goes as a form field, with its spaces percent-encoded.
            assertTrue(request.body.readUtf8().contains("content=Band%20is%20great"))
            assertTrue(help.isFinishing)
            // Cleared so later tests do not use the address of this server.
            System.clearProperty("smartbracelet.base_url")
        }
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Smart Bracelet", about.text(R.id.tv_app_name))
        assertEquals("v1.0", about.text(R.id.tv_version))
        // The privacy button must open a view intent carrying the privacy protection page's
        // address.
        about.click(R.id.btn_goto_privacy_protection)
        assertEquals("https://app-vendor.example/privacy_protection.html", shadowOf(about).nextStartedActivity.dataString)
    }
}

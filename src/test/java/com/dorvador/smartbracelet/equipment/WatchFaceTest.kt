/*
 * Tests the watch-face screen: pushing a market dial and keeping it in the used-dial history, the
 * market's failed state, and pushing a cropped photo as a custom face. Before each test, setUp
 * installs a simulated bracelet, saves its address and connects, so every screen starts linked.
 * Market tests serve dial files from a cache folder through DialServer and wait with await() for
 * downloads and pushes that finish asynchronously. The custom-face test drives the picker and
 * cropper through Robolectric's result shadows. Results are checked in the bracelet's received
 * frames, its dial file and the used-dial history.
 */
package com.dorvador.smartbracelet.equipment

import com.dorvador.smartbracelet.idle
import com.dorvador.smartbracelet.await
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import bracelet.SimulatedBracelet
import com.bluetrum.abpartool.ParTool
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.equipment.activity.DialManageActivity
import com.dorvador.smartbracelet.equipment.fragment.CustomWatchFaceFragment
import com.dorvador.smartbracelet.equipment.fragment.DialMarketFragment
import com.yalantis.ucrop.UCropActivity
import dialserver.DialServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
class WatchFaceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val bracelet = SimulatedBracelet()
    /**
     * The folder DialServer serves; tests write dial files under it before starting the server.
     */
    private val dials = File(app.cacheDir, "dials")

    @Before
    fun setUp() {
        bracelet.install(app)
        SmartBraceletKV.saveLastConnectMac(bracelet.address)
        SmartBraceletBleManager.connectLastDevice()
        idle()
    }

    @After
    fun tearDown() = SmartBraceletBleManager.disconnectDevice()

    /**
     * Gives the one fragment of type F in the activity; single() fails the test if there is none
     * or more than one.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Gives the one dialog the fragment has open as a child fragment, failing likewise if there is
     * not exactly one.
     */
    private fun Fragment.dialog(): DialogFragment = childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()

    /** Waits for the market's one dial, taps it and starts its push; gives the market's list. */
    private fun DialMarketFragment.pushTheOnlyDial(): RecyclerView {
        await { view?.findViewById<RecyclerView>(R.id.rv_dial_market)?.adapter?.itemCount == 1 }
        val list = requireView().findViewById<RecyclerView>(R.id.rv_dial_market)
        // Laid out by hand so the row exists before it is clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        idle()
        // Returns right after tapping push, so callers must wait for the transfer themselves.
        dialog().requireView().findViewById<View>(R.id.btn_start_push).performClick()
        return list
    }

    @Test
    fun aMarketDialIsDownloadedPushedAndRemembered() {
        // The bytes vary with position, so a push that drops or reorders bytes fails the
        // byte-for-byte check.
        val dial = ByteArray(450) { (it * 7).toByte() }
        // Writing a single file gives the market the one dial that pushTheOnlyDial waits for.
        File(dials, "80*160/Rectangle").apply { mkdirs() }.resolve("d1.bin").writeBytes(dial)
        DialServer(dials).use { server ->
            server.start()
            val activity = Robolectric.buildActivity(DialManageActivity::class.java).setup().get()
            val market = activity.page<DialMarketFragment>()
            val list = market.pushTheOnlyDial()

            await { bracelet.dialFile.size() == dial.size }
            assertArrayEquals(dial, bracelet.dialFile.toByteArray())
            // The first 0xE0 frame with byte 5 set to 1 must carry 0 at byte 14.
            assertEquals(0, bracelet.received.first { it[1] == 0xE0.toByte() && it[5].toInt() == 1 }[14].toInt())
            val used = AppDatabaseHelper.getUsedDialHistoryDao().queryAll(bracelet.address).single()
            // The history row points at a local file that holds the same bytes as the served dial.
            assertArrayEquals(dial, File(used.filePath).readBytes())


            // The same dial pushed again is recorded again, in place of its history row.
            fun push() = market.dialog().requireView().findViewById<TextView>(R.id.btn_start_push)
            // Waits for the first push to finish, then taps the button again before reopening the
            // dial from the list.
            await { push().text == "Watch face uploaded" }
            push().performClick()
            idle()
            list.getChildAt(0).performClick()
            idle()
            push().performClick()
            await { push().text == "Watch face uploaded" }
            // Two pushes give two such frames but still only one history row, with the same file
            // path.
            assertEquals(2, bracelet.received.count { it[1] == 0xE0.toByte() && it[5].toInt() == 1 })
            assertEquals(used.filePath, AppDatabaseHelper.getUsedDialHistoryDao().queryAll(bracelet.address).single().filePath)
        }
    }

    @Test
    fun aDialPushedAfterTheMarketIsLeftIsStillRemembered() {
        File(dials, "80*160/Rectangle").apply { mkdirs() }.resolve("d1.bin").writeBytes(ByteArray(450))
        DialServer(dials).use { server ->
            server.start()
            val screen = Robolectric.buildActivity(DialManageActivity::class.java).setup()
            val market = screen.get().page<DialMarketFragment>()
            market.pushTheOnlyDial()
            // The activity is torn down while the transfer runs, yet the history row and all 450
            // bytes must still arrive.
            screen.pause().stop().destroy()

            await { AppDatabaseHelper.getUsedDialHistoryDao().queryAll(bracelet.address).isNotEmpty() }
            assertEquals(450, bracelet.dialFile.size())
        }
    }

    @Test
    fun aFailedListShowsTheFailedState() {
        val server = DialServer(dials)
        server.start()
        // The base url is read while the server runs and written back after close, so the app is
        // pointed at an address where nothing listens and the list request fails.
        val url = System.getProperty("smartbracelet.base_url")
        server.close()
        System.setProperty("smartbracelet.base_url", url)
        try {
            val activity = Robolectric.buildActivity(DialManageActivity::class.java).setup().get()
            val market = activity.page<DialMarketFragment>()
            await { hasText(market.requireView(), "Loading failed, tap to retry") }
        } finally {
            // Cleared so that the dead url is not carried into later tests.
            System.clearProperty("smartbracelet.base_url")
        }
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string
     * exactly; other leaf views never match.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aCroppedPhotoIsPushedAsTheCustomFaceWithItsTimeColour() {
        val photo = File(app.cacheDir, "photo.png")
        // Yellow covers the top half and blue the bottom, so the cropped result is not a single
        // colour.
        val image = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            for (x in 0 until 300) for (y in 0 until 150) setPixel(x, y, Color.YELLOW)
        }
        photo.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(DialManageActivity::class.java).setup().get()
        val custom = activity.page<CustomWatchFaceFragment>()

        custom.requireView().findViewById<View>(R.id.btn_crop_image).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Returns the photo as the picker result, after which the screen starts the crop request
        // that is read next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The cropper is only created, not shown; its result code and intent are handed back as
        // the crop result.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        idle()

        val cropped = BitmapFactory.decodeFile(SmartBraceletKV.getCustomWatchFacePath())
        // The cropped face must be 80 by 160 pixels.
        assertEquals(listOf(80, 160), listOf(cropped.width, cropped.height))
        custom.dialog().requireView().findViewById<View>(R.id.btn_start_push).performClick()
        idle()
        // The dial file must equal exactly what ParTool.bitmapToRle makes of the cropped bitmap
        // with 0x00FF00FF as its second argument.
        assertArrayEquals(ParTool.bitmapToRle(cropped, 0x00FF00FF), bracelet.dialFile.toByteArray())
        // Custom pushes are recorded with CustomWatchFace as their preview name.
        assertEquals("CustomWatchFace", AppDatabaseHelper.getUsedDialHistoryDao().queryAll(bracelet.address).single().previewPic)

        custom.requireView().findViewById<View>(R.id.rb_color_red).performClick()
        // Masking with 0xFF turns the signed bytes into values from 0 to 255, so red's 255 can be
        // compared; the last three values are red's 255, 0 and 0.
        assertEquals(listOf(2, 5, 255, 0, 0), bracelet.dialTimeSetting!!.map { it.toInt() and 0xFF })
        assertTrue(bracelet.received.isNotEmpty())
    }
}

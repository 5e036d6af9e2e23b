/*
 * Fetches the first page of dials matching the bracelet's stored screen size and shape, shows
 * their previews in a three-column grid, and pushes a tapped dial to the bracelet. A tap opens a
 * confirmation dialog; confirming downloads the dial file into the cache directory and hands it to
 * pushDialFile. On success the last connected MAC, preview, file path and time are recorded in the
 * used-dial history. The dialog held in mDialPushDialog receives progress and the result, and each
 * failure while downloading or pushing ends in pushFailed, which shows a toast and dismisses it.
 */
package com.dorvador.smartbracelet.equipment.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dorvador.base.adapter.BaseViewBindingRecyclerAdapter
import com.dorvador.base.adapter.CommonViewBindingHolder
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.base.util.MainThreadHandler
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.GsonManager
import com.dorvador.smartbracelet.common.util.HttpCallbackAdapter
import com.dorvador.smartbracelet.common.util.OkhttpManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry
import com.dorvador.smartbracelet.databinding.FragmentDialMarketBinding
import com.dorvador.smartbracelet.databinding.LayoutDialMarketBinding
import com.dorvador.smartbracelet.databinding.ListItemDialMarketBinding
import com.dorvador.smartbracelet.equipment.DialPushManager
import com.dorvador.smartbracelet.equipment.bean.DialItem
import com.dorvador.smartbracelet.equipment.bean.DialListReq
import com.dorvador.smartbracelet.equipment.bean.DialListResp
import com.dorvador.smartbracelet.equipment.dialog.DialPushDialog
import com.telroto.sdk.TelroToWallpaperPushManager
import com.telroto.sdk.model.DialPushConfigData
import com.telroto.sdk.net.OkHttpDownloadManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The dial server's dials that fit the bracelet's screen; a chosen dial is downloaded, pushed to
 * the bracelet and recorded in the used-dial history.
 */
class DialMarketFragment : BaseViewBindingFragment<FragmentDialMarketBinding>() {

    /**
     * Backs the grid adapter; showDials refills this same list in place.
     */
    private val dials = mutableListOf<DialItem>()
    /**
     * The most recently opened push dialog; progress, success and failure go to it, so a newer tap
     * replaces the target.
     */
    private var mDialPushDialog: DialPushDialog? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentDialMarketBinding.inflate(layoutInflater)

    override fun initViews() {
        // A retry from the failed state repeats the whole request.
        mViewBinding.loadStateLayout.setRetryTask { requestDialList() }
    }

    override fun initData() {
        requestDialList()
    }

    private fun requestDialList() {
        // Size is sent as width*height, so a 240 by 280 screen gives "240*280"; only page 1, of up
        // to 30 dials, is requested.
        val request = DialListReq(
            "${SmartBraceletKV.getScreenWidth()}*${SmartBraceletKV.getScreenHeight()}",
            SmartBraceletKV.getScreenShape(), PLATFORM, PAGE_SIZE, 1
        )
        OkhttpManager.doPostJson(DIAL_LIST_URL, "dialList", mapOf(
            "size" to request.size, "screenShape" to request.screenShape, "plaForm" to request.plaForm,
            "pageSize" to request.pageSize, "pageNum" to request.pageNum
        ), object : HttpCallbackAdapter() {
            override fun onSuccess(tag: String, response: String) {
                // The reply can arrive after the fragment has left, in which case it is ignored.
                if (!isAdded) return
                val rows = GsonManager.fromJsonToBean(response, DialListResp::class.java).rows
                // A null or empty rows list shows the empty state instead of the grid.
                if (rows.isNullOrEmpty()) mViewBinding.loadStateLayout.showLoadEmpty() else showDials(rows)
            }

            override fun onFinish(tag: String, result: Boolean) {
                // A false result shows the failed state, which offers the retry set in initViews.
                if (!result && isAdded) mViewBinding.loadStateLayout.showLoadFailed()
            }
        })
    }

    private fun showDials(rows: List<DialItem>) {
        dials.clear()
        dials.addAll(rows)
        mViewBinding.loadStateLayout.showLoadSuccess()
        // The success view is bound after showLoadSuccess, and the type tab and style list are
        // hidden, leaving only the dial grid.
        val market = LayoutDialMarketBinding.bind(mViewBinding.loadStateLayout.getLoadSuccessView())
        market.tabDialType.visibility = View.GONE
        market.rvDialStyle.visibility = View.GONE
        market.rvDialMarket.layoutManager = GridLayoutManager(requireContext(), 3)
        // The shape match is exact, so only "Circle" selects the round preview; any other value
        // uses the rectangular one.
        val circle = SmartBraceletKV.getScreenShape() == "Circle"
        market.rvDialMarket.adapter = object :
            BaseViewBindingRecyclerAdapter<ListItemDialMarketBinding, DialItem>(requireActivity() as AppCompatActivity, dials) {
            override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
                ListItemDialMarketBinding.inflate(layoutInflater, parent, false)

            override fun bindItemViewHolder(holder: CommonViewBindingHolder<ListItemDialMarketBinding>, data: DialItem, position: Int) {
                // Since circle is fixed for the adapter's lifetime, each recycled holder shows the
                // same image view and hides the other one.
                val shown = if (circle) holder.itemViewBinding.ivDialMarketCircle else holder.itemViewBinding.ivDialMarket
                (if (circle) holder.itemViewBinding.ivDialMarket else holder.itemViewBinding.ivDialMarketCircle).visibility = View.GONE
                // Loading through Glide with the fragment ties the request to the fragment's
                // lifecycle.
                Glide.with(this@DialMarketFragment).load(data.previewPic).centerCrop().into(shown)
            }

            override fun onItemClick(data: DialItem, position: Int) = confirmPush(data)
        }
    }

    private fun confirmPush(dial: DialItem) {
        // A new dialog is built on each tap; confirming in it starts the download of that dial.
        mDialPushDialog = DialPushDialog().apply {
            setPreviewPic(dial.previewPic)
            setOnDialPushConfirmListener(object : DialPushDialog.OnDialPushConfirmListener {
                override fun onDialPushConfirm() = download(dial)
            })
            show(this@DialMarketFragment.childFragmentManager, "DialPushDialog")
        }
    }

    private fun download(dial: DialItem) {
        // The file name comes from the URL's hash, so pushing the same dial again overwrites the
        // same cache file.
        val file = File(requireContext().cacheDir, "dial_${dial.resourcesUrl.hashCode()}.bin")
        OkHttpDownloadManager.download(dial.resourcesUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) = MainThreadHandler.post { pushFailed() }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the network callback thread; only the result handling is
                // posted to the main thread.
                val bytes = response.body?.bytes()
                MainThreadHandler.post {
                    if (!response.isSuccessful || bytes == null) {
                        pushFailed()
                    } else {
                        file.writeBytes(bytes)
                        push(dial, file)
                    }
                }
            }
        })
    }

    private fun push(dial: DialItem, file: File) {
        pushDialFile(file, object : DialPushManager.DialPushCallback {
            override fun onProgress(progress: Float) {
                // Progress is truncated to an integer, so 42.9 shows as 42.
                mDialPushDialog?.setProgress(progress.toInt())
            }

            override fun onSuccess() {
                // The time is stored in whole seconds: 5,500 ms gives 5.
                AppDatabaseHelper.getUsedDialHistoryDao().insert(UsedDialHistoryEntry(
                    SmartBraceletKV.getLastConnectMac(), dial.previewPic, file.absolutePath, (System.currentTimeMillis() / 1000).toInt()
                ))
                mDialPushDialog?.dialPushSuccess()
            }

            override fun onFailure() = pushFailed()

            override fun onFinish() {}
        })
    }

    private fun pushFailed() {
        if (!isAdded) return
        ToastManager.show(getString(R.string.toast_failed))
        // dismissAllowingStateLoss still dismisses after the host has saved its state.
        mDialPushDialog?.dismissAllowingStateLoss()
    }

    companion object {
        const val DIAL_LIST_URL = "/dial/list"
        private const val PLATFORM = "TelroTo"
        private const val PAGE_SIZE = 30
    }
}

/**
 * Pushes a market dial file to the bracelet through the SDK's dial upload.
 */
fun pushDialFile(file: File, callback: DialPushManager.DialPushCallback) =
    TelroToWallpaperPushManager.startDialPush(file.readBytes(), DialPushConfigData.DialType.DIAL_MARKET,
        object : TelroToWallpaperPushManager.OnWallpaperPushListener {
            // The SDK's integer progress is widened to the Float the callback expects.
            override fun onWallpaperPushProgress(progress: Int) = callback.onProgress(progress.toFloat())

            override fun onWallpaperPushSuccess() {
                callback.onSuccess()
                callback.onFinish()
            }

            // onFinish follows the outcome on success and failure alike, and the SDK's error
            // message is not passed on.
            override fun onWallpaperPushFailed(errorMsg: String) {
                callback.onFailure()
                callback.onFinish()
            }
        })

/*
 * Turns a picked image into a custom watch face for the connected bracelet, and sets where and in
 * what colour the time is drawn on it. The crop button opens a content picker. Its result goes to
 * startCrop, which opens UCrop sized to the device screen. The crop result is saved, previewed and
 * handed to CustomDialPushDialog, whose confirm callback calls startPush. The push listener
 * reports progress and outcome through mCustomDialPushDialog. Time position and colour are stored
 * in SmartBraceletKV as indexes, and each change is sent at once through
 * TelroToBleManager.customDialTimeSetting.
 */
package com.dorvador.smartbracelet.equipment.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.base.util.L
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletApp
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.UsedDialHistoryEntry
import com.dorvador.smartbracelet.databinding.FragmentCustomWatchFaceBinding
import com.dorvador.smartbracelet.equipment.dialog.CustomDialPushDialog
import com.dorvador.smartbracelet.equipment.enumu.WristbandLayoutColorEnum
import com.dorvador.smartbracelet.equipment.enumu.WristbandLayoutContentEnum
import com.dorvador.smartbracelet.equipment.enumu.WristbandLayoutPositionEnum
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.TelroToWallpaperPushManager
import com.telroto.sdk.model.CustomDialTimeSetting
import com.telroto.sdk.model.CustomDialTimeSetting.TimePosition
import com.telroto.sdk.model.DeviceInfoData
import com.telroto.sdk.model.DeviceInfoManger
import com.yalantis.ucrop.UCrop
import java.io.File

class CustomWatchFaceFragment : BaseViewBindingFragment<FragmentCustomWatchFaceBinding>(),
    View.OnClickListener {

    companion object {
        private const val MAX_IMAGE_SIZE = 100 * 1024
    }

    private val timePositionLayoutParam by lazy {
        mViewBinding.llShowTimePosition.layoutParams as FrameLayout.LayoutParams
    }
    /**
     * Both launchers stay null until initViews registers them, and callers use safe calls, so a
     * launch before registration does nothing.
     */
    private var cropImageActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var pickImageActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 时间位置
     */
    private var timePositionIndex = 0

    /**
     * 内容在时间上面
     */
    private var contentAboveTimePositionIndex = 0

    /**
     * 内容在时间下面
     */
    private var contentBelowTimePositionIndex = 0

    /**
     * 颜色
     */
    private var colorIndex = 0

    /**
     * Labels for the time-position picker. refreshTimePosition indexes this list by
     * TimePosition.cmd, so the order must follow those cmd values.
     */
    private val timePositionList: List<String> by lazy {
        mutableListOf<String>().apply {
            add(getString(com.dorvador.smartbracelet.common.R.string.time_position_none))
            add(getString(com.dorvador.smartbracelet.common.R.string.time_position_left_top))
            add(getString(com.dorvador.smartbracelet.common.R.string.time_position_left_bottom))
            add(getString(com.dorvador.smartbracelet.common.R.string.time_position_right_top))
            add(getString(com.dorvador.smartbracelet.common.R.string.time_position_right_bottom))
            add(getString(com.dorvador.smartbracelet.common.R.string.time_position_center))
        }
    }

    private val timePositionCommandList: List<WristbandLayoutPositionEnum> by lazy {
        mutableListOf<WristbandLayoutPositionEnum>().apply {
            add(WristbandLayoutPositionEnum.TOP)
            add(WristbandLayoutPositionEnum.BOTTOM)
        }
    }

    private val contentTimePositionList: List<String> by lazy {
        mutableListOf<String>().apply {
            add(getString(com.dorvador.smartbracelet.common.R.string.closure))
            add(getString(com.dorvador.smartbracelet.common.R.string.date))
            add(getString(com.dorvador.smartbracelet.common.R.string.sleep))
            add(getString(com.dorvador.smartbracelet.common.R.string.heart_rate))
            add(getString(com.dorvador.smartbracelet.common.R.string.step))
        }
    }

    private val contentTimePositionCommandList: List<WristbandLayoutContentEnum> by lazy {
        mutableListOf<WristbandLayoutContentEnum>().apply {
            add(WristbandLayoutContentEnum.NONE)
            add(WristbandLayoutContentEnum.DATE)
            add(WristbandLayoutContentEnum.SLEEP)
            add(WristbandLayoutContentEnum.HR)
            add(WristbandLayoutContentEnum.STEP)
        }
    }

    /**
     * Key type Any lets radio button ids and WristbandLayoutColorEnum constants share one map. The
     * checked-change listener looks colours up by view id, so every colour button in rgColor needs
     * an entry here or its !! lookup throws.
     */
    private val colorMap: Map<Any, Int> = mapOf<Any, Int>(
        Pair(R.id.rb_color_white, Color.WHITE),
        Pair(R.id.rb_color_black, Color.BLACK),
        Pair(R.id.rb_color_yellow, Color.YELLOW),
        Pair(R.id.rb_color_orange, Color.parseColor("#FFA500")),
        Pair(R.id.rb_color_red, Color.RED),
        Pair(R.id.rb_color_purple, Color.parseColor("#A020F0")),
        Pair(R.id.rb_color_blue, Color.BLUE),
        Pair(R.id.rb_color_light_blue, Color.parseColor("#ADD8E6")),
        Pair(R.id.rb_color_green, Color.GREEN),

        Pair(WristbandLayoutColorEnum.WHITE, Color.WHITE),
        Pair(WristbandLayoutColorEnum.BLACK, Color.BLACK),
        Pair(WristbandLayoutColorEnum.YELLOW, Color.YELLOW),
        Pair(WristbandLayoutColorEnum.ORANGE, Color.parseColor("#FFA500")),
        Pair(WristbandLayoutColorEnum.RED, Color.RED),
        Pair(WristbandLayoutColorEnum.PURPLE, Color.parseColor("#A020F0")),
        Pair(WristbandLayoutColorEnum.BLUE, Color.BLUE),
        Pair(WristbandLayoutColorEnum.LIGHT_BLUE, Color.parseColor("#ADD8E6")),
        Pair(WristbandLayoutColorEnum.GREEN, Color.GREEN)
    )

    /**
     * Colours in stored-index order, where index i is the radio button at child position i + 1 of
     * rgColor. For example, checking the button at child position 2 stores index 1, which reads
     * back here as Color.BLACK. The order must match the button order in the layout.
     */
    private val colorList: ArrayList<Int> = arrayListOf<Int>(
        Color.WHITE,
        Color.BLACK,
        Color.YELLOW,
        Color.parseColor("#FFA500"),
        Color.RED,
        Color.parseColor("#A020F0"),
        Color.BLUE,
        Color.parseColor("#ADD8E6"),
        Color.GREEN
    )

    private val colorCommandList = mapOf<Int, WristbandLayoutColorEnum>(
        Pair(R.id.rb_color_white, WristbandLayoutColorEnum.WHITE),
        Pair(R.id.rb_color_black, WristbandLayoutColorEnum.BLACK),
        Pair(R.id.rb_color_yellow, WristbandLayoutColorEnum.YELLOW),
        Pair(R.id.rb_color_orange, WristbandLayoutColorEnum.ORANGE),
        Pair(R.id.rb_color_red, WristbandLayoutColorEnum.RED),
        Pair(R.id.rb_color_purple, WristbandLayoutColorEnum.PURPLE),
        Pair(R.id.rb_color_blue, WristbandLayoutColorEnum.BLUE),
        Pair(R.id.rb_color_light_blue, WristbandLayoutColorEnum.LIGHT_BLUE),
        Pair(R.id.rb_color_green, WristbandLayoutColorEnum.GREEN)
    )

    /**
     * Dialog of the most recent crop, replaced on each crop result and read by the push listener
     * for progress, success or dismissal.
     */
    private var mCustomDialPushDialog: CustomDialPushDialog? = null

    /**
     * On selection, options1 is the chosen row, which is converted with TimePosition.indexOf and
     * saved by name. refreshTimePosition then re-reads the stored name, so the label and
     * timePositionIndex show what was saved. The new position is sent with the colour taken from
     * the stored index, matching what the colour listener last saved.
     */
    private val optionsPickerTimePosition: OptionsPickerView<String> by lazy {
        val optionsPickerView = OptionsPickerBuilder(
            requireActivity()
        ) { options1, option2, options3, v ->
            timePositionIndex = options1
            val timePosition = TimePosition.indexOf(options1)
            /**
             * 保存数据
             */
            SmartBraceletKV.saveTimePosition(TimePosition.indexOf(options1).name)

            refreshTimePosition()

            var color = colorList[SmartBraceletKV.getLayoutParaColor(1)]
            val customPushSetting = CustomDialTimeSetting(timePosition, color)
            TelroToBleManager.customDialTimeSetting(customPushSetting)
        }.build<String>().also {
            it.setPicker(timePositionList)
        }
        optionsPickerView
    }

    /**
     * Reads the stored constant name, or "CENTER" when none is saved, and uses its cmd as the list
     * index. TimePosition.valueOf throws IllegalArgumentException if the stored text is not a
     * constant name.
     */
    private fun refreshTimePosition() {
        timePositionIndex = TimePosition.valueOf(SmartBraceletKV.getTimePosition("CENTER")).cmd
        mViewBinding.tvTimePosition.text = timePositionList[timePositionIndex]
    }

    /**
     * GET_CONTENT with CATEGORY_OPENABLE limits the chooser to images whose returned Uri can be
     * opened as a stream for cropping.
     */
    private val pickImageIntent: Intent by lazy {
        Intent(Intent.ACTION_GET_CONTENT)
            .apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }

    }

    private fun resizeAndReduceRGB(image: Bitmap, colorReduceLevel: Int, targetWidth: Int, targetHeight: Int): Bitmap{
        // 调整图像大小到目标宽度和高度
        val resizedImage = Bitmap.createScaledBitmap(image, targetWidth, targetHeight, true)

        // 创建一个新的位图，用于存储修改后的图像
        val resultBitmap = resizedImage.copy(Bitmap.Config.ARGB_8888, true)

        // 获取图像的宽度和高度
        val width = resultBitmap.width
        val height = resultBitmap.height

        // 获取图像像素数组
        val pixels = IntArray(width * height)
        resultBitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // 遍历每个像素，降低RGB值
        for (i in pixels.indices) {
            val pixel = pixels[i]

            // 获取每个通道的原始值
            val a = Color.alpha(pixel)
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)

            // 对每个色彩通道进行减少
            val reducedR = r / colorReduceLevel * colorReduceLevel
            val reducedG = g / colorReduceLevel * colorReduceLevel
            val reducedB = b / colorReduceLevel * colorReduceLevel

            // 重新构建像素并设置回像素数组
            pixels[i] = Color.argb(a, reducedR, reducedG, reducedB)
        }

        // 将修改后的像素数组设置回位图
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return resultBitmap
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentCustomWatchFaceBinding {
        return FragmentCustomWatchFaceBinding.inflate(layoutInflater)
    }

    /**
     * The image view's ratio is set before anything is shown. refreshTimePosition and refreshColor
     * restore saved state before the checked-change listener is attached, so restoring the colour
     * selection neither saves it again nor sends a BLE command.
     */
    override fun initViews() {
        refreshCustomFaceImageHeight()

        mViewBinding.llTimePosition.setOnClickListener(this)
        mViewBinding.llContentAboveTime.setOnClickListener(this)
        mViewBinding.llContentBelowTime.setOnClickListener(this)
        mViewBinding.btnCropImage.setOnClickListener(this)

        pickImageActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Cancelled picks and results without a Uri are ignored. The timestamped file name
                // gives each crop its own cache file, so a new crop never overwrites a path saved
                // or pushed earlier.
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    data?.data?.also { uri ->
                        L.d(TAG, "start crop -> $uri")
                        startCrop(uri, "IMG_${System.currentTimeMillis()}.jpg")
                    }
                }
            }

        cropImageActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // UCrop returns a file Uri in the cache directory chosen in startCrop, so its
                    // path serves directly as a filesystem path.
                    val resultUri = UCrop.getOutput(it.data!!)!!
                    L.d(TAG, "crop result-> $resultUri")
                    // Inside with, this is the cropped file path. Within the dialog's apply block,
                    // this is the dialog, so the path is reached as this@with.
                    with(resultUri.path!!) {
                        // Saving the path lets initData restore the preview later.
                        SmartBraceletKV.saveCustomWatchFacePath(this)
                        mViewBinding.ivWatchFace.setImageBitmap(BitmapFactory.decodeFile(this))

                        //显示表盘推送进度对话框
                        val dialog = CustomDialPushDialog().apply {
                            setDialPath(this@with)
                            setOnDialPushConfirmListener(
                                CustomDialPushDialog.OnDialPushConfirmListener {
                                    // 开始推送
                                    startPush(this@with)

                                })
                        }
                        // Stored before showing, so push callbacks started from this dialog's
                        // confirm update this dialog and not an earlier one.
                        mCustomDialPushDialog = dialog
                        dialog.show(childFragmentManager, "CustomDialPushDialog")
                    }
                }
            }

        mViewBinding.llTimePosition.visibility = View.VISIBLE
        mViewBinding.rgColor.visibility = View.VISIBLE

        // 初始化
        refreshTimePosition()
        refreshColor()
        // The stored index is the checked button's child position minus one, the inverse of
        // refreshColor's offset. The colour comes from colorMap by view id, and the time position
        // is re-read from storage with the same "CENTER" default.
        mViewBinding.rgColor.setOnCheckedChangeListener { group, checkedId ->
            val color = colorMap[checkedId]!!
            val index = mViewBinding.rgColor.indexOfChild(mViewBinding.rgColor.findViewById(checkedId)) -1
            SmartBraceletKV.saveLayoutParaColor(index)
            var  customPushSetting = CustomDialTimeSetting(TimePosition.valueOf(SmartBraceletKV.getTimePosition("CENTER")), color)
            TelroToBleManager.customDialTimeSetting(customPushSetting)
        }
    }

    /**
     * Adds one to the stored index because colour buttons start at child position 1 of rgColor. An
     * index of 0 checks the child at position 1, whose colour is colorList[0].
     */
    private fun refreshColor() {
        colorIndex = SmartBraceletKV.getLayoutParaColor(1)
        mViewBinding.rgColor.check(mViewBinding.rgColor.getChildAt(colorIndex+1).id)
    }

    /**
     * 打开裁剪图片页面
     */
    private fun startCrop(uri: Uri, destFileName: String) {
        // Without device info, nothing happens and no crop screen opens. Aspect ratio and maximum
        // output size both come from the reported screen width and height, so the result is at
        // most screen-sized with the same proportions. Round watches get a circular dimmed
        // overlay.
        val deviceInfo = DeviceInfoManger.getDeviceInfoData()
        deviceInfo?.also {
            // 判断是否圆形屏幕
            val isCircleScreen = it.watchType == DeviceInfoData.WatchType.CIRCLE

            val uCrop = UCrop.of(
                uri, Uri.fromFile(
                    File(
                        SmartBraceletApp.getInstance().getAppCacheDir(),
                        destFileName
                    )
                )
            )

            uCrop.withAspectRatio(it.screenWidth.toFloat(), it.screenHeight.toFloat())

            val options = UCrop.Options()
            // 设置是否圆形显示
            options.setCircleDimmedLayer(isCircleScreen)

            //满屏显示不显示网格
            options.setShowCropGrid(false)

            uCrop.withOptions(options)

            uCrop.withMaxResultSize(it.screenWidth, it.screenHeight)

            cropImageActivityLauncher?.launch(uCrop.getIntent(requireActivity()))
        }
    }

    /**
     * Restores the preview from the last saved crop path and leaves the view untouched when none
     * is saved. BitmapFactory.decodeFile returns null for a missing or unreadable file, which
     * leaves the view empty.
     */
    override fun initData() {
        val path = SmartBraceletKV.getCustomWatchFacePath()
        if (!TextUtils.isEmpty(path)) {
            mViewBinding.ivWatchFace.setImageBitmap(BitmapFactory.decodeFile(path))
        }
    }

    /**
     * Toast strings come from the application instance, so they do not need the fragment to be
     * attached when the callbacks arrive.
     */
    internal fun startPush(filePath: String) {
        TelroToWallpaperPushManager.startWallpaperPush(filePath, object :
            TelroToWallpaperPushManager.OnWallpaperPushListener {
            override fun onWallpaperPushProgress(progress: Int) {
                mCustomDialPushDialog?.setProgress(progress)
            }

            // Only a successful push is recorded. The history row stores the last connected MAC,
            // the fixed type "CustomWatchFace", the pushed path and the time in whole seconds, for
            // example 5999 ms becomes 5.
            override fun onWallpaperPushSuccess() {
                ToastManager.show(SmartBraceletApp.getInstance().getString(com.dorvador.smartbracelet.common.R.string.toast_success))
                mCustomDialPushDialog?.dialPushSuccess()

                // 记录已经使用的自定义表盘
                AppDatabaseHelper.getUsedDialHistoryDao().insert(
                    UsedDialHistoryEntry(
                        SmartBraceletKV.getLastConnectMac(),
                        "CustomWatchFace"
                        , filePath
                        , (System.currentTimeMillis() / 1000).toInt()
                    )
                )
            }

            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved.
            override fun onWallpaperPushFailed(errorMsg: String) {
                ToastManager.show(SmartBraceletApp.getInstance().getString(com.dorvador.smartbracelet.common.R.string.toast_failed))
                mCustomDialPushDialog?.dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Sets the preview's dimension ratio from the stored screen shape and size so the image is not
     * distorted. Round screens use the circular view at 1:1. Other screens use width:height, so a
     * stored 240 by 280 screen gives "240:280". Only one of the two views is visible, and these
     * stored values can differ from the live device info that startCrop reads.
     */
    private fun refreshCustomFaceImageHeight() {
        // 为了不出现背景失真的问题，需要将 imageView 的高度按照 screenWidth / screenHeight的等比缩略的结果进行设置
        if (SmartBraceletKV.getScreenShape() == "Circle") {
            mViewBinding.ivWatchFace.visibility = View.GONE
            mViewBinding.ivWatchFaceCircle.visibility = View.VISIBLE
            val params = mViewBinding.ivWatchFaceCircle.layoutParams as ConstraintLayout.LayoutParams
            val ratio = "1:1"
            params.dimensionRatio = ratio
        } else {
            mViewBinding.ivWatchFaceCircle.visibility = View.GONE
            mViewBinding.ivWatchFace.visibility = View.VISIBLE
            val params =
                mViewBinding.ivWatchFace.layoutParams as ConstraintLayout.LayoutParams
            val ratio = "${SmartBraceletKV.getScreenWidth()}:${SmartBraceletKV.getScreenHeight()}"
            params.dimensionRatio = ratio
        }
    }

    /**
     * 刷新显示在时间下面的内容
     */
    private fun refreshBelowTimeContent() {
        mViewBinding.tvShowBelowTime.text = contentTimePositionList[contentBelowTimePositionIndex]
        mViewBinding.tvContentBelowTime.text =
            contentTimePositionList[contentBelowTimePositionIndex]
    }

    /**
     * 刷新显示在时间上面的内容
     */
    private fun refreshAboveTimeContent() {
        mViewBinding.tvShowAboveTime.text = contentTimePositionList[contentAboveTimePositionIndex]
        mViewBinding.tvContentAboveTime.text =
            contentTimePositionList[contentAboveTimePositionIndex]
    }

    /**
     * The picker opens with the current timePositionIndex preselected. The crop button starts the
     * image flow through the picker launcher.
     */
    override fun onClick(v: View?) {
        when (v) {
            mViewBinding.llTimePosition -> {
                optionsPickerTimePosition.setSelectOptions(timePositionIndex)
                optionsPickerTimePosition.show()
            }

            mViewBinding.btnCropImage -> {
                pickImageActivityLauncher?.launch(pickImageIntent)
            }
        }
    }
}

/*
 * Lets the user pick an image holding a WeChat or Alipay payment QR code, decodes its text, shows
 * a regenerated QR image and stores the text, then sends the stored text to a connected bracelet
 * on request. A boolean intent extra chooses WeChat or Alipay for the title, the storage key and
 * the bind command. initViews registers the image-pick launcher and redraws any code already
 * stored, and onClick starts the pick or the bind. Picking and binding are linked only through the
 * text in SmartBraceletKV, so binding sends whatever was last saved, even on an earlier visit.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityCardPackQrcodeBinding
import com.dorvador.smartbracelet.util.QrcodeParseUtil
import com.telroto.sdk.TelroToBleManager

/**
 * 卡包二维码绑定（微信/支付宝）
 */
class CardPackQrcodeActivity : BaseViewBindingActivity<ActivityCardPackQrcodeBinding>(), View.OnClickListener {
    private var pickImageActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built once and reused for each launch; the image MIME type and openable category limit the
     * picker to images that can be read as streams.
     */
    private val pickImageIntent: Intent by lazy {
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }
    /**
     * A missing extra gives false, so the screen then acts as Alipay.
     */
    private val isQrcodeTypeWechat: Boolean by lazy {
        intent.getBooleanExtra("isQrcodeTypeWechat", false)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityCardPackQrcodeBinding {
        return ActivityCardPackQrcodeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(if (isQrcodeTypeWechat) R.string.wechat else R.string.alipay)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            finish()
        }

        mContentViewBinding.btnAddQrcode.setOnClickListener(this)
        mContentViewBinding.btnBindQrcode.setOnClickListener(this)

        // The launcher exists only after this runs, so a click that comes earlier finds it null
        // and does nothing.
        pickImageActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A cancelled pick or a result without a URI is ignored with no message.
                    result.data?.data?.let { imageUri ->
                        L.d(TAG, "start qrcode parse -> $imageUri")
                        // use closes the input stream once decoding finishes.
                        val bitmap =
                            contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }
                        val text = QrcodeParseUtil.getQrcodeText(bitmap)
                        L.d(TAG, "start qrcode text -> $text")
                        // Empty text counts as a failure just like null, so only readable codes
                        // are redrawn and saved.
                        if (!text.isNullOrEmpty()) {
                            // 添加绑定二维码，展示二维码图片
                            val qrcodeBitmap = QrcodeParseUtil.getQrcodeBitmap(
                                text,
                                mContentViewBinding.btnAddQrcode.width,
                                mContentViewBinding.btnAddQrcode.height
                            )
                            // The text is saved even when no bitmap could be regenerated, so
                            // binding still has something to send.
                            if (qrcodeBitmap != null) {
                                mContentViewBinding.btnAddQrcode.setImageBitmap(qrcodeBitmap)
                            }
                            if (isQrcodeTypeWechat) {
                                SmartBraceletKV.saveWechatQrcodeText(text)
                            } else {
                                SmartBraceletKV.saveAlipayQrcodeText(text)
                            }
                        } else {
                            ToastManager.show(getString(R.string.shibie_fail))
                        }
                    }
                }
            }

        // An empty stored text means nothing has been bound yet for this type.
        val currentQrcodeText = if (isQrcodeTypeWechat) {
            SmartBraceletKV.getWechatQrcodeText()
        } else {
            SmartBraceletKV.getAlipayQrcodeText()
        }
        // The redraw is posted to the button so it runs after layout; read directly in initViews,
        // its width and height may still be zero.
        if (currentQrcodeText.isNotEmpty()) {
            // 显示绑定中的二维码图片
            mContentViewBinding.btnAddQrcode.post {
                val qrcodeBitmap = QrcodeParseUtil.getQrcodeBitmap(
                    currentQrcodeText,
                    mContentViewBinding.btnAddQrcode.width,
                    mContentViewBinding.btnAddQrcode.height
                )
                if (qrcodeBitmap != null) {
                    mContentViewBinding.btnAddQrcode.setImageBitmap(qrcodeBitmap)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * The status bar takes its colour from the theme's device background gradient start colour, so
     * it matches the screen.
     */
    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(
            this,
            com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color
        )
    }

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val oldLayoutParams =
            (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams)
        // Only a fixed positive height is grown, because MATCH_PARENT and WRAP_CONTENT are
        // negative constants; a 56 px header with a 24 px status bar becomes 80 px, and the 24 px
        // top padding keeps the header content below the bar.
        if (oldLayoutParams.height > 0) {
            oldLayoutParams.height = (oldLayoutParams.height + statusBarHeight)
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun onClick(v: View?) {
        when (v) {
            mContentViewBinding.btnAddQrcode -> {
                pickImageActivityLauncher?.launch(pickImageIntent)
            }

            mContentViewBinding.btnBindQrcode -> {
                // Binding needs a BLE connection, so without one the user gets a toast and nothing
                // is read or sent.
                if (!SmartBraceletBleManager.isConnected()) {
                    ToastManager.show(getString(R.string.mine_bluetooth_unconnect))
                    return
                }
                // 发送绑定指令
                val text = if (isQrcodeTypeWechat) {
                    SmartBraceletKV.getWechatQrcodeText()
                } else {
                    SmartBraceletKV.getAlipayQrcodeText()
                }
                // An empty stored text sends nothing and shows no message.
                if (text.isNotEmpty()) {
                    L.d(TAG, "bind qrcode text -> $text")
                    // The same flag tells the bracelet whether the text is a WeChat or an Alipay
                    // code; the success toast follows straight after, and nothing here waits for a
                    // reply.
                    TelroToBleManager.setQrcodeText(isQrcodeTypeWechat, text)
                    ToastManager.show(getString(R.string.send_success))
                }
            }
        }
    }
}

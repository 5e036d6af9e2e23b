/*
 * Lets the user take an avatar from a gallery-type picker or the camera, previews it, and writes
 * it as a JPEG on save. Both launchers pass a URI to show, which decodes it into picked. Save
 * compresses picked into avatarFile and sets the avatar flag. The camera writes to photoFile
 * through a FileProvider URI, and the photo is read back from that file.
 */
package com.dorvador.smartbracelet.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletApp
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivitySetAvatarBinding
import java.io.File

/**
 * Takes the avatar from the camera or the gallery; save writes it to avatar.jpg in the cache dir,
 * where the Mine tab and the profile read it.
 */
class SetAvatarActivity : BaseViewBindingActivity<ActivitySetAvatarBinding>() {

    private val avatarFile by lazy { File(SmartBraceletApp.getInstance().getAppCacheDir(), "avatar.jpg") }
    private val photoFile by lazy { File(SmartBraceletApp.getInstance().getAppCacheDir(), "avatar_photo.jpg") }
    /**
     * Null until an image decodes; saving with nothing picked only closes the screen.
     */
    private var picked: Bitmap? = null

    /**
     * Registered as a property initialiser, which meets the rule that launchers are registered
     * before the activity starts. A cancelled pick, or one without a URI, leaves the preview
     * unchanged.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { show(it) }
    }

    /**
     * With EXTRA_OUTPUT set, the camera returns no image data, so the photo is read from the file
     * it wrote.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) show(Uri.fromFile(photoFile))
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivitySetAvatarBinding.inflate(layoutInflater)

    override fun statusBarColor(): Int = ThemeAttrParser.getThemeAttrColor(this, R.attr.device_bg_gradient_start_color)

    override fun initViews() {
        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(CommonR.string.avatar)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
        mContentViewBinding.btnImage.setOnClickListener {
            pickImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
        mContentViewBinding.btnCamera.setOnClickListener {
            // The authority must match a FileProvider declared for this package whose paths cover
            // the cache dir, or getUriForFile throws.
            val output = FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)
            takePhotoLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        }
        mContentViewBinding.btnSave.setOnClickListener {
            picked?.let { bitmap ->
                avatarFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                SmartBraceletKV.setHasSetAvatar(true)
            }
            finish()
        }
    }

    override fun initData() {
        // Both checks are needed: the flag alone does not prove the file is still in the cache
        // dir.
        if (SmartBraceletKV.hasSetAvatar() && avatarFile.exists()) {
            mContentViewBinding.ivAvatar.setImageBitmap(BitmapFactory.decodeFile(avatarFile.absolutePath))
        }
    }

    private fun show(image: Uri) {
        // If the stream cannot be opened or decoded, the early return leaves picked and the
        // preview as they were.
        picked = contentResolver.openInputStream(image)?.use { BitmapFactory.decodeStream(it) } ?: return
        mContentViewBinding.ivAvatar.setImageBitmap(picked)
    }
}

/*
 * Photo screen on the back camera, driven by its button and by TakePhotoEvent updates from the
 * observable. initData binds a CameraX preview and ImageCapture to the activity's lifecycle when
 * the device has a camera. takePhoto plays the click sound, then saves through ImageCapture, or
 * writes FrameCamera's bitmap of the view finder while mImageCapture is null. A TakePhotoEvent
 * whose extra is false closes the screen.
 */
package com.dorvador.camerax

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Environment
import android.view.LayoutInflater
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import camera.FrameCamera
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.camerax.databinding.FragmentCameraBinding
import com.dorvador.smartbracelet.common.event.TakePhotoEvent
import java.io.File

/**
 * The camera remote: the bracelet opens this screen, takes photos (TakePhotoEvent(true)) and
 * closes it (TakePhotoEvent(false)). Photos go to the app's Pictures folder with the click sound.
 * Where the phone has no camera for CameraX, FrameCamera hands back the frame instead.
 */
class CameraActivity : BaseViewBindingActivity<FragmentCameraBinding>() {

    /**
     * Null until the camera provider is ready, and stays null without a camera; takePhoto picks
     * its save path by it.
     */
    private var mImageCapture: ImageCapture? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = FragmentCameraBinding.inflate(layoutInflater)

    override fun initViews() {
        mContentViewBinding.btnTakePicture.setOnClickListener { takePhoto() }
    }

    override fun initData() {
        // Without any camera no use case is bound, so mImageCapture stays null.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) return
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the future has completed, so get() below
        // returns at once.
        providerFuture.addListener({
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(mContentViewBinding.viewFinder.surfaceProvider) }
            mImageCapture = ImageCapture.Builder().build()
            providerFuture.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, mImageCapture)
        }, ContextCompat.getMainExecutor(this))
    }

    override fun update(arg: Any) {
        if (arg is TakePhotoEvent) {
            if (arg.extra) takePhoto() else finish()
        }
    }

    private fun takePhoto() {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
        // create returns null when the sound cannot be prepared, and then none plays; the player
        // releases itself on completion.
        MediaPlayer.create(this, com.dorvador.smartbracelet.R.raw.camera_click)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
        val imageCapture = mImageCapture
        if (imageCapture == null) {
            // JPEG at quality 90, written on the calling thread.
            file.outputStream().use { FrameCamera.frame(mContentViewBinding.viewFinder).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return
        }
        imageCapture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {}
                // The target file is deleted when capture fails.
                override fun onError(exception: ImageCaptureException) {
                    file.delete()
                }
            })
    }
}

/*
 * Scans QR codes with the camera, turns a matching code into a device-add event published to an
 * observable, then closes. The decoder reads only QR codes in a centred region. When camera
 * permission is missing, an explanation banner slides down from the top after a short delay; the
 * permission answer removes it, and a grant restarts the camera while a denial shows an
 * explanation dialog.
 */
package com.dorvador.smartbracelet.qrcode;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.util.PermissionUtils;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.dorvador.base.extention.function.ContextExtKt;
import com.dorvador.base.observer.DorvadorObservable;
import com.dorvador.base.util.MainThreadHandler;
import com.dorvador.smartbracelet.common.R;
import com.dorvador.smartbracelet.common.bean.ScanAddDeviceBean;
import com.dorvador.smartbracelet.common.dialog.LocationPermissionExplainDialog;
import com.dorvador.smartbracelet.common.event.ScanAddDeviceEvent;
import com.dorvador.smartbracelet.databinding.LayoutPermissionRequestBinding;

public class QRCodeScanActivity extends BarcodeCameraScanActivity implements Runnable {

    private LayoutPermissionRequestBinding mLayoutPermissionRequestBinding;

    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // 扫码成功后播放音频
        cameraScan.setPlayBeep(true);
    }

    @Override
    public Analyzer<Result> createAnalyzer() {
        // Limiting hints to QR codes and the area to a centred box keeps other barcode types, and
        // codes outside the box, from producing results.
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
                .setFullAreaScan(false)//不进行全区域识别
                .setAreaRectRatio(0.8f)//识别区域比例
                .setAreaRectVerticalOffset(0)//识别区域垂直方向偏移量，0表示居中
                .setAreaRectHorizontalOffset(0);//识别区域水平方向偏移量，0表示居中
        return new QRCodeAnalyzer(config);
    }

    /**
     * Analysis stops first so one code triggers one callback; the activity then finishes on every
     * path, so text without the expected form simply closes the scanner.
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // 停止分析
        getCameraScan().setAnalyzeImage(false);

        String resultText = result.getResult().getText();
        Log.d("", "resultText: " + resultText);


        // "?" 之后应为以 "|" 分隔的三段
        String[] results = resultText.split("\\?");

        // Exactly one "?" is required; text with none or with two gives a different array length
        // and is ignored. For example "p?ab12|c|d" gives ["p", "ab12|c|d"].
        if(results.length == 2){
            String[] uris = results[1].split("\\|");

            // Split drops trailing empty fields, so "p?ab12|c|" yields two parts and is rejected;
            // "ab12|c|d" yields ["ab12", "c", "d"] and publishes "12", "c" and false.
            if(uris.length == 3 && uris[0].length() >= 2){
                // Drops the first two characters of the first segment, which must be at least
                // two long; only "0x0601", in any case, gives true.
                DorvadorObservable.INSTANCE.update(new ScanAddDeviceEvent(new ScanAddDeviceBean(uris[0].substring(2), uris[1], uris[2].equalsIgnoreCase("0x0601"))));
            }
        }
        finish();
    }

    @Override
    public void startCamera() {
        super.startCamera();

        // Runs after super.startCamera; the banner is scheduled 200 ms later only while camera
        // permission is not held, so calling this again after a grant skips it.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            MainThreadHandler.INSTANCE.postDelayed(this, 200);
        }
    }

    @Override
    public void run() {
        // The banner is inflated and attached once; later runs reuse it and only replay the
        // slide-in.
        if (null == mLayoutPermissionRequestBinding) {
            mLayoutPermissionRequestBinding = LayoutPermissionRequestBinding.inflate(getLayoutInflater());

            mLayoutPermissionRequestBinding.tvPermissionTitle.setText(getString(R.string.permission_usage_instruction_666, getString(R.string.permission_camera)));
            mLayoutPermissionRequestBinding.tvPermissionContent.setText(getString(R.string.permission_camera_desc));

            ViewGroup container = (ViewGroup) getWindow().getDecorView();
            // Added invisible so it can be laid out and measured without flashing at its final
            // position.
            mLayoutPermissionRequestBinding.getRoot().setVisibility(View.INVISIBLE);
            container.addView(mLayoutPermissionRequestBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Posting waits for the layout pass, before which getHeight would return zero.
        mLayoutPermissionRequestBinding.getRoot().post(() -> {
            int originHeight = mLayoutPermissionRequestBinding.getRoot().getHeight();
            mLayoutPermissionRequestBinding.getRoot().setTranslationY(-originHeight);
            mLayoutPermissionRequestBinding.getRoot().setVisibility(View.VISIBLE);

            // Slides from its own height above the top edge down to just below the status bar over
            // 350 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(mLayoutPermissionRequestBinding.getRoot(), "translationY", -originHeight, ContextExtKt.getStatusBarHeight(this));
            animator.setDuration(350);
            animator.start();
        });
    }

    @Override
    public void requestCameraPermissionResult(String[] permissions, int[] grantResults) {
        // Passes the same runnable posted in startCamera, then detaches the banner, so it is
        // cleared whatever the answer.
        MainThreadHandler.INSTANCE.remove(this);
        if (null != mLayoutPermissionRequestBinding) {
            ViewGroup container = (ViewGroup) getWindow().getDecorView();
            container.removeView(mLayoutPermissionRequestBinding.getRoot());
        }
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            //开启照相
            this.startCamera();
        } else {
            // 弹出权限提示
            new LocationPermissionExplainDialog().show(getSupportFragmentManager(), "LocationPermissionExplainDialog");
        }
    }
}

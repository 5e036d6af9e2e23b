/*
 * Fills a shared header and an info screen. It shows the app name and a version string built from
 * the installed package's versionName. Two buttons open web pages in whatever app handles a view
 * intent, and two more show string-array resources as dialog lists. initViews wires the header and
 * buttons, and initData fills the two texts. The helpers are private and hold no state.
 */
package com.dorvador.smartbracelet.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.databinding.ActivityNewAboutBinding

/**
 * App name and version, the privacy policy and user agreement, and the lists of the personal
 * information the app collects and of the third-party SDKs it uses.
 */
class AboutActivity : BaseViewBindingActivity<ActivityNewAboutBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityNewAboutBinding.inflate(layoutInflater)

    /**
     * Read from the current theme when called, rather than from a fixed colour resource.
     */
    override fun statusBarColor(): Int = ThemeAttrParser.getThemeAttrColor(this, R.attr.device_bg_gradient_start_color)

    override fun initViews() {
        // INVISIBLE rather than GONE, so the unused right icon still takes its place in the header
        // layout.
        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(CommonR.string.about)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
        // The same pages the privacy dialog at first start opens.
        mContentViewBinding.btnGotoPrivacyProtection.setOnClickListener { browse("https://app-vendor.example/privacy_protection.html") }
        mContentViewBinding.btnGotoUserAgreement.setOnClickListener { browse("http://vendor.example/arc_yhxy.html") }
        mContentViewBinding.btnPersonalInfoCollect.setOnClickListener { showList(CommonR.string.personal_info_collect, CommonR.array.personal_info_collected) }
        mContentViewBinding.btnThirdSdk.setOnClickListener { showList(CommonR.string.third_sdk, CommonR.array.third_party_sdks) }
    }

    override fun initData() {
        mContentViewBinding.tvAppName.setText(CommonR.string.app_name)
        // Prefixed with "v": a versionName of 1.2.0 shows as v1.2.0.
        mContentViewBinding.tvVersion.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    private fun browse(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The items get no listener, so tapping one, or the confirm button, only closes the dialog.
     */
    private fun showList(title: Int, items: Int) {
        AlertDialog.Builder(this).setTitle(title).setItems(items, null).setPositiveButton(CommonR.string.mine_confirm, null).show()
    }
}

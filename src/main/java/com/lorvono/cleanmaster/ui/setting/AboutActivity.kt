/*
 * About screen: shows the app version and opens the privacy and service agreement pages in
 * whatever app handles their links.
 */
package com.lorvono.cleanmaster.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.base.BaseActivity
import com.lorvono.cleanmaster.databinding.ActivityAboutBinding

/** 关于: version, privacy agreement and service agreement. */
class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ImmersionBar uses binding.viewStatus as the status bar area and gives it a white bar
        // with dark icons.
        ImmersionBar.with(this)
            .statusBarView(binding.viewStatus)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        binding.imageSettingsBack.setOnClickListener { finish() }
        // The version name from AppUtils is formatted into the about_version string.
        binding.textAppVersion.text = getString(R.string.about_version, AppUtils.getAppVersionName())
        binding.llPrivacyAgreement.setOnClickListener { openPage(R.string.privacy_agreement_url) }
        binding.llServiceAgreement.setOnClickListener { openPage(R.string.service_agreement_url) }
    }

    /**
     * Resolves the link from a string resource and hands it to ACTION_VIEW; both agreement rows
     * share this.
     */
    private fun openPage(urlRes: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))))
    }
}

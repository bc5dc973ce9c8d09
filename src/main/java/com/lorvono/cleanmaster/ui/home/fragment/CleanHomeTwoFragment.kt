/*
 * Builds the clean-and-optimize section of the home page from three card views, for images, audio
 * and video. onViewCreated gives each card an icon, a title and a subtitle. It then gives each
 * card a click listener that first records an event through StatisticsUtils.trackClick and then
 * starts the matching management activity. The cards share no state, and each listener only needs
 * the fragment's activity to build its Intent.
 */
package com.lorvono.cleanmaster.ui.home.fragment

import android.content.Intent
import android.view.View
import com.clean.common.analytics.StatisticsUtils
import com.lorvono.cleanmaster.R
import com.lorvono.cleanmaster.common.base.BaseFragment
import com.lorvono.cleanmaster.databinding.FragmentCleanHomeTwoBinding
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.CleanMusicManageActivity
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.CleanVideoManageActivity
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.ImageActivity

//清理与优化
class CleanHomeTwoFragment : BaseFragment<FragmentCleanHomeTwoBinding>(R.layout.fragment_clean_home_two) {

    override fun initBinding(view: View): FragmentCleanHomeTwoBinding {
        return FragmentCleanHomeTwoBinding.bind(view)
    }

    override fun onViewCreated() {
        // All three cards are configured in the same order: image, then main text, then subtext.
        // The text comes from literal Chinese strings rather than string resources.
        binding.clearCardImage.setClearItemImage(R.drawable.ic_image_clean_home)
        binding.clearCardImage.setClearItemContent("一键清理无用图片")
        binding.clearCardImage.setClearItemSubContent("一键删除模糊重复照片")
        binding.clearCardImage.setOnClickListener {
            // The event is logged before navigating, so the click is counted even if starting the
            // activity fails. The arguments are an event id, a Chinese description, and the page
            // name home_page twice.
            StatisticsUtils.trackClick("picture_file_Click", "用户在首页点击【图片文件】", "home_page", "home_page")
            startActivity(Intent(activity, ImageActivity::class.java))
        }
        binding.clearCardSound.setClearItemImage(R.drawable.ic_audio_clean_home)
        binding.clearCardSound.setClearItemContent("清理过期音频文件")
        binding.clearCardSound.setClearItemSubContent("释放更多手机空间")
        binding.clearCardSound.setOnClickListener {
            StatisticsUtils.trackClick("audio_file_click", "用户在首页点击音频文件", "home_page", "home_page")
            startActivity(Intent(activity, CleanMusicManageActivity::class.java))
        }
        binding.clearCardVideo.setClearItemImage(R.drawable.ic_video_clean_home)
        binding.clearCardVideo.setClearItemContent("垃圾视频批量清理")
        binding.clearCardVideo.setClearItemSubContent("可有效节省手机空间")
        binding.clearCardVideo.setOnClickListener {
            StatisticsUtils.trackClick("video_file_click", "用户在首页点击【视频文件】", "home_page", "home_page")

            // Video uses the same pattern as the two cards above, with its own event id and
            // activity.
            startActivity(Intent(activity, CleanVideoManageActivity::class.java))
        }
    }
}

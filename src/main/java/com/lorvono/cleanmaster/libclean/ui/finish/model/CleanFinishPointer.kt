/*
 * Picks one Points.CleanFinish point object from a numeric clean item type when the instance is
 * built, and keeps it in a private field.
 */
package com.lorvono.cleanmaster.libclean.ui.finish.model

import com.lorvono.cleanmaster.libclean.utils.Points

class CleanFinishPointer(cleanItemType: Int) {

    /**
     * Only initPoint writes this field, and it stays null only when the item type is 6.
     */
    private var point: Points.CleanFinish.Point? = null

    init {
        // Runs once for each instance, so the chosen point is fixed for the object's lifetime.
        initPoint(cleanItemType)
    }

    fun returnPoint() { }

    fun systemReturnPoint() { }

    fun goldCoinDialogExposure() { }

    fun requestFeedAdv1() { }

    fun requestFeedAdv2() { }

    fun insertAdvRequest5() { }

    fun insertAdvRequest4() { }

    fun goldCoinDoubleClick() { }

    fun goldCoinRequestAdv1() { }

    fun goldCoinRequestAdv2() { }

    fun goldCoinClose() { }

    fun videoAdvClose() { }

    private fun initPoint(cleanItemType: Int) {
        // Types 10 through 15, and any value below 1 or above 17, fall to else; for example, 12
        // gives a Folder point.
        when (cleanItemType) {
            1 -> point = Points.CleanFinish.Acc()
            2 -> point = Points.CleanFinish.Clean()
            3 -> point = Points.CleanFinish.WxClean()
            4 -> point = Points.CleanFinish.TikTokClean()
            5 -> point = Points.CleanFinish.GifShowClean()
            // Item type 6 has no point; it stays null
            6 -> { }
            7 -> point = Points.CleanFinish.Notify()
            8 -> point = Points.CleanFinish.Power()
            9 -> point = Points.CleanFinish.NetWork()
            16 -> point = Points.CleanFinish.Virus()
            17 -> point = Points.CleanFinish.Cool()
            else -> point = Points.CleanFinish.Folder()
        }
    }

    fun recommendClickPoint(functionName: String) { }
}

package com.lorvono.cleanmaster.libclean.interfac;

/**
 * Answers the ad id to use for an ad position, set by the host on AdPositionManager.
 */
public interface AdPositionListener {

    String getMidasId(String adPositionId, String defaultId);
}

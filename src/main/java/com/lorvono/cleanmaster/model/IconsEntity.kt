package com.lorvono.cleanmaster.model

/**
 * The bottom navigation config sent by the config server: one [DataBean] per tab, in tab order.
 */
data class IconsEntity(val code: String?, val data: List<DataBean>) {
    data class DataBean(val title: String?)
}

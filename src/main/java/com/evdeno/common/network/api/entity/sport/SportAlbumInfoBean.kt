/*
 * Album record whose fields all have empty defaults, so it can be built with no arguments; count
 * is stored apart from musicList and is not derived from its size.
 */
package com.evdeno.common.network.api.entity.sport

data class SportAlbumInfoBean(
    /**
     * 专辑名称
     */
    var favoritesName: String = "",
    /**
     * 专辑封面
     */
    var cover: String = "",
    /**
     * 简介
     */
    var summary: String = "",
    /**
     * 专辑内歌曲总数
     */
    var count: Int = 0,
    /**
     * 专辑内歌曲列表
     */
    var musicList: List<Music> = listOf()
)

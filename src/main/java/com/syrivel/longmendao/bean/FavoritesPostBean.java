package com.syrivel.longmendao.bean;

/**
 * 收藏动态的返回，POST posts/{post_id}/favorites/：新建的那条收藏，与我的收藏列表里的
 * {@link MyFavoritesPostBean.FavoritesBean} 是同一个东西。
 */
public class FavoritesPostBean extends MyFavoritesPostBean.FavoritesBean {
}

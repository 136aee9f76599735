/*
 * Describes one row of the card-editing list. cardItemType picks the row kind: 0 is the show-list
 * header, 1 a data card, 2 the add-card footer that opens the hidden list, and 3 the empty-data
 * footer. Only data rows carry a CardBean type plus icon and name resource ids; on other rows
 * these stay 0.
 */
package com.evdeno.lelife.main.home.card;

/**
 * 卡片编辑的数据
 */
public class CardEditBean {

    private int cardItemType;//卡片item类型：0头部，1数据，2脚部-添加卡片，3脚部-空数据
    private int itemDataType;//对应数据类型
    private int ivResId;//图标资源id
    private int tvResId;//名称资源id

    public static CardEditBean createShowItem() {
        return new CardEditBean(0, 0);
    }

    public static CardEditBean createHideItem() {
        return new CardEditBean(2, 0);
    }

    public static CardEditBean createHideEmptyItem() {
        return new CardEditBean(3, 0);
    }

    /**
     * Builds a data row (kind 1). The resource ids are set after construction because the private
     * constructor takes only the two type values.
     */
    public static CardEditBean crateCardItem(int itemDataType, int ivResId, int tvResId) {
        CardEditBean item = new CardEditBean(1, itemDataType);
        item.ivResId = ivResId;
        item.tvResId = tvResId;
        return item;
    }

    private CardEditBean(int cardItemType, int itemDataType) {
        this.cardItemType = cardItemType;
        this.itemDataType = itemDataType;
    }

    public int getCardItemType() {
        return cardItemType;
    }

    public int getItemDataType() {
        return itemDataType;
    }

    public int getIvResId() {
        return ivResId;
    }

    public int getTvResId() {
        return tvResId;
    }
}

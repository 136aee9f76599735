/*
 * String keys for watch interactive messages: sixteen interaction types first, then three clover
 * achievement types, each with its key in value.
 */
package com.evdeno.common.storage.enums

enum class TJDWatchMesTypeEnum(val value: String) {
    //---- 心动表情类型：
    TYPE_EMO("Interactive_messages_emo"),
    TYPE_ZAI("Interactive_messages_zai"),
    TYPE_KISS("Interactive_messages_kiss"),
    TYPE_HEART("Interactive_messages_heart"),
    TYPE_POKE("Interactive_messages_poke"),
    TYPE_TEA("Interactive_messages_tea"),
    TYPE_HUG("Interactive_messages_hug"),
    TYPE_LOVE("Interactive_messages_love"),
    TYPE_HONEY("Interactive_messages_honey"),
    TYPE_SOS("Interactive_messages_sos"),
    TYPE_POO("Interactive_messages_poo"),
    TYPE_REFUELING("Interactive_messages_refueling"),
    TYPE_PRAISE("Interactive_messages_praise"),
    TYPE_APPLAUD("Interactive_messages_applaud"),
    TYPE_SAFFLOWER("Interactive_messages_safflower"),
    TYPE_BOMBER("Interactive_messages_bomber"),
    //---- 达标三叶草类型
    TYPE_NOT_UP_TO_STANDARD_CLOVER("type_not_up_to_standard_clover"),
    TYPE_VITALITY_CLOVER("vitality_clover"),
    TYPE_PERFECT_CLOVER("perfect_clover")
    }

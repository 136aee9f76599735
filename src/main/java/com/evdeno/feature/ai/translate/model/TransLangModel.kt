/*
 * Holds one selectable translation language: two name strings, a language code, and a selection
 * flag.
 */
package com.evdeno.feature.ai.translate.model

data class TransLangModel(
    val fixedLang:String,
    val localLang:String,
    val langCode:String,
    val isSelect:Boolean
)

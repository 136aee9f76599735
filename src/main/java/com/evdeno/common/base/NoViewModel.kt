package com.evdeno.common.base

/**
 * 不需要ViewModel时对泛型的填充
 */
class NoViewModel :BaseViewModel(){}

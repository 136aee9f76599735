package com.evdeno.feature.ai

//占位
class occupying {

}

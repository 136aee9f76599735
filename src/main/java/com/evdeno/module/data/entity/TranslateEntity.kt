/*
 * Pairs problem and answer strings with their languages; id, time and isCollection have defaults.
 */
package com.evdeno.module.data.entity

data class TranslateEntity(
    var id:Long = 0,
    var uid:Int,
    var time : Long = 0,
    var problem : String,
    var answer : String,
    var isCollection : Boolean = false,
    var problemLanguage : String,
    var answerLanguage : String

)

/*
 * Captures the generic list type Gson needs to deserialize a list of MenstrualDataRecordData.
 */
package com.evdeno.feature.viewmodel

import com.google.gson.reflect.TypeToken
import com.evdeno.feature.health.home.menstrual.oss.OssMenstrualDataResponse

class MenstrualRecordDataTypeToken: TypeToken<List<OssMenstrualDataResponse.MenstrualDataRecordData>>()

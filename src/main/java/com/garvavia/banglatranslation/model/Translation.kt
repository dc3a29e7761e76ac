/*
 * Gson-mapped translation result: the list of Sentence pairs plus the "src" string field.
 */
package com.garvavia.banglatranslation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Translation(
    @SerializedName("sentences") val sentences: List<Sentence>,
    @SerializedName("src") val src: String
)

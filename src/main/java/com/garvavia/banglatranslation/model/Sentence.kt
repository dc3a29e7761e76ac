/*
 * Holds one sentence pair, its original text and its translation, filled from JSON by Gson.
 */
package com.garvavia.banglatranslation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sentence(
    @SerializedName("orig") val orig: String,
    @SerializedName("trans") val trans: String
)

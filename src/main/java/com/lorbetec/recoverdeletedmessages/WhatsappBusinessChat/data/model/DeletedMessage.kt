/*
 * Records a message with its time, the only constructor argument without a default.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model

import androidx.annotation.Keep

@Keep
data class DeletedMessage(
    val id: String = "0",
    val message: String = "",
    val isDeleted: Boolean = false,
    val time: Long
)

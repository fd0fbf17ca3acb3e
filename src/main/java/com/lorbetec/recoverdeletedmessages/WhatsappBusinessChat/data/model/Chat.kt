/*
 * Carries one chat entry; isDeleted and isGroup default to false, so callers may omit them.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model

import androidx.annotation.Keep

@Keep
data class Chat(
    val id: String,
    val user: String,
    val message: String,
    val time: Long,
    val icon: String?,
    val app: String,
    val isDeleted: Boolean = false,
    val isGroup: Boolean = false
)

/*
 * Exposes chat lists from ChatRepository as LiveData: chatList forwards fetchChats, and
 * chatsByUser forwards fetchMessagesByUser for the "user" and "app" keys held in SavedStateHandle.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.chat.repository.ChatRepository

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val repository: ChatRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val chatList: LiveData<List<Chat>> = liveData {
        val data = repository.fetchChats()
        emitSource(data!!)
    }

    /**
     * When created through viewModels() in a fragment, SavedStateHandle starts from that
     * fragment's arguments, so "user" comes from the detail fragment's bundle; a missing key
     * becomes "".
     */
    val chatsByUser: LiveData<List<Chat>> = liveData {
        val user: String = savedStateHandle["user"] ?: ""
        val app: String = savedStateHandle["app"] ?: ""
        val data = repository.fetchMessagesByUser(user, app)
        emitSource(data!!)
    }

}

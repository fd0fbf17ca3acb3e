/*
 * A BaseActivity, so its fields are injected inside super.onCreate; it shows the layout and closes
 * on the back icon.
 */
package com.lorbetec.recoverdeletedmessages.TextWatcher

import android.os.Bundle
import base.BaseActivity
import app.ui.binding.WatcherListBinding
import com.lorbetec.recoverdeletedmessages.activities.HomeNavigationActivity

/**
 * The chat list of the watched keyword: it hosts the chat list with only the chats whose message
 * matches the keyword.
 */
class WatcherListActivity : BaseActivity() {
    private val binding by lazy { WatcherListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reset before super.onCreate, so the flag is already false while injection and fragment
        // restoration run inside it.
        HomeNavigationActivity.chatOpened = false
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.bottomCardView.visibility = android.view.View.GONE
        binding.backIcon.setOnClickListener { finish() }
    }
}

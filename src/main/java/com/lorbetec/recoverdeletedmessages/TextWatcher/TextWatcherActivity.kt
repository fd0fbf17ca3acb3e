/*
 * The screen reads the stored keywords through FileNameUtils and lists them; the add button opens
 * a dialog whose trimmed, non-blank text is saved along with a pending-notification flag, after
 * which the list is rebuilt. Every row opens WatcherListActivity, and the help button shows a
 * fixed text.
 */
package com.lorbetec.recoverdeletedmessages.TextWatcher

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.FileNameUtils
import app.ui.binding.TextWatcherBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

/**
 * Keyword watcher: the user sets the keyword that incoming messages are matched against; a tap on
 * it opens the chats that matched. A match is notified once after the keyword is set.
 */
class TextWatcherActivity : AppCompatActivity() {
    private val binding by lazy { TextWatcherBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The bottom card is never shown on this screen.
        binding.bottomCardView.visibility = View.GONE
        binding.watcherRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.backIcon.setOnClickListener { finish() }
        binding.addBtn.setOnClickListener { askKeyword() }
        binding.learnBtn.setOnClickListener {
            AlertDialog.Builder(this).setMessage(R.string.text_watcher_help).setPositiveButton(android.R.string.ok, null).show()
        }
        // Built here and again after each save; nothing else refreshes the list.
        showKeywords()
    }

    private fun showKeywords() {
        val keywords = FileNameUtils.getKeywords(this)
        // The empty-state text and the illustration share one visibility, shown only when no
        // keyword is stored.
        binding.noKeyword.visibility = if (keywords.isEmpty()) View.VISIBLE else View.GONE
        binding.vectorLL.visibility = binding.noKeyword.visibility
        // A new adapter replaces the old one on each refresh rather than notifying changes.
        binding.watcherRecyclerView.adapter = KeywordAdapter(keywords)
    }

    private fun askKeyword() {
        val input = EditText(this)
        AlertDialog.Builder(this)
            .setTitle(R.string.add_keyword)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val keyword = input.text.toString().trim()
                // Input is trimmed first, so "  sale " is saved as "sale" and spaces alone save
                // nothing.
                if (keyword.isNotEmpty()) {
                    FileNameUtils.saveKeywords(this, listOf(keyword))
                    // The pending flag is set on every successful save, together with the keyword.
                    FileNameUtils.setNotificationPending(this, true)
                    showKeywords()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Inner, so rows can start activities with the enclosing activity as context.
     */
    private inner class KeywordAdapter(private val keywords: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The root of simple_list_item_1 is a TextView, which is why binding casts itemView to
         * TextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = keywords[position]
            // The intent carries no keyword, so every row opens the same list.
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@TextWatcherActivity, WatcherListActivity::class.java))
            }
        }

        override fun getItemCount() = keywords.size
    }
}

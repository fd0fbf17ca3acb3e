/*
 * Shows one category of media from the shared CleanerActivity.files list, chosen by the "key"
 * intent extra, and lets the user select and delete those files. onCreate calls the matching show
 * method, which builds a fresh adapter; the adapter's callback feeds updateSelection, which keeps
 * selectedUris and the delete button's count in step. Select-all and deselect-all rebuild the
 * adapter with the selection flag on or off and reset selectedUris to match. Deleting removes each
 * selected file through DocumentFile on Android Q and later, or through java.io.File before that,
 * prunes the shared list, clears the selection and redraws. Leaving by back or the back icon
 * empties both lists.
 */
package com.lorbetec.recoverdeletedmessages.activities.Cleaner

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CleanerMediaBinding
import adapters.AudiosAdapter
import adapters.DocumentsAdapter
import adapters.GifsAdapter
import adapters.ImagesAdapter
import adapters.VideosAdapter
import model.MediaItem
import java.io.File

class CleanerMediaActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every show method
     * and listener after that works on the same view tree.
     */
    private val binding: CleanerMediaBinding by lazy {
        CleanerMediaBinding.inflate(layoutInflater)
    }
    /**
     * Filled by adapter callbacks and by select-all, each file at most once, so the count shown on
     * the delete button is this list's size.
     */
    private val selectedUris: MutableList<Uri> = arrayListOf()

    /**
     * Assigned only by showImages on its non-empty path; the other show methods keep their adapter
     * in a local value.
     */
    private lateinit var imgAdapter: ImagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The same extra picks both the layout and the title; a missing or unknown key builds no
        // adapter, leaves heading untouched and sets an empty toolbar title.
        val title = when (intent.getStringExtra("key")) {
            "Images" -> {
                showImages(CleanerActivity.files, false)
                binding.heading.text = "Images"
                "Images"
            }

            "Videos" -> {
                showVideos(CleanerActivity.files, false)
                binding.heading.text = "Videos"
                "Videos"
            }

            "Documents" -> {
                showDocuments(CleanerActivity.files, false)
                binding.heading.text = "Documents"
                "Documents"
            }

            "Gifs" -> {
                showGifs(CleanerActivity.files, false)
                binding.heading.text = "Gifs"
                "Gifs"
            }

            "Audios" -> {
                showAudios(CleanerActivity.files, false)
                binding.heading.text = "Audios"
                "Audios"
            }

            else -> ""
        }
        // For the five known keys this matches the heading text set inside the branch.
        binding.toolbarTitle.text = title
        // Listeners are attached after the first render; select, deselect and delete all read the
        // "key" extra again rather than storing it.
        setupListeners()
    }

    override fun onBackPressed() {

        // The shared list is emptied before super.onBackPressed finishes the activity, so this
        // screen's files do not linger in CleanerActivity.files.
        CleanerActivity.files.clear()
        selectedUris.clear()

        super.onBackPressed()
    }

    /**
     * The empty check reads CleanerActivity.files rather than mediaItems; every caller in
     * this class passes that same list. Each call builds a fresh adapter, which is how selection
     * mode is switched on or off.
     */
    fun showImages(
        mediaItems: ArrayList<MediaItem>,
        showSelectedOption: Boolean,
    ) {
        // On the empty path the select-all and delete controls are hidden too, so no selection
        // action can be started on an empty list.
        if (CleanerActivity.files.isEmpty()) {
            binding.mediaList.visibility = View.GONE
            binding.selectAllLayout.visibility = View.GONE
            binding.deleteSelected.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.mediaList.visibility = View.VISIBLE
            binding.selectAllLayout.visibility = View.VISIBLE
            binding.deleteSelected.visibility = View.VISIBLE

            val curContext = binding.mediaList.context

            // Images sit in a four-column vertical grid; videos use four columns too, gifs three,
            // and documents and audios a single-column list.
            binding.mediaList.layoutManager = GridLayoutManager(
                curContext,
                4, LinearLayoutManager.VERTICAL,
                false
            )

            // The adapter reports each tap as an item plus an operation string; updateSelection
            // adds the URI for "Select" and removes it for any other string.
            imgAdapter = ImagesAdapter(
                curContext,
                showSelectedOption,
                mediaItems
            ) { mediaModel, operation ->
                updateSelection(
                    mediaModel,
                    operation
                )
            }
            // Declares that adapter changes do not alter the RecyclerView's own size, letting it
            // skip relayout of itself on item changes.
            binding.mediaList.setHasFixedSize(true)
            binding.mediaList.adapter = imgAdapter
        }
    }

    /**
     * Same flow as showImages, but the adapter is held only in a local value.
     */
    fun showVideos(
        mediaItems: ArrayList<MediaItem>,
        showSelectedOption: Boolean,
    ) {
        if (CleanerActivity.files.isEmpty()) {
            binding.mediaList.visibility = View.GONE
            binding.selectAllLayout.visibility = View.GONE
            binding.deleteSelected.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.mediaList.visibility = View.VISIBLE
            binding.selectAllLayout.visibility = View.VISIBLE
            binding.deleteSelected.visibility = View.VISIBLE

            val curContext = binding.mediaList.context

            binding.mediaList.layoutManager = GridLayoutManager(
                curContext,
                4,
                LinearLayoutManager.VERTICAL,
                false
            )

            val vidAdapter = VideosAdapter(
                curContext,
                showSelectedOption,
                mediaItems
            ) { mediaModel, operation ->
                updateSelection(
                    mediaModel,
                    operation
                )
            }
            binding.mediaList.setHasFixedSize(true)
            binding.mediaList.adapter = vidAdapter

        }
    }

    /**
     * Documents use a linear vertical list instead of a grid, with no column count.
     */
    fun showDocuments(
        mediaItems: ArrayList<MediaItem>,
        showSelectedOption: Boolean,
    ) {
        if (CleanerActivity.files.isEmpty()) {
            binding.mediaList.visibility = View.GONE
            binding.selectAllLayout.visibility = View.GONE
            binding.deleteSelected.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.mediaList.visibility = View.VISIBLE
            binding.selectAllLayout.visibility = View.VISIBLE
            binding.deleteSelected.visibility = View.VISIBLE

            val curContext = binding.mediaList.context

            binding.mediaList.layoutManager = LinearLayoutManager(
                curContext,
                LinearLayoutManager.VERTICAL,
                false
            )

            val fileAdapter = DocumentsAdapter(
                curContext,
                showSelectedOption,
                mediaItems
            ) { mediaModel, operation ->
                updateSelection(
                    mediaModel,
                    operation
                )
            }
            binding.mediaList.setHasFixedSize(true)
            binding.mediaList.adapter = fileAdapter

        }
    }

    /**
     * Gifs use a three-column grid, one column fewer than images and videos.
     */
    fun showGifs(
        mediaItems: ArrayList<MediaItem>,
        showSelectedOption: Boolean,
    ) {
        if (CleanerActivity.files.isEmpty()) {
            binding.mediaList.visibility = View.GONE
            binding.selectAllLayout.visibility = View.GONE
            binding.deleteSelected.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.mediaList.visibility = View.VISIBLE
            binding.selectAllLayout.visibility = View.VISIBLE
            binding.deleteSelected.visibility = View.VISIBLE

            val curContext = binding.mediaList.context

            binding.mediaList.layoutManager = GridLayoutManager(
                curContext,
                3, LinearLayoutManager.VERTICAL,
                false
            )

            val gifAdapter = GifsAdapter(
                curContext,
                showSelectedOption,
                mediaItems
            ) { mediaModel, operation ->
                updateSelection(
                    mediaModel,
                    operation
                )
            }
            binding.mediaList.setHasFixedSize(true)
            binding.mediaList.adapter = gifAdapter

        }
    }

    /**
     * Audios use the same single-column list as documents.
     */
    fun showAudios(
        mediaItems: ArrayList<MediaItem>,
        showSelectedOption: Boolean,
    ) {
        if (CleanerActivity.files.isEmpty()) {
            binding.mediaList.visibility = View.GONE
            binding.selectAllLayout.visibility = View.GONE
            binding.deleteSelected.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.mediaList.visibility = View.VISIBLE
            binding.selectAllLayout.visibility = View.VISIBLE
            binding.deleteSelected.visibility = View.VISIBLE

            val curContext = binding.mediaList.context

            binding.mediaList.layoutManager = LinearLayoutManager(
                curContext,
                LinearLayoutManager.VERTICAL,
                false
            )

            val audioAdapter = AudiosAdapter(
                curContext,
                showSelectedOption,
                mediaItems
            ) { mediaModel, operation ->
                updateSelection(
                    mediaModel,
                    operation
                )
            }
            binding.mediaList.setHasFixedSize(true)
            binding.mediaList.adapter = audioAdapter

        }
    }

    /**
     * Each handler receives the clicked view, which none of the four handlers reads.
     */
    private fun setupListeners() {
        binding.selectAll.setOnClickListener { onSelectClick(it) }
        binding.unSelectAll.setOnClickListener { onDeselectClick(it) }
        binding.deleteSelected.setOnClickListener { onDeleteClick(it) }
        binding.backIcon.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Rebuilds the list with the select option shown, then makes the selection every file's URI.
     * The button label is updated only after the additions so it reflects the final count.
     */
    private fun onSelectClick(view: View) {
        // The two buttons swap so only deselect-all is offered while everything is selected.
        binding.selectAll.visibility = View.GONE
        binding.unSelectAll.visibility = View.VISIBLE
        when (intent.getStringExtra("key")) {
            "Images" -> {
                showImages(CleanerActivity.files, true)
            }

            "Videos" -> {
                showVideos(CleanerActivity.files, true)
            }

            "Documents" -> {
                showDocuments(CleanerActivity.files, true)
            }

            "Gifs" -> {
                showGifs(CleanerActivity.files, true)
            }

            "Audios" -> {
                showAudios(CleanerActivity.files, true)
            }

            else -> {}
        }

        // Clearing first keeps repeated presses from piling up entries: with 5 files and 2 already
        // selected, the list goes 2, 0, then 5, and the label reads (5).
        selectedUris.clear()
        CleanerActivity.files.forEach { file ->
            selectedUris.add(file.uri)
        }
        binding.deleteSelected.text = "Delete Selected Items (${selectedUris.size})"
    }

    /**
     * Mirrors onSelectClick: rebuilds the adapter with the select option off and drops every
     * file's URI from the selection.
     */
    private fun onDeselectClick(view: View) {
        binding.selectAll.visibility = View.VISIBLE
        binding.unSelectAll.visibility = View.GONE
        when (intent.getStringExtra("key")) {
            "Images" -> {
                showImages(CleanerActivity.files, false)
            }

            "Videos" -> {
                showVideos(CleanerActivity.files, false)
            }

            "Documents" -> {
                showDocuments(CleanerActivity.files, false)
            }

            "Gifs" -> {
                showGifs(CleanerActivity.files, false)
            }

            "Audios" -> {
                showAudios(CleanerActivity.files, false)
            }

            else -> {}
        }
        // MutableList.remove drops only the first equal URI per call, so a selection built by
        // onSelectClick, one entry per file, ends empty.
        CleanerActivity.files.forEach { file ->
            selectedUris.remove(file.uri)
        }
        binding.deleteSelected.text = "Delete Selected Items (${selectedUris.size})"
    }

    /**
     * Deletion runs only with at least one selected URI; otherwise the user gets a short toast and
     * nothing changes.
     */
    private fun onDeleteClick(view: View) {
        if(selectedUris.isNotEmpty()){
            // The cast holds because selectedUris was created by arrayListOf; the very same list
            // object is passed, and deleteSelectedFiles clears it only after its loops finish.
            deleteSelectedFiles(selectedUris as ArrayList<Uri>)
        }
        else{
            Toast.makeText(this, "No Item Selected!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same cleanup as onBackPressed, but it finishes the activity directly.
     */
    private fun onCancelClick(view: View) {

        CleanerActivity.files.clear()
        selectedUris.clear()
        this.finish()
    }

    /**
     * Every change rewrites the button label from the list size, e.g. 3 selected and a
     * non-"Select" operation leaves 2 and shows (2).
     */
    private fun updateSelection(file: MediaItem, operation: String) {
        if (operation == "Select") {
            selectedUris.add(file.uri)
            binding.deleteSelected.text = "Delete Selected Items (${selectedUris.size})"
        } else {
            selectedUris.remove(file.uri)
            binding.deleteSelected.text = "Delete Selected Items (${selectedUris.size})"

        }

    }

    /**
     * Chooses the deletion route by API level, then in both cases clears the selection and redraws
     * the current category from the pruned shared list.
     */
    private fun deleteSelectedFiles(urisToDelete: java.util.ArrayList<Uri>) {
        var deleted = false

        // From Android Q on, each URI is wrapped with DocumentFile.fromSingleUri, which deletes
        // through the URI rather than a file path.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            urisToDelete.forEach { uri ->
                val file = DocumentFile.fromSingleUri(this, uri)
                if (file != null && file.exists()) {
                    if (file.delete()) {
                        // The matching MediaItem is found by URI and removed from the shared list
                        // so the redraw at the end no longer shows the deleted file.
                        val deletedItem = CleanerActivity.files.find { it.uri ==uri }
                        if(deletedItem!=null) {
                            CleanerActivity.files.remove(deletedItem)
                        }
                        // One successful deletion is enough to set this flag, so the toast reports
                        // success even when other URIs failed.
                        deleted = true
                        binding.deleteSelected.text = "Delete Selected Items (${selectedUris.size})"
                        Log.d(ContentValues.TAG, "File deleted successfully: $uri")
                    } else {
                        Log.e(ContentValues.TAG, "Failed to delete file: $uri")
                    }
                } else {
                    Log.e(ContentValues.TAG, "File not found: $uri")
                }
            }
            // Set after the loop to match the selection cleared below, whatever the loop wrote to
            // the label.
            binding.deleteSelected.text = "Delete Selected Items (0)"
            Toast.makeText(this, if (deleted) "File deleted successfully" else "Failed to delete file", Toast.LENGTH_SHORT).show()
        }
        else{
            // Before Q the URI's path is treated as a file-system path; a null path becomes
            // File(""), which fails the exists check and is skipped.
            selectedUris.forEach { uri ->
                val file = File(uri.path?:"")
                if (file.exists()) {
                    val isDeleted = file.delete()
                    if (isDeleted) {
                        // Removal here matches by MediaItem equality against a value built from
                        // the path and URI, not by looking the item up in the list.
                        CleanerActivity.files.remove(MediaItem(uri.path.toString(),uri))
                        deleted = true

                        binding.deleteSelected.text = "Delete Selected Items (0)"
                        Log.d(ContentValues.TAG, "File Deleted: ${uri.path}")
                    }
                }
            }
            Toast.makeText(this, if (deleted) "File Deleted" else "Failed to delete file", Toast.LENGTH_SHORT).show()
        }
        // The selection is cleared whatever the outcome, so files that failed to delete are also
        // unselected.
        selectedUris.clear()

        // Redraws with the select option off; if every file was deleted, the show method switches
        // to the empty layout.
        when (intent.getStringExtra("key")) {
            "Images" -> {
                showImages(CleanerActivity.files, false)
            }

            "Videos" -> {
                showVideos(CleanerActivity.files, false)
            }

            "Documents" -> {
                showDocuments(CleanerActivity.files, false)
            }

            "Gifs" -> {
                showGifs(CleanerActivity.files, false)
            }

            "Audios" -> {
                showAudios(CleanerActivity.files, false)
            }

            else -> {}
        }
    }
}

/*
 * Shows the given video statuses in a grid through StatusAdapter and wires up its three callbacks.
 * The download callback saves the model's uri as a video, the selection callback hands the uri to
 * MediaStoreHelper.openFile, and the position callback starts PreviewActivity on the whole list at
 * the tapped position. The grid or the empty view is chosen from the list's size when the view is
 * created. Pull-to-refresh only re-submits the same list, after a storage permission check.
 */
package app.bridatro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.FileNameUtils
import app.media.MediaStoreHelper
import app.media.ViewVisibilityUtils
import app.statuses.StatusAdapter
import app.ui.animation.FadeItemAnimator
import app.ui.binding.WaStatusVideosBinding
import com.lorbetec.recoverdeletedmessages.activities.preview.PreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.StatusModel

/**
 * The videos page beside [StatusImagesFragment]: the same grid for the video statuses. Stores the
 * list passed in by reference; it is not copied. The system re-creates it with an empty list, and
 * the statuses screen then replaces it.
 */
class StatusVideosFragment(private val statusesModels: ArrayList<StatusModel> = ArrayList()) : BaseFragment() {
    private var _binding: WaStatusVideosBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WaStatusVideosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment can outlive its view; the next onCreateView inflates a
        // fresh one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The download callback saves the tapped video on Dispatchers.IO, off the main thread.
        val context = requireContext()
        val adapterWA = StatusAdapter("live", "videos", context, { downloadModel ->
            CoroutineScope(Dispatchers.IO).launch {
                MediaStoreHelper.saveVideo(context, downloadModel.uri, null, 0)
            }
        }, { selectedModel ->
            MediaStoreHelper.openFile(requireActivity(), selectedModel.uri)
        }) { position, _ ->
            val intent = Intent(requireActivity(), PreviewActivity::class.java)
            // This goes through the Serializable overload, since ArrayList is not Parcelable, so
            // every StatusModel in it must serialize. position indexes this same list because the
            // adapter was given it.
            intent.putExtra("statusList", statusesModels)
            intent.putExtra("position", position)
            intent.putExtra("load", "videos")
            intent.putExtra("from", "LiveStatuses")
            startActivity(intent)
        }

        // Decided once per view. A list that is empty at this point shows the empty view and never
        // gets the adapter or the refresh listener.
        if (statusesModels.size > 0) {
            ViewVisibilityUtils.show(binding.rvStatusVideos)
            ViewVisibilityUtils.hide(binding.emptyRl)
            binding.rvStatusVideos.adapter = adapterWA
            adapterWA.submitList(statusesModels)
            adapterWA.notifyDataSetChanged()
            binding.rvStatusVideos.itemAnimator = FadeItemAnimator()
            binding.swipeRefreshLayout.setOnRefreshListener { refreshStatuses(adapterWA) }
        } else {
            ViewVisibilityUtils.hide(binding.rvStatusVideos)
            ViewVisibilityUtils.show(binding.emptyRl)
        }
    }

    /** Re-applies the list held in memory when storage access is available; it does not rescan. */
    private fun refreshStatuses(adapterWA: StatusAdapter) {
        if (FileNameUtils.hasStorageAccess(requireContext())) {
            adapterWA.submitList(statusesModels)
        }
        // The indicator stops either way, so a refresh without storage access simply ends with
        // nothing changed.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}

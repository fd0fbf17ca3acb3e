/*
 * Lists the image statuses it was given in a recycler. The download action saves one image through
 * MediaStoreHelper on the IO dispatcher, and a tap opens PreviewActivity on the full list at the
 * tapped position. Whether the list or the empty layout shows is decided once, when the view is
 * created, and pull-to-refresh is wired only when there is something to show.
 */
package app.bridatro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.statuses.StatusAdapter
import app.media.FileNameUtils
import app.media.MediaStoreHelper
import app.media.ViewVisibilityUtils
import model.StatusModel
import app.ui.animation.FadeItemAnimator
import app.ui.binding.WaStatusImagesBinding
import com.lorbetec.recoverdeletedmessages.activities.preview.PreviewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores the list passed in by reference; it is not copied. The system re-creates it with an empty
 * list, and the statuses screen then replaces it.
 */
class StatusImagesFragment(private val statusesModels: ArrayList<StatusModel> = ArrayList()) : BaseMediaFragment() {
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that window.
     */
    private var _binding: WaStatusImagesBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WaStatusImagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()


        // The download callback launches in a fresh scope on the IO dispatcher, so saving stays
        // off the main thread.
        val adapterWA = StatusAdapter("live","images", context, { downloadModel ->
            CoroutineScope(Dispatchers.IO).launch {
                MediaStoreHelper.saveImage(context,downloadModel.uri, null,0)

            }
        }, {
          // no need of any Click
        }) { position, _ ->
            val intent = Intent(requireActivity(), PreviewActivity::class.java)
            // Sends the whole list plus the tapped index, so the preview can start at the tapped
            // image.
            intent.putExtra("statusList", statusesModels)
            intent.putExtra("position", position)
            intent.putExtra("load", "images")
            intent.putExtra("from", "LiveStatuses")
            startActivity(intent)
            }



        // Checked once here: entries added to the list later do not switch this layout until the
        // view is created again.
        if (statusesModels.size > 0) {
            ViewVisibilityUtils.show(binding.imagesRecycler)
            ViewVisibilityUtils.hide(binding.emptyLayout)

            with(binding.imagesRecycler) {

                adapter = adapterWA
                adapterWA.submitList(statusesModels)
                // Calling notifyDataSetChanged after submitList forces a full rebind of every row.
                adapterWA.notifyDataSetChanged()

                itemAnimator = FadeItemAnimator()
            }
            // Set only in this branch, so the empty state has no refresh action.
            binding.swipeRefreshLayout.setOnRefreshListener { this.refreshStatuses(adapterWA) }
        } else {
            ViewVisibilityUtils.hide(binding.imagesRecycler)
            ViewVisibilityUtils.show(binding.emptyLayout)
        }


    }

    /**
     * Re-applies the status list to the adapter when storage access is
     * available, and stops the refresh indicator in either case.
     */
    private fun refreshStatuses(adapterWA: StatusAdapter) {
        val context = requireContext()
        if (FileNameUtils.hasStorageAccess(context)) {
           // Re-submits the same list object this fragment holds; it does not read storage again.
           adapterWA.submitList(statusesModels)
            binding.swipeRefreshLayout.isRefreshing = false
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }












}

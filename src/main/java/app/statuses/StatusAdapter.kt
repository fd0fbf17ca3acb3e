package app.statuses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.hide
import app.media.setOnClick
import app.media.show
import app.models.StatusModel
import app.ui.binding.PreviewImagesVideosItemBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.bumptech.glide.Glide

class StatusAdapter(
    private val load: String,
    private val from: String,
    private val context: Context,
    private val statusesModel: ArrayList<StatusModel>,
    private val onItemDownloadClicked: (StatusModel) -> Unit,
    private val onItemDeleteClicked: (StatusModel) -> Unit,
    private val onItemShareClicked: (StatusModel) -> Unit
) : RecyclerView.Adapter<StatusAdapter.StatusViewHolder>() {

    inner class StatusViewHolder(var binding: PreviewImagesVideosItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding =
            PreviewImagesVideosItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int = statusesModel.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        // The position must be within statusesModel, whose size getItemCount reports.
        val model = statusesModel[position]
        val binding = holder.binding

        // Visibility is set on every bind because recycled holders keep the state of their
        // previous row.
        if (from == "LiveStatuses") {
            binding.ivDeleteImage.hide()
            binding.ivDownloadImage.show()
        } else if (from == "Gallery-Downloads") {
            binding.ivDeleteImage.show()
            binding.ivDownloadImage.hide()
        } else {
            binding.ivDeleteImage.hide()
            binding.ivDownloadImage.hide()
            binding.ivShareImage.show()
        }

        // Glide replaces any earlier load on this recycled image view, so an old row's media does
        // not appear late.
        Glide.with(context)
            .load(model.path)
            .d0(R.drawable.no_media_vector)
            .into(binding.image)

        // Listeners are reattached on each bind, so a click reports this row's model and not a
        // recycled row's.
        binding.ivDownloadImage.setOnClick {
            onItemDownloadClicked.invoke(model)
        }

        binding.ivDeleteImage.setOnClick {
            onItemDeleteClicked.invoke(model)
        }

        binding.ivShareImage.setOnClick {
            onItemShareClicked.invoke(model)
        }
    }
}

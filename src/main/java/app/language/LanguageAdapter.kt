/*
 * Shows a list of LanguageModel rows, each with a name and a flag, and highlights the row whose
 * position is stored in MyPrefs and read through getLanguageSelection. Tapping a row saves its
 * name, position and code through the Context extensions in LanguagePrefs. It then redraws the
 * previously highlighted row and the tapped row, so the highlight moves to the tapped one.
 */
package app.language

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

import app.ui.binding.ItemViewLanguageBinding

class LanguageAdapter(var context: Context, var languages: ArrayList<LanguageModel>, mlistener: LanguageAdapter.OnLanguageClickListener) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * Holds the highlighted position; it is reloaded from preferences on every bind and reassigned
     * on every tap.
     */
    var selectedPosition = 0
    private val listener = mlistener
    private var prefs: SharedPreferences? = null
    private var prefsAlt: SharedPreferences? = null
    private var prefsEditor: SharedPreferences.Editor? = null

    interface OnLanguageClickListener{

    }

    inner class LanguageViewHolder(val binding: ItemViewLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemViewLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        var binding = holder.binding
        prefs = context.getSharedPreferences("languages", Context.MODE_PRIVATE)
        prefsAlt = context.getSharedPreferences("languages", Context.MODE_PRIVATE)
        prefsEditor = prefs?.edit()
        // Reading the saved position on each bind keeps the highlight in step with preferences;
        // when nothing has been saved yet the position is 0, so the first row is highlighted.
        selectedPosition = context.getLanguageSelection().second
        binding.name.setText(language.name)
        binding.flags.setImageResource(language.flag)
        if (selectedPosition == position) {
            selected(holder)
        } else {
            unselected(holder)
        }
        holder.itemView.setOnClickListener {
            context.saveLanguageSelection(language.name, position)
            context.setCountry(language.code)
            // The old position is notified before it is reassigned. Tapping row 3 while row 1 is
            // selected redraws row 1, now unselected because preferences already hold 3, and then
            // redraws row 3.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)

        }

    }

    private fun unselected(holder: LanguageViewHolder) {
        holder.binding.insideMain.setBackgroundResource(R.drawable.bg_language_item_unselected)
    }

    private fun selected(holder: LanguageViewHolder) {
        holder.binding.insideMain.setBackgroundResource(R.drawable.bg_language_item_selected)
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}

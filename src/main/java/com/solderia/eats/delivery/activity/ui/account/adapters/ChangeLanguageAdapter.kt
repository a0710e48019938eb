package com.solderia.eats.delivery.activity.ui.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.language.LanguageData
import com.solderia.eats.delivery.activity.ui.language.interfaces.LanguageListener
import com.solderia.eats.delivery.databinding.LayoutBottomLayoutLanguageBinding

/**
 * Highlights the entry whose language_id equals selectedLanguageId. That value is compared to
 * ids, not to list positions, so it need not be a valid index.
 */
class ChangeLanguageAdapter(
    val context: Context,
    val mListData: List<LanguageData>,
    var selectedLanguageId: Int,
    var listener: LanguageListener
) : RecyclerView.Adapter<ChangeLanguageAdapter.MyHolder>() {

    var selectedPosition = -1

    inner class MyHolder(private val binding: LayoutBottomLayoutLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * The highlight depends only on selectedLanguageId, so a tap restyles a row only if the
         * owner has changed that value first.
         */
        fun bind(
            mListData: List<LanguageData>,
            position: Int,
        ) {
            val data = mListData[position]
            // The currently selected language gets the green style, all others the gray one
            if (mListData[position].language_id == selectedLanguageId) {
                binding.txtButton.background =
                    context.resources?.getDrawable(R.drawable.green_border)
                binding.txtButton.setTextColor(context.resources.getColor(R.color.green_text))
            } else {
                binding.txtButton.background =
                    context.resources?.getDrawable(R.drawable.gray_border_language)
                binding.txtButton.setTextColor(context.resources.getColor(R.color.text_gray))
            }
            binding.txtButton.text = data.language_name
            binding.txtButton.setOnClickListener {
                // Every entry must have a non-null language_name, because a tap on a null one
                // throws here.
                clickedName = data.language_name!!
                // Only the tapped row is redrawn, using the position captured when it was bound.
                notifyItemChanged(position)
                listener.onLanguageItemClick(data.language_name!!, position)
            }
        }

    }

    var clickedName: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding: LayoutBottomLayoutLanguageBinding =
            LayoutBottomLayoutLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bind(mListData, position)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }
}

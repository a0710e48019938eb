/*
 * Renders one account option per ChildItems entry, with title, language, amount and a Glide-loaded
 * image, plus an unread badge driven by the item's value flag and the shared unreadCount. Each row
 * reports taps to the AccountListener with the item's title and current adapter position.
 * unreadCount is read at bind time, so a new value shows only in rows bound afterwards.
 */
package com.solderia.eats.delivery.activity.ui.account.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solderia.eats.delivery.activity.ui.account.interfaces.AccountListener
import com.solderia.eats.delivery.activity.ui.account.model.ChildItems
import com.solderia.eats.delivery.databinding.ChildRecyclerAccountLayoutBinding

class ChildItemAdapter(
    val context: Context,
    val mListData: List<ChildItems>,
    var unreadCount: Int,
    var listener: AccountListener
) : RecyclerView.Adapter<ChildItemAdapter.MyHolder>() {

    inner class MyHolder(private val binding: ChildRecyclerAccountLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mData: ChildItems) {
            // Only the English entry gets this gray text color; other rows keep whatever text
            // color the view already has.
            if (mData.language.equals("English", ignoreCase = true))
                binding.language.setTextColor(Color.parseColor("#777777"))
            // The unread badge is shown only for items that support it and when there is something unread
            if (mData.value == true) {
                // With value true and a count of zero, visibility is not set here, so the row
                // keeps its current badge state.
                if (unreadCount > 0)
                    binding.relative.visibility = View.VISIBLE
            } else {
                binding.relative.visibility = View.INVISIBLE
            }
            binding.title.text = mData.title
            binding.language.text = mData.language
            binding.amount.text = mData.amount
            Glide.with(context).load(mData.image).into(binding.editImage)
            binding.root.setOnClickListener {
                // adapterPosition is read when tapped, not when bound, so it reflects moves since
                // binding and can be RecyclerView.NO_POSITION if the row is no longer bound.
                listener.onAccountListingClick(mData.title, adapterPosition)

            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = ChildRecyclerAccountLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val mData = mListData[position]
        holder.bind(mData)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }
}

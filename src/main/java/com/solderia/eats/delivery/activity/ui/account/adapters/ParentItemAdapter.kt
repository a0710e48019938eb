/*
 * Shows account sections, each with a title and description above a nested vertical list of
 * ChildItems built by ChildItemAdapter. The adapter passes itself to every child adapter as their
 * AccountListener and relays those clicks to the AccountOptionsClickListener, so one listener
 * serves all sections.
 */
package com.solderia.eats.delivery.activity.ui.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solderia.eats.delivery.activity.ui.account.interfaces.AccountListener
import com.solderia.eats.delivery.activity.ui.account.interfaces.AccountOptionsClickListener
import com.solderia.eats.delivery.activity.ui.account.model.ParentItem
import com.solderia.eats.delivery.databinding.ParentRecyclerAccountLayoutBinding

class ParentItemAdapter(
    val context: Context,
    val mListData: ArrayList<ParentItem>,
    var unreadCount: Int,
    var listener: AccountOptionsClickListener
) : RecyclerView.Adapter<ParentItemAdapter.MyHolder>(), AccountListener {

    inner class MyHolder(private val binding: ParentRecyclerAccountLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mData: ParentItem) {
            binding.title.text = mData.title
            binding.description.text = mData.description
            // The nested list is rebuilt on every bind, so a recycled row never keeps a previous
            // section's children.
            initalizeRecycler(binding, mData)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = ParentRecyclerAccountLayoutBinding.inflate(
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

    fun initalizeRecycler(
        binding: ParentRecyclerAccountLayoutBinding,
        mData: ParentItem
    ) {
        binding.childRecycler.layoutManager = LinearLayoutManager(context)
        // list must be non-null or this throws; unreadCount is copied as it is now, so later
        // changes reach only sections bound afterwards.
        val adapter = ChildItemAdapter(context, mData.list!!, unreadCount, this)
        binding.childRecycler.adapter = adapter
    }

    // Forwards clicks from the nested child lists to the options listener
    override fun onAccountListingClick(clickedName: String, pos: Int) {
        // pos is the row's position inside its own section's child list, not in the parent list,
        // so equal positions can come from different sections.
        listener.onOptionClick(clickedName, pos)
    }
}

/*
 * Shows payment options as tappable rows, each styled by its model's isExpanded flag.
 * onBindViewHolder passes the whole list and the position to MyHolder.bind, which sets the title
 * and calls isExpandedCheck to style the row. A tap flips the flag on that model, redraws every
 * row and reports the title to the WalletListener. The WalletPaymentModel objects in mListData are
 * the shared state, and the adapter changes them in place.
 */
package com.solderia.eats.delivery.activity.ui.wallet.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.wallet.interfaces.WalletListener
import com.solderia.eats.delivery.activity.ui.wallet.model.WalletPaymentModel
import com.solderia.eats.delivery.databinding.RecyclerPaymentBottomLayoutBinding

class WalletPaymentAdapter(
    val context: Context,
    val mListData: MutableList<WalletPaymentModel>,
    var listener: WalletListener
) : RecyclerView.Adapter<WalletPaymentAdapter.MyHolder>()  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(
            RecyclerPaymentBottomLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.bind(mListData,position)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

   inner class MyHolder(private val binding: RecyclerPaymentBottomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(mListData: MutableList<WalletPaymentModel>, position: Int) {


                // Reads the model from the list passed in by onBindViewHolder, which is the
                // adapter's own mListData.
                val mData = mListData[position]

                binding.paymentType.setText(mData.title)
                isExpandedCheck(mData,binding)

                // Toggle the selection and let the listener know which item was tapped
                binding.paymentType.setOnClickListener {
                    // Only this model is flipped; the others keep their flags, so more than one
                    // row can show as selected.
                    mData.isExpanded = !mData.isExpanded

                    // Rebinds every row, so isExpandedCheck restyles this one from its new flag.
                    notifyDataSetChanged()

                    println("Title"+ mData.title+ "exxx" + mListData[position].isExpanded)

                    listener.onButtomItemClick(mData.title)
                }


            }

    }

    /**
     * Styles a row from mData.isExpanded. True gives green text, a green border and a check icon
     * at the end; false gives gray text, a gray border and a gray check. Both branches set all
     * three, so a recycled row never keeps the other state's look.
     */
    fun isExpandedCheck(mData: WalletPaymentModel, binding: RecyclerPaymentBottomLayoutBinding){
        if(mData.isExpanded) {

            binding.paymentType.setTextColor(Color.parseColor("#4CA146"))
            binding.paymentType.setBackgroundResource(R.drawable.green_border)
            binding.paymentType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_check), null)
        }
        else{
            binding.paymentType.setBackgroundResource(R.drawable.gray_border)
            binding.paymentType.setTextColor(Color.parseColor("#777777"))
            binding.paymentType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_check_gray), null)
        }
    }
}

/*
 * Shows queued orders as swipeable ViewPager2 pages, one NewOrderFragment per order, with back and
 * forward buttons kept in step with the current page. onActivityCreated reads an optional
 * order_id, builds the progress dialog, registers the error observer and then calls getOrders. On
 * success, getOrders fills orderList, attaches the adapter and page callback, and jumps to the
 * requested order. orderList is shared state read by the adapter, the page callback and both
 * button handlers, so it is assigned before any of them run. Failures reported by the view model
 * show a retry panel that calls getOrders again.
 */
package com.solderia.eats.delivery.activity.ui.order

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.order.model.OrderN
import com.solderia.eats.delivery.activity.ui.order.viewmodel.OrderViewModel
import com.solderia.eats.delivery.databinding.FragmentMyOrdersBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.Utility

import kotlinx.android.synthetic.main.fragment_my_orders.*

import java.util.ArrayList

class NewOrderBaseFragment : Fragment() {

    private var adapter: ViewPagerFragmentAdapter? = null
    private val orderViewModel by viewModels<OrderViewModel>()
    private var orderList: ArrayList<OrderN> = arrayListOf()
    private var currencySymbol: String? = null
    private var distance: String? = null
    /**
     * A value of -1 means no order matched orderId, and the pager is left on its first page.
     */
    private var selectedPos = -1
    private var dialog: Dialog? = null
    private var orderId: String? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMyOrdersBinding.inflate(inflater, container, false).root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is the order to open first; it may be null, and the matching step is then skipped.
        orderId = arguments?.getString("order_id")
        dialog = ProgressDialog.progressDialog(requireContext())
        // The error observer is attached before the first request so that a failure can dismiss
        // the dialog shown by getOrders.
        handleErrorObserve()
        getOrders()
    }

    fun getOrders(){
        // Navigation stays hidden until a non-empty list arrives, so the empty and error paths
        // never show the buttons.
        llNavigation.visibility = View.GONE

        dialog?.show()
        orderViewModel.allQueuedOrders().observe(viewLifecycleOwner, {
            // The progress dialog is dismissed for every status before the branch is chosen.
            dialog?.cancel()
            if(it.status == Config.SUCCESS){
                orderList = it.data.orders
                if(orderList.size == 0){
                    llData.visibility = View.GONE
                    tvEmpty.visibility = View.VISIBLE
                    // Returning here leaves the adapter and button listeners unset when there are
                    // no orders.
                    return@observe
                }

                llNavigation.visibility = View.VISIBLE
                currencySymbol = it.data.currency_symbol
                distance = it.data.distance_measure

                // With one order, forward is hidden here, and back is hidden at 185 because the
                // current item is 0.
                if(orderList.size == 1){
                    btnForword.visibility = View.GONE
                }

                // The adapter reads orderList whenever it creates a page, so orderList must
                // already hold the new data.
                adapter = ViewPagerFragmentAdapter(this)
                viewpager.adapter = adapter
                viewpager.registerOnPageChangeCallback(pageChangeCallback)
                orderId?.let {
                    for ((i, item) in orderList.withIndex()) {
                        // Matching is case-insensitive and stops at the first hit, so "ab12"
                        // selects the first order whose order_id is "AB12".
                        if (item.order_id.equals(it, true)) {
                            selectedPos = i
                            break
                        }
                    }
                }

                // Changing the page fires pageChangeCallback, which updates the buttons for that
                // position.
                if(selectedPos > -1) viewpager.currentItem = selectedPos
                if(viewpager.currentItem == 0) btnBack.visibility = View.GONE

                btnBack.setOnClickListener {
                    // Targets are the current page ±1; onPreviousPressed and onNextPressed ignore
                    // presses at either end.
                    onPreviousPressed(viewpager.currentItem - 1)
                }
                btnForword.setOnClickListener {
                    onNextPressed(viewpager.currentItem + 1)
                }
            }else if(it.status == Config.LOGOUT){
                // Session expired
                Utility.showLongToast(activity, it.msg, true)
                Utility.logout(activity)
            }else{
                llData.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
                tvEmpty.text = getString(R.string.no_new_orders)
            }
        })
    }

    private fun handleErrorObserve() {
        orderViewModel.failedResult.observe(viewLifecycleOwner, {
            // The !! relies on onActivityCreated having built the dialog before this observer was
            // registered.
            dialog!!.cancel()
            val key = it.tag
            // A null tag or any tag other than DELIVERY_STATUS shows the retry panel;
            // DELIVERY_STATUS shows the error message in a dialog instead.
            if (key == null || key != orderViewModel.DELIVERY_STATUS) {
                showErrorDialog(it)
            } else {
                Utility.showDialog(activity, it.error?.message)
            }
        })
    }
    var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // With 3 orders, page 0 hides back and shows forward, page 2 hides forward, and page 1
        // shows both. With one order the first branch runs and forward stays hidden.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                btnBack.visibility = View.GONE
                if (orderList.size > 1) btnForword.visibility = View.VISIBLE
            }
            else if (position == orderList.size - 1) {
                btnForword.visibility = View.GONE
                btnBack.visibility = View.VISIBLE
            }
            else {
                btnBack.visibility = View.VISIBLE
                btnForword.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With 3 orders and the current page 1, count 2 moves to the last page and hides forward; a
     * press on page 2 returns at once.
     */
    fun onNextPressed(count: Int) {
        if (viewpager.currentItem == orderList.size - 1) return
        viewpager.currentItem = count
        btnBack.visibility = View.VISIBLE
        if (count == orderList.size - 1) btnForword.visibility = View.GONE
    }

    /**
     * This mirrors onNextPressed: moving to page 0 hides back, and a press while already on page 0
     * does nothing.
     */
    fun onPreviousPressed(count: Int) {
        if (viewpager.currentItem == 0) return
        viewpager.currentItem = count
        btnForword.visibility = View.VISIBLE
        if (count == 0) btnBack.visibility = View.GONE
    }

    /**
     * This wraps the plain message in an Exception so both overloads end in the same panel.
     */
    private fun showErrorDialog(msg: String?) {
        showErrorDialog(MyResponse(Exception(msg)))
    }

    private fun showErrorDialog(res: MyResponse) {
        // The panel text comes from Utility.getErrorMsg; retry hides the panel, shows progress and
        // reloads the orders.
        llNoInternet.visibility = View.VISIBLE
        secondaryText.setText(Utility.getErrorMsg(activity))
        retryButton.setOnClickListener(View.OnClickListener { view: View? ->
            llNoInternet.visibility = View.GONE
            dialog?.show()
            refresh()
        })
    }

    private fun refresh() {
        getOrders()
    }

    /**
     * The pages live in this fragment's child manager, so they go with it.
     */
    private inner class ViewPagerFragmentAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // position is always below getItemCount, which is orderList.size, so the index stays
            // in range for the list the adapter was built on.
            return NewOrderFragment.getInstance(orderList[position], currencySymbol, distance)
        }

        override fun getItemCount(): Int {
            return orderList.size
        }
    }
}

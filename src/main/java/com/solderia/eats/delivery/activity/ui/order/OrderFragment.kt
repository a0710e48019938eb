/*
 * Lists the driver's orders in a RecyclerView, asking OrderViewModel for one page at a time and
 * adding each page's orders to the orders list the adapter was built on. refresh() empties that
 * list, restarts paging and installs a fresh scroll listener. load() and answered() bracket every
 * list request, so a refresh() that comes while a request is out waits for that answer and then
 * asks for page 1. Pick up, deliver and cancel go through sendStatus(), which stores the row and
 * new status for the deliveryStatusResult observer to apply.
 */
package com.solderia.eats.delivery.activity.ui.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.ui.order.adapter.OrderListAdapter
import com.solderia.eats.delivery.activity.ui.order.interfaces.OrderClickListener
import com.solderia.eats.delivery.activity.ui.order.model.Order
import com.solderia.eats.delivery.activity.ui.order.viewmodel.OrderViewModel
import com.solderia.eats.delivery.databinding.FragmentOrderListingBinding
import com.solderia.eats.delivery.databinding.LayoutOrderCancelBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.EndlessRecyclerOnScrollListener
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.Utility

/**
 * The driver's own orders, loaded page by page, with pick up, deliver, cancel, track and details.
 */
class OrderFragment : Fragment(), OrderClickListener {

    private lateinit var binding: FragmentOrderListingBinding
    /**
     * Shared by the list and every scroll listener refresh() installs; it is set in
     * onActivityCreated before refresh() first runs, because refresh() reads it.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    private val orderViewModel by viewModels<OrderViewModel>()
    /**
     * Holds every page loaded since the last refresh(); the adapter is built on it once and
     * afterwards is only notified of changes.
     */
    private val orders = arrayListOf<Order>()
    /**
     * Stays null until the first page that has orders, so it is built with that page's
     * currency_symbol.
     */
    private var adapter: OrderListAdapter? = null
    /**
     * Shown before each request and cancelled by whichever observer gets the answer.
     */
    private var dialog: Dialog? = null
    private var page = 1
    /**
     * Set to false by an empty or failed page, which ends paging until refresh().
     */
    private var loading = true
    /**
     * True while a page is asked for. A refresh() meanwhile drops that answer and asks for page 1
     * then, so the list never takes an answer meant for the one it replaced.
     */
    private var requesting = false
    /**
     * Set by refresh() when a request is already out; answered() reads it and clears it.
     */
    private var reload = false
    /**
     * Row and status applied to the adapter when the pending status change succeeds.
     */
    private var changePos = -1
    private var changeStatus = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = FragmentOrderListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog = ProgressDialog.progressDialog(requireContext())
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.listOrders.layoutManager = mLayoutManager

        // answered() runs before anything else, so every list answer clears requesting, even a
        // logout; when it returns true, the answer belongs to the list that refresh() cleared and
        // is dropped.
        orderViewModel.orderListResult.observe(viewLifecycleOwner, {
            if (answered()) return@observe
            dialog?.cancel()
            if (it.status == Config.LOGOUT) {
                // Session expired
                Utility.showLongToast(activity, it.msg, true)
                Utility.logout(activity)
                return@observe
            }
            // A page with orders is appended; an empty or failed page stops paging. Example: page
            // 3 comes back with no orders, so loading becomes false and later onLoadMore calls ask
            // for nothing until refresh().
            if (it.status == Config.SUCCESS && it.data.order.isNotEmpty()) {
                orders.addAll(it.data.order)
                if (adapter == null) {
                    adapter = OrderListAdapter(orders, it.data.currency_symbol, requireContext())
                    adapter!!.setOrderClickListener(this)
                    binding.listOrders.adapter = adapter
                } else {
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                loading = false
            }
            // Judged on the whole list, not on the page: an empty page 2 after a full page 1 keeps
            // the label hidden.
            binding.tvEmpty.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        })

        // Status answers leave requesting and reload alone, since sendStatus() never sets them.
        orderViewModel.deliveryStatusResult.observe(viewLifecycleOwner, {
            dialog?.cancel()
            when (it.status) {
                // Applies the row and status that the latest sendStatus() stored.
                Config.SUCCESS -> adapter?.refresh(changePos, changeStatus)
                Config.LOGOUT -> {
                    Utility.showLongToast(activity, it.msg, true)
                    Utility.logout(activity)
                }
                else -> Utility.showDialog(activity, it.msg)
            }
        })

        orderViewModel.failedResult.observe(viewLifecycleOwner, {
            // Status-change errors show a dialog; list errors show the retry panel.
            if (it.tag == orderViewModel.DELIVERY_STATUS) {
                dialog?.cancel()
                Utility.showDialog(activity, it.error.message)
            } else if (!answered()) {
                dialog?.cancel()
                showErrorDialog()
            }
        })

        refresh()
    }

    /**
     * Reloads from page 1; also called by HomeActivity on an order push.
     */
    fun refresh() {
        page = 1
        loading = true
        orders.clear()
        adapter?.notifyDataSetChanged()
        dialog?.show()
        // With a request out, only reload is set; answered() asks for page 1 when that answer
        // arrives, so the cleared list never takes the old page.
        if (requesting) reload = true else load(page)
        // A new listener restarts its page count.
        binding.listOrders.setOnScrollListener(object :
            EndlessRecyclerOnScrollListener(mLayoutManager) {
            override fun onLoadMore(current_page: Int) {
                // Once an empty or failed page has set loading to false, scrolling asks for
                // nothing more.
                if (loading) load(current_page)
            }
        })
    }

    /**
     * Each call is paired with one answered() in the list or failure observer, which clears
     * requesting again.
     */
    private fun load(page: Int) {
        this.page = page
        requesting = true
        orderViewModel.getOrderList(page)
    }

    /**
     * Ends the request out; true when a refresh() came meanwhile, which drops this answer and asks
     * for page 1.
     */
    private fun answered(): Boolean {
        // Cleared first; load(1) below sets it again for the replacement request.
        requesting = false
        if (!reload) return false
        reload = false
        load(1)
        return true
    }

    /**
     * Shows the retry panel; retry hides it and reloads from page 1. The caller has already
     * cancelled the progress dialog.
     */
    private fun showErrorDialog() {
        binding.llError.llNoInternet.visibility = View.VISIBLE
        binding.llError.secondaryText.text = Utility.getErrorMsg(activity)
        binding.llError.retryButton.setOnClickListener {
            binding.llError.llNoInternet.visibility = View.GONE
            refresh()
        }
    }

    /**
     * Row and status are stored before request() runs, so the observer of the answer finds them
     * set.
     */
    private fun sendStatus(pos: Int, status: Int, request: () -> Unit) {
        changePos = pos
        changeStatus = status
        dialog?.show()
        request()
    }

    override fun onOrderMarkPickClick(pos: Int, order: Order) {
        // Ready (5) becomes on the way (6).
        sendStatus(pos, 6) { orderViewModel.changeOrderDeliveryStatus(order.order_id, "6") }
    }

    override fun onOrderOnTheWayClick(pos: Int, view: View?, order: Order) {
        // On the way (6) becomes delivered (2).
        sendStatus(pos, 2) { orderViewModel.changeOrderDeliveryStatus(order.order_id, "2") }
    }

    /**
     * Asks for a reason first. Blank or spaces-only text shows an error and keeps the dialog open,
     * and only a real reason sends status 3.
     */
    override fun onOrderCancel(pos: Int, order: Order) {
        val cancelDialog = Dialog(requireContext())
        val cancelBinding = LayoutOrderCancelBinding.inflate(layoutInflater)
        cancelDialog.setContentView(cancelBinding.root)
        cancelBinding.btnSubmit.setOnClickListener {
            val reason = cancelBinding.etReason.text.toString().trim()
            if (reason.isEmpty()) {
                cancelBinding.etReason.error = getString(R.string.please_enter_msg)
                return@setOnClickListener
            }
            cancelDialog.dismiss()
            sendStatus(pos, 3) { orderViewModel.cancelOrder(order.order_id, "3", reason) }
        }
        cancelDialog.show()
    }

    override fun onOrderTrackClick(order: Order) {
        openOrder(TrackOrderActivity::class.java, order)
    }

    override fun onOrderClick(order: Order) {
        openOrder(OrderDetailActivity::class.java, order)
    }

    /**
     * Both screens get the order under "order_id" and the same OPEN_ORDER code, so
     * onActivityResult treats them alike.
     */
    private fun openOrder(screen: Class<out Activity>, order: Order) {
        startActivityForResult(
            Intent(requireContext(), screen).putExtra("order_id", order.order_id), OPEN_ORDER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen returns RESULT_OK when a push changed the order while it was open.
        if (requestCode == OPEN_ORDER && resultCode == Activity.RESULT_OK) refresh()
    }

    companion object {
        private const val OPEN_ORDER = 101
    }
}

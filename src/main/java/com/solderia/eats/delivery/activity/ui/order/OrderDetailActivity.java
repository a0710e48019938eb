/*
 * Shows one order to the delivery user and keeps it current. onCreate reads the order id from the
 * launching intent, observes the view model's result and failure streams, and only then requests
 * the details. handleOrderDetailResult fills in the restaurant, customer, status, products,
 * charges and totals, sets up the call and navigation buttons, and asks for a directions path. A
 * broadcast receiver reloads the order when certain notification types arrive and sets
 * isMyReceiver. After that, leaving the screen returns RESULT_OK with the last loaded status. Any
 * failure other than a directions failure replaces the content with a retry panel that repeats the
 * same request.
 */
package com.solderia.eats.delivery.activity.ui.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.common.MyResponse;
import com.solderia.eats.delivery.activity.ui.order.adapter.PaymentSpiltListAdapter;
import com.solderia.eats.delivery.activity.ui.order.adapter.ProductListAdapter;
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.ExtraCharge;
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetail;
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderDetailResponse;
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.OrderPayment;
import com.solderia.eats.delivery.activity.ui.order.model.orderdetail.Product;
import com.solderia.eats.delivery.activity.ui.order.viewmodel.OrderViewModel;
import com.solderia.eats.delivery.databinding.ActivityOrderDetailBinding;
import com.solderia.eats.delivery.utilityClasses.Config;
import com.solderia.eats.delivery.utilityClasses.ProgressDialog;
import com.solderia.eats.delivery.utilityClasses.Utility;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends AppCompatActivity {


    private ActivityOrderDetailBinding binding;
    /**
     * Progress dialog. It is shown before each getOrderDetails call and cancelled by both the
     * result observer and the failure observer.
     */
    private Dialog dialog;
    private OrderViewModel orderViewModel;
    private ProductListAdapter adapter;
    private PaymentSpiltListAdapter adapterSpilt;
    /**
     * Read once in onCreate from the "order_id" extra and reused by refreshApi, the retry button
     * and the receiver. A missing extra leaves it null, and null is passed on as it is.
     */
    private String order_id;
    /**
     * Starts empty. Each successful load replaces it with the numeric order status as text, and it
     * is sent back to the caller under the "status" extra.
     */
    private String status = "";


    /**
     * Returns a result only after the receiver has triggered a reload. Otherwise the default back
     * behaviour runs and no result is set here.
     */
    @Override
    public void onBackPressed() {
        if (isMyReceiver) {

            Intent i = new Intent();
            i.putExtra("status", status);

            setResult(RESULT_OK, i);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private MyReceiver mMessageReceiver;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped in a try block, so an exception here does not propagate out of
        // onDestroy.
        try {

            if (mMessageReceiver != null)
                this.unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {
            System.out.println(e.getStackTrace());
        }
    }

    /**
     * Set to true only by the receiver and never reset, so a single relevant broadcast changes how
     * back navigation ends the screen.
     */
    private Boolean isMyReceiver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        mMessageReceiver = new MyReceiver();
        // The filter's action string is the same one that onReceive checks again before reading
        // the "type" extra.
        registerReceiver(mMessageReceiver, new IntentFilter("com.solderia.eats.delivery"));
        // Created before the observers are attached because both observer callbacks cancel it.
        dialog = ProgressDialog.Companion.progressDialog(OrderDetailActivity.this);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listProducts.setLayoutManager(layoutManager);
        binding.listProducts.setNestedScrollingEnabled(false);
        binding.listProducts.setHasFixedSize(true);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        binding.listOrderPaymentSpilt.setLayoutManager(layoutManager1);
        binding.listOrderPaymentSpilt.setNestedScrollingEnabled(false);
        binding.listOrderPaymentSpilt.setHasFixedSize(true);

        order_id = getIntent().getStringExtra("order_id");
        orderViewModel.getOrderDetailResult().observe(this, orderDetailResponse -> handleOrderDetailResult(orderDetailResponse));

        orderViewModel.getFailedResult().observe(this, myResponse -> {
            dialog.cancel();
            // DIRECTIONS failures are only logged under "Directions" and leave the order on screen. Any
            // other failure hides the order and shows the retry panel.
            if (myResponse.getTag() == orderViewModel.getDIRECTIONS()) {
                Utility.logD("Directions : " + myResponse.getError().getMessage());
            } else
                showErrorDialog(myResponse);
        });

        // Mirrors onBackPressed, except the fallback branch calls finish() directly.
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMyReceiver) {

                    Intent i = new Intent();
                    i.putExtra("status", status);

                    setResult(RESULT_OK, i);
                    finish();

                } else {
                    finish();
                }
            }
        });
        dialog.show();
        orderViewModel.getOrderDetails(order_id);


    }

    /**
     * Repeats the load that onCreate starts, showing the dialog first. The receiver uses it for
     * notification-driven reloads.
     */
    public void refreshApi(String order_id) {
        dialog.show();
        orderViewModel.getOrderDetails(order_id);
    }

    /**
     * Cancels the dialog and shows the root layout before checking the status, so the logout and
     * error paths also dismiss the spinner. The error path then hides the root again through
     * showErrorDialog.
     */
    @SuppressLint("StringFormatInvalid")
    private void handleOrderDetailResult(OrderDetailResponse orderDetailResponse) {

        dialog.cancel();
        binding.llRoot.setVisibility(View.VISIBLE);
        if (orderDetailResponse.getStatus() == Config.SUCCESS) {

            OrderDetail order = orderDetailResponse.getData();

            binding.orderLayResturant.setVisibility(View.VISIBLE);
            binding.txtReturantName.setText(orderDetailResponse.getData().getRestaurant().getRestaurant_name());
            binding.txtResturentAddress.setText(orderDetailResponse.getData().getRestaurant().getRestaurant_address());
            // The remote image is loaded only for a non-null, non-empty URL. Glide uses the same
            // drawable as placeholder and error image, and that drawable is also set directly when
            // there is no URL.
            if (orderDetailResponse.getData().getRestaurant().getRestaurant_image() != null && !orderDetailResponse.getData().getRestaurant().getRestaurant_image().isEmpty()) {
                Glide.with(this)
                        .load(orderDetailResponse.getData().getRestaurant().getRestaurant_image())
                        .error(R.drawable.ic_resturant_img)
                        .placeholder(R.drawable.ic_resturant_img)
                        .into(binding.returantImage);
            } else
                binding.returantImage.setImageResource(R.drawable.ic_resturant_img);


            binding.txtCustomerName.setText(order.getDetails().getOrder_user_name());
            binding.txtCustomerAddress.setText(order.getDelivery_address().getOrderaddress_address());

            binding.txtTitle.setText(order.getDetails().getOrder_id());
            binding.description.setText(order.getDetails().getOrder_date());

            // Stored as text, so status 6 becomes "6" for the result intent.
            status = String.valueOf(order.getDetails().getOrder_status());

            // Maps status codes to labels: 5 ready, 6 on the way, 2 delivered, 3 cancelled, 1 in
            // process, 4 preparing, and any other value pending. Only 2 (green, check icon) and 3
            // (red, close icon) restyle the progress circles.
            if (order.getDetails().getOrder_status() == 5) {
                binding.txtOrderStatus.setText(getResources().getString(R.string.app_order_ready));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.brown));
            } else if (order.getDetails().getOrder_status() == 6) {
                binding.txtOrderStatus.setText(getResources().getString(R.string.app_on_the_way));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.brown));
            } else if (order.getDetails().getOrder_status() == 2) {
                binding.txtOrderStatus.setText(getResources().getString(R.string.delivered));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.green_text));

                binding.layCircal1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light_green_shade)));
                binding.orderStatusImage1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_text)));

                binding.laycircal2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_text)));
                binding.orderStatusImage2.setImageResource(R.drawable.ic_check);

            }else if (order.getDetails().getOrder_status() == 3) {
                binding.txtOrderStatus.setText(getResources().getString(R.string.cancelled));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.red_text));

                binding.layCircal1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light_red)));
                binding.orderStatusImage1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_text)));

                binding.laycircal2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_text)));
                binding.orderStatusImage2.setImageResource(R.drawable.ic_close);

            } else if (order.getDetails().getOrder_status() == 1) {
                binding.txtOrderStatus.setText(getResources().getString(R.string.in_process));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.brown));
            } else if (order.getDetails().getOrder_status() == 4) {
                binding.txtOrderStatus.setText(getResources().getString(R.string.preparing));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.brown));
            } else {

                binding.txtOrderStatus.setText(getResources().getString(R.string.pending));
                binding.txtOrderStatus.setTextColor(ContextCompat.getColor(this, R.color.brown));
            }

            // The notes row and its divider appear only when the notes are non-null and non-empty.
            if (order.getDetails().getOrder_notes() != null && order.getDetails().getOrder_notes().length() > 0) {
                binding.viewNotes.setVisibility(View.VISIBLE);
                binding.llOrderNotes.setVisibility(View.VISIBLE);
                binding.tvOrderNote.setText(order.getDetails().getOrder_notes());
            } else {

                binding.viewNotes.setVisibility(View.GONE);
                binding.llOrderNotes.setVisibility(View.GONE);
            }

            setProductAdapter(order.getCurrency_symbol(), order.getProducts());
            setPaymentSpiltAdapter(order.getCurrency_symbol(), order.getExtra_charges());
            // Uses the first payment whose type key is 2. Its amount is concatenated raw after the
            // currency symbol, without Utility.getFormattedPrice, and the row is hidden when no
            // payment matches.
            OrderPayment paymentRemainingBalance = getRemainingBalance(2, order.getOrder_payments());
            if (paymentRemainingBalance != null) {
                binding.llRemainingBalance.setVisibility(View.VISIBLE);
                binding.tvRemainingBalance.setText(order.getCurrency_symbol() + paymentRemainingBalance.getOrderpayment_amount());
            } else
                binding.llRemainingBalance.setVisibility(View.GONE);
            String currency = order.getCurrency_symbol();
            // The symbol and the total are joined into one string and then formatted. The same
            // text fills both tvTotal and amount.
            binding.tvTotal.setText(Utility.getFormattedPrice(currency + order.getDetails().getOrder_total_amount()));
            binding.amount.setText(Utility.getFormattedPrice(currency + order.getDetails().getOrder_total_amount()));

            // The subtotal is computed on the device rather than read from the response. Each
            // product's unit price times quantity is added, plus each of its addons' unit price
            // times quantity. For example, 2 × 5.0 with one addon of 1 × 1.5 gives 11.5. The
            // products list and every addon list must be non-null.
            double sub_total = 0;
            for (int i = 0; i < order.getProducts().size(); i++) {
                Product product = order.getProducts().get(i);
                sub_total += (product.getOp_unit_price() * product.getOp_qty());
                for (int j = 0; j < product.getAddon().size(); j++) {
                    sub_total += (product.getAddon().get(j).getOpadd_unit_price() * product.getAddon().get(j).getOpadd_qty());
                }
            }
            binding.tvSubtotal.setText(Utility.getFormattedPrice(currency, String.valueOf(sub_total)));

            // "lat,lng" strings captured by the navigation listeners below.
            String delivayLocation = order.getDelivery_address().getOrderaddress_latitude() + "," + order.getDelivery_address().getOrderaddress_longitude();
            String resturantLocation = order.getRestaurant().getRestaurant_latitude() + "," + order.getRestaurant().getRestaurant_longitude();

            // Together with the next block, this decides which actions appear. Status 6 shows only
            // the customer call and track buttons, 2 and 3 show none, and every other status shows
            // only the restaurant buttons.
            if (order.getDetails().getOrder_status() == 2 || order.getDetails().getOrder_status() == 3 || order.getDetails().getOrder_status() == 6) {
                binding.llCallResturant.setVisibility(View.GONE);
                binding.layTrackResturant.setVisibility(View.GONE);
            } else {
                binding.layTrackResturant.setVisibility(View.VISIBLE);
                binding.llCallResturant.setVisibility(View.VISIBLE);
            }
            if (order.getDetails().getOrder_status() == 6) {
                binding.llCallCustomer.setVisibility(View.VISIBLE);
                binding.layTrackCustomer.setVisibility(View.VISIBLE);
            } else {
                binding.llCallCustomer.setVisibility(View.GONE);
                binding.layTrackCustomer.setVisibility(View.GONE);
            }


            // Sets the navigation URI and restricts the intent to the Google Maps package before
            // calling startActivity directly.
            binding.layTrackCustomer.setOnClickListener(view -> {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + delivayLocation);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);


            });

            // The phone code and number are concatenated. ACTION_DIAL opens the dialer with the
            // number filled in but does not place the call.
            binding.llCallCustomer.setOnClickListener(view -> {
                String phone = order.getDelivery_address().getOrderaddress_phone_code() + order.getDelivery_address().getOrderaddress_phone();
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(callIntent);
            });


            binding.layTrackResturant.setOnClickListener(view -> {

                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + resturantLocation);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);


            });

            binding.llCallResturant.setOnClickListener(view -> {
                String phone = order.getRestaurant().getRestaurant_phone_code() + order.getRestaurant().getRestaurant_phone();
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(callIntent);
            });

            // Holds the same coordinates as resturantLocation and delivayLocation. The result is
            // not observed in this class, and a failure tagged DIRECTIONS is only logged by the
            // failure observer.
            String origin = order.getRestaurant().getRestaurant_latitude() + "," + order.getRestaurant().getRestaurant_longitude();
            String dest = order.getDelivery_address().getOrderaddress_latitude() + "," + order.getDelivery_address().getOrderaddress_longitude();

            orderViewModel.getDirectionsPath(origin, dest);
        } else if (orderDetailResponse.getStatus() == Config.LOGOUT) {
            Utility.showLongToast(this, orderDetailResponse.getMsg(), true);
            Utility.logout(this);
        } else {
            showErrorDialog(orderDetailResponse.getMsg());
        }
    }


    /**
     * Linear scan that returns the first payment whose type key equals type. It returns null for
     * an empty list or when nothing matches.
     */
    private OrderPayment getRemainingBalance(int type, List<OrderPayment> payList) {
        for (OrderPayment orderPayment : payList) {
            if (orderPayment.getOrderpayment_type_key() == type) {
                return orderPayment;
            }
        }
        return null;
    }


    /**
     * Builds a new adapter on every successful load, replacing the previous one instead of
     * updating it.
     */
    private void setProductAdapter(String currency, ArrayList<Product> products) {
        adapter = new ProductListAdapter(products, currency, this);
        binding.listProducts.setAdapter(adapter);
    }

    /**
     * The extra charges fill the second list, with the same currency symbol as the products.
     */
    private void setPaymentSpiltAdapter(String currency, ArrayList<ExtraCharge> products) {
        adapterSpilt = new PaymentSpiltListAdapter(products, currency, this);
        binding.listOrderPaymentSpilt.setAdapter(adapterSpilt);
    }


    /**
     * Wraps the message in an Exception so the MyResponse overload can be reused. The panel's
     * secondary text comes from Utility.getErrorMsg, not from msg.
     */
    private void showErrorDialog(String msg) {
        showErrorDialog(new MyResponse(new Exception(msg)));
    }

    /**
     * Hides the order content and shows the error panel.
     */
    private void showErrorDialog(MyResponse response) {
        binding.llError.llNoInternet.setVisibility(View.VISIBLE);
        binding.llRoot.setVisibility(View.GONE);
        binding.llError.secondaryText.setText(Utility.getErrorMsg(this));

        // The listener is assigned again on each failure. It reverses the visibility swap and
        // reissues the request for the stored order_id.
        binding.llError.retryButton.setOnClickListener(v -> {
            binding.llError.llNoInternet.setVisibility(View.GONE);
            binding.llRoot.setVisibility(View.VISIBLE);
            dialog.show();
            orderViewModel.getOrderDetails(order_id);
        });
    }


    /**
     * An inner, non-static class, so it reads and writes the activity's order_id and isMyReceiver
     * and can call refreshApi directly.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("receiver", "Got message: " + intent.getStringExtra("message"));
            try {
                // The action is checked before reading "type". An exception here, such as one from
                // a missing action or type extra, is caught by the surrounding try.
                if (intent.getAction().equals("com.solderia.eats.delivery")) {

                    String type = intent.getStringExtra("type");

                    Log.d("receiver", "Got message: " + type);

                    // Reload the order for status-changing notification types
                    if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("3") || type.equalsIgnoreCase("15") || type.equalsIgnoreCase("16") || type.equalsIgnoreCase("18") || type.equalsIgnoreCase("19")) {
                        // Set before the reload starts, so back navigation returns a result even
                        // if this refresh fails.
                        isMyReceiver = true;
                        refreshApi(order_id);
                    }
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }
}

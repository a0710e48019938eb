/*
 * Shows the signed-in user's account screen: a two-group option list, the user's name, email and
 * picture, and a version label, and handles logout, account deletion and language switching.
 * onCreateView inflates the binding and hands all setup to initializeRecycler, which builds a
 * first list, creates the progress dialog, asks AccountViewModel for account data and registers
 * observers on its four result streams. Each observer closes the progress dialog and branches on
 * the response status: success updates the screen or logs out, the LOGOUT status shows a toast and
 * logs out, and anything else shows the message in a dialog. Option taps arrive through
 * onOptionClick and are matched by their localized label. Language choices arrive through
 * onLanguageItemClick, which stores the code, applies the locale and recreates the host activity.
 */
package com.solderia.eats.delivery.activity.ui.account

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.HomeActivity
import com.solderia.eats.delivery.activity.common.CommonResponse
import com.solderia.eats.delivery.activity.common.MyResponse
import com.solderia.eats.delivery.activity.ui.account.adapters.ChangeLanguageAdapter
import com.solderia.eats.delivery.activity.ui.account.adapters.ParentItemAdapter
import com.solderia.eats.delivery.activity.ui.account.interfaces.AccountOptionsClickListener
import com.solderia.eats.delivery.activity.ui.account.model.AccountData
import com.solderia.eats.delivery.activity.ui.account.model.AccountResponse
import com.solderia.eats.delivery.activity.ui.account.model.ChildItems
import com.solderia.eats.delivery.activity.ui.account.model.ParentItem
import com.solderia.eats.delivery.activity.ui.account.viewmodel.AccountViewModel
import com.solderia.eats.delivery.activity.ui.language.LanguageData
import com.solderia.eats.delivery.activity.ui.language.interfaces.LanguageListener
import com.solderia.eats.delivery.activity.ui.notifications.NotificationActivity
import com.solderia.eats.delivery.activity.ui.requestdata.RequestDataActivity
import com.solderia.eats.delivery.activity.ui.wallet.WalletActivity
import com.solderia.eats.delivery.databinding.BottomSheetWalletLayoutBinding
import com.solderia.eats.delivery.databinding.FragmentAccountNewBinding
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.Constants
import com.solderia.eats.delivery.utilityClasses.ProgressDialog
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.solderia.eats.delivery.utilityClasses.Utils
import com.solderia.eats.delivery.utilityClasses.preference.Prefs
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * Serves as the click listener for the logout button, the option callback passed to
 * ParentItemAdapter and the language callback passed to ChangeLanguageAdapter, so all three routes
 * end in methods of this class.
 */
class AccountFragmentNew : Fragment(),
            View.OnClickListener, AccountOptionsClickListener, LanguageListener {
    /**
     * Assigned in onCreateView before initializeRecycler runs, and every view access in this class
     * goes through it.
     */
    private lateinit var accountBinding: FragmentAccountNewBinding
    /**
     * Null until the first successful account response. parentItemList reads it, so lists built
     * before then omit the wallet entry and pass true for the notification entry.
     */
    var accountData: AccountData? = null
    /**
     * Stays null until initializeRecycler builds it partway through, so safe calls made before
     * that do nothing. onStop dereferences it with !! and so needs it set.
     */
    private var dialogProgress: Dialog? = null
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Created only while the fragment is attached; the account observer writes the display name
     * into it.
     */
    lateinit var session: SessionManager
    private var notifManager: NotificationManager? = null
    lateinit var arrayList: ArrayList<LanguageData>
    private lateinit var prefs: Prefs
    /**
     * Holds the list last passed to chooseLanguageDialog; onLanguageItemClick indexes it by the
     * clicked position.
     */
    var languageList: ArrayList<LanguageData>? = null
    var dialogButtomSheet: BottomSheetDialog? = null
    /**
     * -1 means no language is chosen yet. It keeps its last value when a stored code or clicked
     * name matches none of the three known languages.
     */
    private var selectedLanguageId = -1

    /**
     * Filled from the account response and sent as extras to RequestDataActivity; both stay null
     * before the first successful load.
     */
    var username: String? = null
    var email: String? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View { // Inflate the layout for this fragment
        accountBinding =
        FragmentAccountNewBinding.inflate(inflater, container, false)

        initializeRecycler()
        return accountBinding.root
    }

    /**
     * A cancelled result while attached is ignored. Any RESULT_OK, whatever the request code,
     * shows the progress dialog and reloads account data, so edits returned from
     * EditProfileActivity (request 200) reach this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isAdded && activity != null && resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            dialogProgress?.show()
            accountViewModel.account()
        }
    }

    /**
     * The network check runs before any view is handled, so no click goes ahead offline; only the
     * logout button is acted on.
     */
    override fun onClick(v: View) {
        if (!Utility.isNetworkConnected(activity)) {
            Utility.showDialog(activity, getString(R.string.check_network))
            return
        }
        if (v.id == R.id.btn_logout) {
            customDialog()

        }
    }

    /**
     * Builds the logout confirmation from the shared alert layout. Back and outside touches cannot
     * dismiss it, so only its two buttons close it.
     */
    private fun customDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.lay_alert_dialog)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val txt = dialog.findViewById<AppCompatTextView>(R.id.textview)
        // The title joins the logout label and the name the account observer saved to the session,
        // with one space between them.
        txt.text = getString(R.string.logout) + " " + accountViewModel.sessionManager.userName
        val sub_txt = dialog.findViewById<AppCompatTextView>(R.id.cancel_text)
        sub_txt.text = getString(R.string.not_yet)
        val btn_yes = dialog.findViewById<AppCompatTextView>(R.id.okay_text)
        // Confirm checks the network again at tap time and then starts the logout request; the
        // outcome comes back through the logoutResult observer registered in initializeRecycler.
        btn_yes.setOnClickListener {
            if (!Utility.isNetworkConnected(activity)) {
                Utility.showDialog(activity, getString(R.string.check_network))
                return@setOnClickListener
            }
            dialogProgress?.show()
            accountViewModel.logout()
            dialog.dismiss()
        }
        val btn_no = dialog.findViewById<AppCompatTextView>(R.id.cancel_text)
        btn_no.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Returns the server message only when both error and its message are present; otherwise it
     * returns the generic text, so the dialog never receives a null message from a missing error.
     */
    private fun getResponseError(res: MyResponse): String? {
        return if (res.error == null) {
            getString(R.string.text_somthing_wrong)
        } else if (res.error!!.message == null) {
            getString(R.string.text_somthing_wrong)
        } else res.error!!.message

    }

    /**
     * Needs prefs set by initializeRecycler and a non-null stored language code, or the !! throws.
     * The stored code is matched case-insensitively to preselect the current language, and an
     * unknown code leaves selectedLanguageId unchanged.
     */
    override fun chooseLanguageDialog(languageList: ArrayList<LanguageData>) {
        this.languageList = languageList

        val languageCode: String = prefs.languageCode!!
        when {
            languageCode.equals(Constants.ENGLISH_CODE, true) -> {
                selectedLanguageId = Constants.ENGLISH
            }
            languageCode.equals(Constants.ESPANOL_CODE, true) -> {
                selectedLanguageId = Constants.ESPANOL
            }
            languageCode.equals(Constants.ARABIC_CODE, true) -> {
                selectedLanguageId = Constants.ARABIC
            }
        }

        // A new bottom sheet is created on every call and replaces any earlier reference in
        // dialogButtomSheet; the adapter receives this fragment as its listener.
        dialogButtomSheet = BottomSheetDialog(requireActivity(), R.style.SheetDialog)
        val binding: BottomSheetWalletLayoutBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_wallet_layout, null, false
        )
        dialogButtomSheet?.setCancelable(true)
        dialogButtomSheet?.setCanceledOnTouchOutside(true)
        dialogButtomSheet?.setContentView(binding.root)
        dialogButtomSheet?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adapter = ChangeLanguageAdapter(
            requireActivity(),
            languageList,
            selectedLanguageId,
            this
        )
        binding.recyclePayment.adapter = adapter

        dialogButtomSheet?.show()
    }

    /**
     * Only changes the default locale and the base context's resource configuration, so views
     * already inflated keep their text until the activity is recreated. On API 17 and up the
     * layout direction follows the locale, which makes layouts right-to-left for Arabic.
     */
    override fun setLangRecreate(activity: Activity, langval: String) {
        val configuration = activity.baseContext.resources.configuration
        val locale = Locale(langval)
        Locale.setDefault(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
        } else {
            configuration.locale = locale
        }
        activity.baseContext.resources.updateConfiguration(
            configuration,
            activity.baseContext.resources.displayMetrics
        )
    }
    /**
     * Cancels the progress dialog whenever the fragment stops; the !! assumes initializeRecycler
     * has already created it.
     */
    override fun onStop() {
        super.onStop()
        dialogProgress!!.cancel()
    }


    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and registered
     * again on the next onCreateView.
     */
    private fun initializeRecycler() {
        if (isAdded && activity != null) {
            session = SessionManager(requireActivity())
        }
        languageList = ArrayList()
        // This request is sent before dialogProgress exists. The request is sent again further
        // down, once the dialog can be shown.
        accountViewModel.account()
        dialogProgress?.show()
        accountBinding.parentRecycler.layoutManager = LinearLayoutManager(activity)
        val adapter: ParentItemAdapter? = if (activity == null) {
            null
        } else {
            // The first list is built with accountData still null and a count of 0.
            // accountChildItems then skips the wallet and passes true for notifications, which
            // gives Notifications, Delete account and Request data under Account, and Change
            // password and Edit profile under Settings.
            ParentItemAdapter(requireActivity(), parentItemList(), 0, this)
        }
        accountBinding.parentRecycler.adapter = adapter

        // The notification manager is fetched only once per fragment instance. The version label
        // is the resource prefix followed by the literal version text, set on every new view.
        if (notifManager == null) {
            notifManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        accountBinding.appVersion.text = resources.getString(R.string.version) + "1.0.3"
        Utils.onDoubleTab(accountBinding.appVersion, requireActivity())

        prefs = Prefs(requireContext())
        arrayList = ArrayList()

        // These comparisons are case-sensitive, unlike those in chooseLanguageDialog; a null or
        // unmatched stored code applies no locale here.
        if (prefs.languageCode.equals(Constants.ENGLISH_CODE, false)) {
            setLangRecreate(requireActivity(), Constants.ENGLISH_CODE)
        } else if (prefs.languageCode.equals(Constants.ESPANOL_CODE, false)) {
            setLangRecreate(requireActivity(), Constants.ESPANOL_CODE)
        } else if (prefs.languageCode.equals(Constants.ARABIC_CODE, false)) {
            setLangRecreate(requireActivity(), Constants.ARABIC_CODE)
        }

        // From here on, show and cancel calls act on a real dialog.
        dialogProgress = ProgressDialog.progressDialog(requireContext())

        accountBinding.btnLogout.setOnClickListener(this)

        accountViewModel.account()
        dialogProgress?.show()
        // Offline state takes precedence: when there is no network, the network message replaces
        // whatever error the response carried.
        accountViewModel.failedResult.observe(viewLifecycleOwner) { response: MyResponse ->
            dialogProgress?.cancel()
            if (!Utility.isNetworkConnected(activity)) {
                Utility.showDialog(activity, getString(R.string.check_network))
                return@observe
            }
            Utility.showDialog(activity, getResponseError(response))
        }
        accountViewModel.logoutResult.observe(viewLifecycleOwner) { response: CommonResponse ->
            dialogProgress?.cancel()
            // On success the session is ended and the app's shown notifications are cleared,
            // through both the compat wrapper and the system manager fetched above.
            if (response.status == Config.SUCCESS) {
                Utility.logout(activity)
                NotificationManagerCompat.from(requireActivity()).cancelAll()
                if (notifManager != null) {
                    notifManager!!.cancelAll()
                }
            } else if (response.status == Config.LOGOUT) {
                Utility.showLongToast(activity, response.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, response.msg)
            }
        }

        // Only a SUCCESS response reveals the lay_account container and replaces the first list.
        accountViewModel.accountResult.observe(viewLifecycleOwner) { response: AccountResponse ->
            dialogProgress?.dismiss()
            if (response.status == Config.SUCCESS) {
                requireView().findViewById<NestedScrollView>(R.id.lay_account).visibility =
                    View.VISIBLE
                accountData = response.data
                accountBinding.parentRecycler.layoutManager = LinearLayoutManager(activity)
                val adapter1: ParentItemAdapter? = if (activity == null) {
                    null
                } else {
                    // The rebuilt list reflects the real wallet flag and unread count, and the
                    // count must be non-null or the !! throws. For example, a count of 3 gives the
                    // notification entry true and passes 3 to the adapter.
                    ParentItemAdapter(requireContext(), parentItemList(),
                        accountData?.unread_notification_count!!, this)
                }
                accountBinding.parentRecycler.adapter = adapter1

                // Joins first and last name with one space, so "First" and "Last" give "First
                // Last". The result goes to the session for the logout dialog and to
                // RequestDataActivity through onItemClik.
                username =
                    accountData?.udetails_first_name + " " + accountData?.udetails_last_name
                session.saveUserName(username!!)
                email = accountData?.user_email
                accountBinding.accountHolderName.text = username
                accountBinding.accountHolderEmail.text = accountData?.user_email
                // Only an exact empty string selects the bundled image directly. Any other value,
                // null included, goes through Glide with the bundled image as placeholder and
                // error image and with corners rounded by 20 pixels.
                if (accountData?.user_image.equals("")) {
                    accountBinding.profileImage.setImageResource(R.drawable.default_image)
                } else {
                    Glide.with(this)
                        .load(accountData?.user_image).error(R.drawable.default_image)
                        .placeholder(R.drawable.default_image)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                        .into(accountBinding.profileImage)
                }
            } else if (response.status == Config.LOGOUT) {
                Utility.showLongToast(activity, response.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, response.msg)
            }
        }

        // Handles the request sent from the delete dialog. On success it shows the server message
        // as a toast, then logs out and clears notifications as the logout observer does.
        accountViewModel.deleteAccountResult.observe(viewLifecycleOwner) { response: CommonResponse ->
            dialogProgress?.dismiss()
            if (response.status == Config.SUCCESS) {
                Utility.showLongToast(activity, response.msg, true)
                Utility.logout(activity)
                NotificationManagerCompat.from(requireActivity()).cancelAll()
                if (notifManager != null) {
                    notifManager!!.cancelAll()
                }
            } else if (response.status == Config.LOGOUT) {
                Utility.showLongToast(activity, response.msg, true)
                Utility.logout(activity)
            } else {
                Utility.showDialog(activity, response.msg)
            }
        }
    }


    /**
     * Always returns two groups, Account then Settings; the casts hold because both lists are
     * created as ArrayList.
     */
    private fun parentItemList(): ArrayList<ParentItem> {
        val parentList: MutableList<ParentItem> = ArrayList()

        val accountItem = ParentItem(getString(R.string.account),
            getString(R.string.account_desc), accountChildItems(accountData) as ArrayList<ChildItems>
        )
        parentList.add(accountItem)

        val settingsItem = ParentItem(getString(R.string.settings),
            getString(R.string.setting_desc), settingsChildItems() as ArrayList<ChildItems>
        )
        parentList.add(settingsItem)

        return parentList as ArrayList<ParentItem>
    }

    /**
     * Fixed entries that do not depend on account data; every child item in this file passes the
     * two " " strings and a Boolean in the same way.
     */
    private fun settingsChildItems(): List<ChildItems> {
        val childItems: MutableList<ChildItems> = ArrayList()

        childItems.add(ChildItems(R.drawable.ic_lock_ac,
            getString(R.string.change_password_account), " ", " ", false
        ))
        childItems.add(ChildItems(R.drawable.ic_user,
            getString(R.string.edit_profile), " ", " ", false
        ))

        return childItems
    }

    /**
     * The wallet entry appears only when user_wallet_enabled is exactly "1". The notification
     * entry always appears and gets false only when the unread count equals 0, so a null
     * accountData or a count of 2 both give true. The delete and request entries always appear.
     */
    private fun accountChildItems(accountData: AccountData?): List<ChildItems> {
        val childItems: MutableList<ChildItems> = ArrayList()

        if (accountData?.user_wallet_enabled.equals("1")) {
            childItems.add(ChildItems(R.drawable.ic_rewards,
                getString(R.string.wallet), " ", " ", false
            ))
        }
        if (accountData?.unread_notification_count == 0) {
            childItems.add(ChildItems(
                R.drawable.ic_notificaiton_ac, getString(R.string.my_notification), " ", " ",
                false
            ))
        } else {
            childItems.add(ChildItems(
                R.drawable.ic_notificaiton_ac, getString(R.string.my_notification), " ", " ",
                true
            ))
        }

        childItems.add(ChildItems(
            R.drawable.ic_delete_account, getString(R.string.delete_my_account), " ", " ",
            false
        ))

        childItems.add(ChildItems(
            R.drawable.ic_request_data, getString(R.string.request_my_data), " ", " ",
            false
        ))
        return childItems
    }

    /**
     * The position is ignored, so routing depends on the label alone.
     */
    override fun onOptionClick(clickedName: String, pos: Int) {
        onItemClik(clickedName)
    }

    /**
     * Matches the tapped label against localized string resources, so a branch runs only when the
     * adapter passes exactly that text in the current locale; a label that matches no branch does
     * nothing. The network check at the top already covers every branch.
     */
    fun onItemClik(clickedName: String) {
        if (!Utility.isNetworkConnected(requireActivity())) {
            Utility.showDialog(context, getString(R.string.check_network))
            return
        }
        if (clickedName.equals(getString(R.string.edit_profile_account))) {
            val i = Intent(context, EditProfileActivity::class.java)
            i.putExtra("ProfileData", accountData)
            // Request code 200 with a RESULT_OK reply triggers the reload in onActivityResult;
            // accountData is still null here if no load has succeeded.
            startActivityForResult(i, 200)

        }
        if (clickedName.equals(getString(R.string.change_password_ac))) {
            startActivity(Intent(context, ChangePasswordActivity::class.java))
        }

        if (clickedName.equals(getString(R.string.notification_ac))) {
            startActivity(Intent(context, NotificationActivity::class.java))
        }
        if (clickedName.equals(getString(R.string.delete_my_account))) {
            if (!Utility.isNetworkConnected(requireActivity())) {
                Utility.showDialog(context, getString(R.string.check_network))
                return
            }
            showDeleteAccountAlertDialog()
        }
        if (clickedName.equals(getString(R.string.request_my_data))) {
            if (!Utility.isNetworkConnected(requireActivity())) {
                Utility.showDialog(context, getString(R.string.check_network))
                return
            }
            // Passes the name and email captured from the last successful account response.
            val i = Intent(context, RequestDataActivity::class.java)
            i.putExtra("email", email)
            i.putExtra("username", username)
            startActivity(i)
        }

        if (clickedName.equals(getString(R.string.wallet))) {
            if (!Utility.isNetworkConnected(requireActivity())) {
                Utility.showDialog(context, getString(R.string.check_network))
                return
            }
            startActivity(Intent(context, WalletActivity::class.java))
        }
    }

    /**
     * Maps the clicked row's language_name to an id by case-insensitive comparison with the
     * localized names. If nothing matches, the earlier id decides; with -1 no branch runs, but the
     * activity is still recreated.
     */
    override fun onLanguageItemClick(clickedName: String?, pos: Int) {

        if (languageList?.get(pos)?.language_name.equals(getString(R.string.english), ignoreCase = true)) {
            selectedLanguageId = Constants.ENGLISH
        } else if (languageList?.get(pos)?.language_name.equals(getString(R.string.arabic), ignoreCase = true)) {
            selectedLanguageId = Constants.ARABIC
        } else if (languageList?.get(pos)?.language_name.equals(getString(R.string.espanol), ignoreCase = true)) {
            selectedLanguageId = Constants.ESPANOL
        }
        // Each branch stores the code before applying it, so after recreation initializeRecycler
        // finds the same code and applies the locale again.
        when (selectedLanguageId) {
            Constants.ENGLISH -> {
                prefs.languageCode = Constants.ENGLISH_CODE
                setLangRecreate(requireActivity(), Constants.ENGLISH_CODE)
                dialogProgress?.dismiss()
            }
            Constants.ARABIC -> {
                prefs.languageCode = Constants.ARABIC_CODE
                setLangRecreate(requireActivity(), Constants.ARABIC_CODE)
                dialogProgress?.dismiss()
            }
            Constants.ESPANOL -> {
                prefs.languageCode = Constants.ESPANOL_CODE
                setLangRecreate(requireActivity(), Constants.ESPANOL_CODE)
                dialogProgress?.dismiss()
            }
        }

        // Recreation makes already inflated text take the new locale. The cast requires the host
        // to be HomeActivity, or it throws.
        requireActivity().recreate()
        (activity as HomeActivity).gotoHome()
    }

    /**
     * Uses the same alert layout as the logout dialog. Confirming sends the delete request, whose
     * outcome arrives at deleteAccountResult, while cancel only closes the dialog.
     */
    private fun showDeleteAccountAlertDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.lay_alert_dialog)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val txt = dialog.findViewById<AppCompatTextView>(R.id.textview)
        txt.text = getString(R.string.delete_account)
        val sub_txt = dialog.findViewById<AppCompatTextView>(R.id.cancel_text)
        sub_txt.text = getString(R.string.cancel)

        val okayText = dialog.findViewById<AppCompatTextView>(R.id.okay_text)
        okayText.setOnClickListener {
            if (!Utility.isNetworkConnected(requireActivity())) {
                Utility.showDialog(context, getString(R.string.check_network))
                return@setOnClickListener
            }
            accountViewModel.deleteAccountApi()
            dialog.dismiss()
        }

        val btn_no = dialog.findViewById<AppCompatTextView>(R.id.cancel_text)
        btn_no.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

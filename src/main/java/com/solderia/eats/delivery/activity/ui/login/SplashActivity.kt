/*
 * Startup screen that decides where the app goes after launch. On create it asks the force-update
 * view model for version info: a SUCCESS result goes to validateAppVersion, which either shows an
 * update dialog with this activity as its listener or moves on, while any other result goes
 * straight to proceedToApp. Pressing update queries Play in-app update info and then starts an
 * immediate update flow, offers to finish a downloaded update, or opens the store listing.
 * proceedToApp sends logged-in users through a dashboard fetch to HomeActivity and everyone else
 * to SignInActivity, and failures end in a dialog that logs out.
 */
package com.solderia.eats.delivery.activity.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.solderia.eats.delivery.R
import com.solderia.eats.delivery.activity.HomeActivity
import com.solderia.eats.delivery.activity.ui.home.viewmodel.HomeViewModel
import com.solderia.eats.delivery.activity.ui.language.LanguageData
import com.solderia.eats.delivery.databinding.ActivitySplashBinding
import com.solderia.eats.delivery.forceupdate.AppUpdateDialogListener
import com.solderia.eats.delivery.forceupdate.ForceUpdateViewModel
import com.solderia.eats.delivery.forceupdate.VersionInfoData
import com.solderia.eats.delivery.utilityClasses.Config
import com.solderia.eats.delivery.utilityClasses.SessionManager
import com.solderia.eats.delivery.utilityClasses.Utility
import com.solderia.eats.delivery.utilityClasses.preference.Prefs
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import java.util.Locale

class SplashActivity : AppCompatActivity(),
    AppUpdateDialogListener {
    /**
     * Reacts to install progress of an in-app update; it is built in onCreate and unregistered in
     * onStop and when an install reports INSTALLED.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener?=null
    private var binding: ActivitySplashBinding? = null
    lateinit  var arrayList: ArrayList<LanguageData>
    private val homeViewModel by viewModels<HomeViewModel>()
    private val forceupdateViewModel: ForceUpdateViewModel by viewModels()
    private var sessionManager: SessionManager?=null
    private var prefs: Prefs? = null
    private var versionInfo: VersionInfoData? = null
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code handed to startUpdateFlowForResult for the immediate update flow.
     */
    private val APP_UPDATE_REQ_CODE = 123

    val model_force_update: ForceUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // DOWNLOADED prompts the user to finish the install, INSTALLED drops this listener, and
        // every other state opens the store listing through Utility.
        installStateUpdatedListener = InstallStateUpdatedListener { state: InstallState ->
            if (state.installStatus() == InstallStatus.DOWNLOADED)
                popupSnackBarForCompleteUpdate()
            else if (state.installStatus() == InstallStatus.INSTALLED)
                removeInstallStateUpdateListener()
            else Utility.launchPlayStore(this)
        }
        prefs= Prefs(this)
        arrayList= ArrayList()
        sessionManager= SessionManager(this@SplashActivity)

        // Any failed force-update result ends at the logout dialog instead of continuing into the
        // app.
        forceupdateViewModel.getFailedResult().observe(this) {
            showDialog(this@SplashActivity, Utility.getErrorMsg(this@SplashActivity))
        }

        // The check is started before observing; LiveData hands its latest value to an observer
        // once that observer becomes active, so an early result still arrives.
        model_force_update.checkForceUpdate(this)
        model_force_update.getCheckForceUpdate().observe(this) {
            // Only SUCCESS leads to version validation; ERROR and every other status continue into
            // the app unchecked.
            when {
                it.status == Config.ERROR -> {
                    proceedToApp()
                }

                it.status == Config.SUCCESS -> {
                    validateAppVersion(it.data)
                }

                else -> {
                    proceedToApp()
                }
            }
        }


    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForColors")
    fun showDialog(activity: Context, msg: String?) {

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(activity.getString(android.R.string.ok)) { dialog, id ->
            dialog.cancel()
            sessionManager!!.logoutUser()
            val intent = Intent(this@SplashActivity, SignInActivity::class.java)
            startActivity(intent)
            finish()
        }

        val mAlertDialog: AlertDialog = builder.create()
        mAlertDialog.show()

        // Change the Color here
        mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(activity.resources.getColor(R.color.green))

    }

    /**
     * Sets the default Locale and the base context's resource configuration to langval, mirroring
     * layout direction on API 17 and up; it does not restart the activity, so views already
     * inflated keep their text.
     */
    fun setLangRecreate(langval: String) {
        println("langval = $langval")
        val res = baseContext.resources
        // Change locale settings in the app.
        val conf = res.configuration
        val locale = Locale(langval)
        Locale.setDefault(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale)
            conf.setLayoutDirection(locale)
        } else {
            conf.locale = locale
        }
        baseContext.resources.updateConfiguration(conf, baseContext.resources.displayMetrics)
    }

    /**
     * The indefinite snackbar stays until the user taps install, and completeUpdate then installs
     * the downloaded update, which restarts the app.
     */
    fun popupSnackBarForCompleteUpdate() {
        Snackbar.make(
            findViewById(android.R.id.content),
            getString(R.string.app_new_app_message),
            Snackbar.LENGTH_INDEFINITE
        ).setAction(getString(R.string.app_install)) {
            if (appUpdateManager != null)
                appUpdateManager!!.completeUpdate()
        }.setActionTextColor(resources.getColor(R.color.altColorPrimary)).also { s ->
            s.view.layoutParams = (s.view.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.BOTTOM
                s.view.setPadding(0, 0, 0, resources.getDimension(R.dimen.margin_48dp).toInt())
            }
        }.show()
    }

    private fun removeInstallStateUpdateListener() {
        if (appUpdateManager != null) {
            // The listener is created in onCreate, so it is non-null here by the time onStop can
            // run.
            appUpdateManager!!.unregisterListener(installStateUpdatedListener!!)
        }
    }

    override fun onStop() {
        super.onStop()
        removeInstallStateUpdateListener()
    }
    /**
     * An empty version string proceeds at once. Otherwise the string is parsed as an Int: "7"
     * gives 7, which is above 4, so the update dialog appears, while "3" proceeds. A value such as
     * "1.2" throws NumberFormatException, which the catch turns into proceeding.
     */
    private fun validateAppVersion(data: VersionInfoData) {
        try {
            versionInfo = data
            if (TextUtils.isEmpty(data.getAppVersion()))
                proceedToApp()
            else {
                val versionCodeServer: Int? =
                    versionInfo?.getAppVersion()?.let { Integer.parseInt(it) }
                if (versionCodeServer!! > 4) {
                    Utility.appUpdateAlertDialog(
                        this,
                        !data.isVersionCritical(),  //if version is not critical user can skip else not
                        data.getVersionFeatures(),
                        this
                    )
                } else {
                    proceedToApp()
                }
            }
        } catch (e: Exception) {
            proceedToApp()
        }
    }

    private fun proceedToApp() {
        // Only a logged-in session fetches the dashboard, and the token must be non-null or the
        // request line throws.
        if (sessionManager!!.isLoggedIn) {
            // Observers are attached before getDashboardData is called, so both the failure and
            // the result reach this screen.
            homeViewModel.failedResult.observe(this) {
                showDialog(this@SplashActivity, Utility.getErrorMsg(this@SplashActivity))
            }
            homeViewModel.dashboardResult.observe(this) {
                when (it.status) {
                    Config.SUCCESS->{


                        // The currency symbol and driver status are saved before HomeActivity
                        // starts, so that screen can read them from the session.
                        sessionManager?.setCurrencySymbol(it.reports.currency_symbol)
                        // Any user_online_status other than 1 is stored as 0.
                        if (it.user_online_status==1){
                            sessionManager!!.setDriverStatus(1)
                        }else{
                            sessionManager!!.setDriverStatus(0)
                        }
                        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                        startActivity(intent)
                        // Finishing removes the splash from the back stack, so back from home does
                        // not return here.
                        finish()

                    }
                    // LOGOUT and every other non-success status show the server message in the
                    // same logout dialog.
                    Config.LOGOUT->{
                        showDialog(this@SplashActivity,it.msg)

                    }
                    else->
                        showDialog(this@SplashActivity,it.msg)


                }

            }
            homeViewModel.getDashboardData(sessionManager!!.token!!)


        } else {
            val intent = Intent(this@SplashActivity, SignInActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Called by the dialog from Utility.appUpdateAlertDialog when the user chooses to update.
     */
    override fun onUpdateClick(dialog: DialogInterface?) {
        checkImmediateUpdate()
    }

    /**
     * Skipping is offered only when the version is not critical; it closes the dialog and
     * continues as if no update existed.
     */
    override fun onSkipClick(dialog: DialogInterface?) {
        dialog!!.dismiss()
        proceedToApp()
    }

    private fun checkImmediateUpdate() {
        // appUpdateInfo is an asynchronous Play task, so the choice below runs later in the
        // success callback.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager?.appUpdateInfo!!
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startImmediateUpdateFlow(appUpdateInfo)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                popupSnackBarForCompleteUpdate()
            else Utility.launchPlayStore(this)
        }
    }

    /**
     * IMMEDIATE makes Play show its full-screen update UI, and the outcome is reported under
     * APP_UPDATE_REQ_CODE; a SendIntentException is only printed, leaving the user on this screen.
     */
    private fun startImmediateUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }
}

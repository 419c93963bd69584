/*
 * Builds the navigation requests for moves away from the home screen, each pairing an action id
 * from R.id with a Bundle of arguments for the destination. Callers go through the companion
 * factory functions. Most of them return an ActionOnlyNavDirections that carries an id and no
 * arguments. Five return nested data classes whose arguments getter builds a new Bundle on every
 * read from the constructor values. The keys written there are string literals, so each
 * destination must read them back under exactly the same names.
 */
package com.talderia.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R
import com.talderia.model.HealthAlertResponse
import com.talderia.model.view_pcp.PCPSSORequest
import com.talderia.ui.tele_medicine.model.AppointmentDetailsItem
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * direction types and the companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Equality and hashCode come from the constructor property only, since actionId is declared in
   * the body, so two instances with equal AppointmentData compare equal.
   */
  data class ActionHomeToLanding(
    val AppointmentData: AppointmentDetailsItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_landing

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice between putParcelable and putSerializable is made from the declared class,
        // not from the runtime value. It therefore picks the same branch for every instance,
        // including when AppointmentData is null. If the class is neither Parcelable nor
        // Serializable, no branch matches and an empty Bundle is returned without an error.
        if (Parcelable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          // The nullable cast lets a null AppointmentData through, so the key is still written,
          // mapped to null.
          result.putParcelable("AppointmentData", this.AppointmentData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppointmentDetailsItem::class.java)) {
          result.putSerializable("AppointmentData", this.AppointmentData as Serializable?)
        }
        return result
      }
  }

  /**
   * Because the default is an empty string, the coverage_detail key is always present. For
   * example, actionHomeToMemberIdCards() yields a Bundle with coverage_detail set to "".
   */
  data class ActionHomeToMemberIdCards(
    val coverageDetail: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_member_id_cards

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written in snake_case, which differs from the property name, so the receiver
        // has to look up "coverage_detail".
        result.putString("coverage_detail", this.coverageDetail)
        return result
      }
  }

  /**
   * All four values are required and none can be null, so every Bundle built here carries all four
   * keys.
   */
  data class ActionNavigationHealthAlertToHealthAlertListFragment(
    val nameAge: String,
    val memberList: HealthAlertResponse.Member,
    val allowedAccess: Int,
    val memberListSize: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_health_alert_to_healthAlertListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nameAge", this.nameAge)
        // The member is cast without a nullable marker because the property is non-null. If
        // HealthAlertResponse.Member implements neither interface, the exception is raised when
        // arguments is read, not when this object is constructed.
        if (Parcelable::class.java.isAssignableFrom(HealthAlertResponse.Member::class.java)) {
          result.putParcelable("memberList", this.memberList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HealthAlertResponse.Member::class.java)) {
          result.putSerializable("memberList", this.memberList as Serializable)
        } else {
          throw UnsupportedOperationException(HealthAlertResponse.Member::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These two ints are only written after the member branch succeeds. If the exception is
        // thrown, no partial Bundle ever reaches the caller.
        result.putInt("allowedAccess", this.allowedAccess)
        result.putInt("memberListSize", this.memberListSize)
        return result
      }
  }

  /**
   * pcpSSORequest is nullable but has no default, so callers must pass it explicitly, even when
   * the value is null.
   */
  data class ActionViewChangePcp(
    val pcpSSORequest: PCPSSORequest?,
    val hnjhHomePage: Boolean = false,
    val title: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_view_change_pcp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same declared-type check as for the other object arguments. The nullable casts mean
        // a null request is stored under "pcpSSORequest" instead of failing.
        if (Parcelable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          result.putParcelable("pcpSSORequest", this.pcpSSORequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PCPSSORequest::class.java)) {
          result.putSerializable("pcpSSORequest", this.pcpSSORequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PCPSSORequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both flags are always written. For example, actionViewChangePcp(null) produces
        // pcpSSORequest=null, hnjhHomePage=false and title=false.
        result.putBoolean("hnjhHomePage", this.hnjhHomePage)
        result.putBoolean("title", this.title)
        return result
      }
  }

  /**
   * A single flag with a default, so callUs() gives a Bundle of {isHealthAlert=false} and
   * callUs(true) gives {isHealthAlert=true}.
   */
  data class CallUs(
    val isHealthAlert: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.callUs

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isHealthAlert", this.isHealthAlert)
        return result
      }
  }

  /**
   * Every factory here builds a new object on each call and holds no state, so calls can be made
   * in any order and repeated.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the id. The destination receives no arguments from
     * these factories.
     */
    fun emailUs(): NavDirections = ActionOnlyNavDirections(R.id.emailUs)

    fun emailComposeHnjh(): NavDirections = ActionOnlyNavDirections(R.id.emailComposeHnjh)

    fun faqsActionFromHome(): NavDirections = ActionOnlyNavDirections(R.id.faqsActionFromHome)

    /**
     * The default of null means a call with no argument still produces a Bundle with an
     * AppointmentData key mapped to null, as long as the class matches one of the two interfaces.
     */
    fun actionHomeToLanding(appointmentData: AppointmentDetailsItem? = null): NavDirections =
        ActionHomeToLanding(appointmentData)

    fun navigateToFSAFromHome(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToFSAFromHome)

    fun chatWithUs(): NavDirections = ActionOnlyNavDirections(R.id.chatWithUs)

    fun actionHomeFindCare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care)

    fun actionHomeFindCareContainer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care_container)

    /**
     * The resource name uses a capital letter (action_urgent_Care), and the reference must match
     * that spelling for the generated id to resolve.
     */
    fun actionUrgentCare(): NavDirections = ActionOnlyNavDirections(R.id.action_urgent_Care)

    fun actionHomeFindCareHNJH(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care_HNJH)

    fun actionHomeFindCareDSNP(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care_DSNP)

    fun actionHomeFindCareBraven(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care_braven)

    fun actionHomeToTermsOfUse(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_terms_of_use)

    fun actionHomeToBravenWellnessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_bravenWellnessFragment)

    fun actionHomeFindCareAndCost(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_find_care_and_cost)

    fun actionHnjhNurseLine(): NavDirections =
        ActionOnlyNavDirections(R.id.actionHnjhNurseLine)

    fun actionHomeToTelemedicineError(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_telemedicine_error)

    /**
     * Like the other argument-free factories, this depends only on the id; any arguments the
     * destination expects must come from somewhere other than this request.
     */
    fun dash(): NavDirections = ActionOnlyNavDirections(R.id.dash)

    fun actionCareManager(): NavDirections =
        ActionOnlyNavDirections(R.id.action_care_manager)

    fun actionCareManagerDsnp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_care_manager_dsnp)

    fun actionPaymentsHome(): NavDirections = ActionOnlyNavDirections(R.id.action_payments_home)

    fun actionResourcesAndSupportHnjh(): NavDirections =
        ActionOnlyNavDirections(R.id.actionResourcesAndSupportHnjh)

    fun actionResourcesAndSupportDSNP(): NavDirections =
        ActionOnlyNavDirections(R.id.actionResourcesAndSupportDSNP)

    fun actionOop(): NavDirections = ActionOnlyNavDirections(R.id.action_oop)

    fun actionHealthAlerts(): NavDirections = ActionOnlyNavDirections(R.id.action_health_alerts)

    fun callUsBraven(): NavDirections = ActionOnlyNavDirections(R.id.callUsBraven)

    fun callUsHnjh(): NavDirections = ActionOnlyNavDirections(R.id.callUsHnjh)

    fun actionMedicalPoliciesDSNP(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMedicalPoliciesDSNP)

    fun actionDSNPTelemedicine(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDSNPTelemedicine)

    fun actionViewPdf(): NavDirections = ActionOnlyNavDirections(R.id.action_view_pdf)

    fun actionPrescriptions(): NavDirections = ActionOnlyNavDirections(R.id.action_prescriptions)

    fun actionDsnpPrescription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dsnp_prescription)

    fun teleMedicine(): NavDirections = ActionOnlyNavDirections(R.id.teleMedicine)

    fun actionHomeToScheduleAppointment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_scheduleAppointment)

    fun actionLanguageSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_language_setting)

    fun actionDSNPHorizonExtraBenefitsCard(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDSNPHorizonExtraBenefitsCard)

    fun aboutYouToWaitingRoom(): NavDirections =
        ActionOnlyNavDirections(R.id.about_you_to_waiting_room)

    fun actionNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_notification)

    fun actionBenefitCoverage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_benefit_coverage)

    fun actionBenefitCoverageDsnp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_benefit_coverage_dsnp)

    fun actionMyway(): NavDirections = ActionOnlyNavDirections(R.id.action_myway)

    fun actionOopMedical(): NavDirections = ActionOnlyNavDirections(R.id.action_oop_medical)

    fun actionOopDental(): NavDirections = ActionOnlyNavDirections(R.id.action_oop_dental)

    fun actionBravenHealthSmartCard(): NavDirections =
        ActionOnlyNavDirections(R.id.actionBravenHealthSmartCard)

    fun actionDocumentCenter(): NavDirections = ActionOnlyNavDirections(R.id.action_document_center)

    fun actionClaimsList(): NavDirections = ActionOnlyNavDirections(R.id.action_claims_list)

    /**
     * Forwards the optional coverage detail. Omitting it yields "", not null, so the receiver
     * never sees a missing key from this path.
     */
    fun actionHomeToMemberIdCards(coverageDetail: String = ""): NavDirections =
        ActionHomeToMemberIdCards(coverageDetail)

    fun actionAr(): NavDirections = ActionOnlyNavDirections(R.id.action_ar)

    fun actionBs(): NavDirections = ActionOnlyNavDirections(R.id.action_bs)

    fun preExisting(): NavDirections = ActionOnlyNavDirections(R.id.pre_existing)

    fun actionProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_settings)

    fun actionHomeToGetStarted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_get_started)

    fun actionHomeAbleToBehavioralHealth(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_able_to_behavioral_health)

    /**
     * A thin wrapper that passes its four arguments in the same order to the data class. The
     * bundle is not built until the navigator reads arguments.
     */
    fun actionNavigationHealthAlertToHealthAlertListFragment(
      nameAge: String,
      memberList: HealthAlertResponse.Member,
      allowedAccess: Int,
      memberListSize: Int
    ): NavDirections = ActionNavigationHealthAlertToHealthAlertListFragment(nameAge, memberList,
        allowedAccess, memberListSize)

    /**
     * The two booleans default to false, so only the request must be supplied. For example,
     * actionViewChangePcp(req, true) sets hnjhHomePage=true and leaves title=false.
     */
    fun actionViewChangePcp(
      pcpSSORequest: PCPSSORequest?,
      hnjhHomePage: Boolean = false,
      title: Boolean = false
    ): NavDirections = ActionViewChangePcp(pcpSSORequest, hnjhHomePage, title)

    /**
     * Uses a separate action id from callUs and emailUs, so each contact route is its own
     * navigation action.
     */
    fun actionHomeContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_contact_us)

    fun actionHomeToWellnessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_wellnessFragment)

    /**
     * The only factory here that exposes a boolean argument without an object argument. It always
     * emits isHealthAlert, even when the default is used.
     */
    fun callUs(isHealthAlert: Boolean = false): NavDirections = CallUs(isHealthAlert)
  }
}

/*
 * Adapts many callback interfaces onto one class, so a single constructor call can stand in for
 * any of them. Each override casts the constructor's receiver to the type that callback expects
 * and forwards the arguments to it or to a static helper that takes it. Where one interface has
 * several targets, branch picks the helper by exact value, and any value not listed falls to the
 * last case. Both fields are fixed at construction and nothing else is shared between calls. A
 * receiver of the wrong type throws ClassCastException only when the callback fires, not when the
 * listener is built.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI

import com.taldavo.sdk.internal.visit.guest.InviteGuestDialog
import com.taldavo.sdk.internal.visit.viewmodel.VisitViewModel
import com.taldavo.sdk.internal.visit.viewmodel.VisitConsoleViewModel
import com.taldavo.sdk.internal.visit.viewmodel.VideoVisitPresenter
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper
import com.taldavo.sdk.internal.util.RetryWithDelay
import com.taldavo.sdk.internal.util.DnsLookup
import com.taldavo.sdk.internal.visit.callbacks.VisitStatusPoller
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.AttributeSanitizer
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.events.enrichment.sanitation.applyRetentionRules
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.horizonmedicaid.memberportal.R
import com.talderia.auth.fragments.MPMAuthLoginOTPFragment
import com.talderia.ui.claims.ClaimsDetailsFragment
import com.talderia.ui.claims.out_of_pocket.FilterOutOfPocketExpensesFragment
import com.talderia.ui.claims.out_of_pocket.OutOfPocketFragment
import com.talderia.ui.claims.out_of_pocket.dental_shbp.SHBPDentalFragment
import com.talderia.ui.id_card.ViewIDCardFragment
import com.talderia.ui.profile_settings.NotificationPreferenceFragment
import com.talderia.ui.tele_medicine.LocationFragment
import com.talderia.ui.tele_medicine.WaitingRoomFragment
import com.talderia.ui.urgent_care.UrgentCareFragment
import com.talderia.ui.urgent_care.UrgentCareLocationFragment

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.Objects

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.EMPTY_BYTE_ARRAY

/**
 * One listener class serving many callback interfaces; [branch] selects the behaviour
 * and [receiver] is the object each callback forwards to.
 */
class SwitchingListener(
    val receiver: Any?,
    val branch: Int
) :
    InputConnectionCompat.OnCommitContentListener, CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener, Consumer<Any>,
    Toolbar.OnMenuItemClickListener, Function<Any, Any>, AttributeSanitizer,
    SynchronizationGuard.CriticalSection<Any>, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    ActivityResultCallback<Any>, TabLayoutMediator.TabConfigurationStrategy, FragmentResultListener,
    EventListener.Factory {

    /**
     * Branch 26 casts the result to Boolean, while 18, 25, 27 and every other value cast it to
     * ActivityResult, so a result of the other kind throws ClassCastException instead of being
     * ignored.
     */
    override fun onActivityResult(result: Any?) {
        when (branch) {
            18 -> MPMAuthLoginOTPFragment.handleSmsConsentResult(receiver as MPMAuthLoginOTPFragment, result as ActivityResult)
            25 -> LocationFragment.onLocationSettingsResult(receiver as LocationFragment, result as ActivityResult)
            26 -> WaitingRoomFragment.onNotificationPermissionResult(receiver as WaitingRoomFragment, result as Boolean)
            27 -> UrgentCareFragment.handleLocationResult(receiver as UrgentCareFragment, result as ActivityResult)
            else -> UrgentCareLocationFragment.onLocationSettingsResult(receiver as UrgentCareLocationFragment, result as ActivityResult)
        }
    }

    /**
     * Only branch 3 casts the emitted item, to VisitWrapper. Branches 5, 6 and the fallback pass
     * it on untyped.
     */
    override fun accept(wrapper: Any?) {
        when (branch) {
            3 -> VisitStatusPoller.invokeHandleWrapper(receiver as VisitStatusPoller, wrapper as VisitWrapper)
            5 -> VisitViewModel.invokeOnData(receiver as VisitViewModel, wrapper)
            6 -> VisitConsoleViewModel.invokeHandleResponse(receiver as VisitConsoleViewModel, wrapper)
            else -> VideoVisitPresenter.acceptEvent(receiver as VideoVisitPresenter, wrapper)
        }
    }

    /**
     * For branch 8 the receiver is a String rather than a helper object, and it is handed to
     * DnsLookup with the throwable. Whatever the chosen helper returns becomes the mapped value.
     */
    override fun apply(throwable: Any?): Any? {
        return when (branch) {
            8 -> DnsLookup.handleLookupError(receiver as String, throwable as Throwable)
            else -> RetryWithDelay.handleError(receiver as RetryWithDelay, throwable as Throwable)
        }
    }

    override fun create(call: Call): EventListener {
        // Every call to create yields the same EventListener held in receiver, so all calls made
        // through this factory share one listener. The call argument is never read.
        return (receiver as EventListener).also { EMPTY_BYTE_ARRAY }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The receiver must be the View that takes the committed content. Any other receiver
        // throws before a permission is requested.
        val targetView = receiver as View
        // This starts as the caller's extras and is replaced only when the grant branch runs, and
        // then by a copy, so the caller's Bundle is never written to.
        var resolvedOpts = opts

        // The grant flag asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // If requesting the permission throws, the commit is declined with false and
                // nothing reaches the view.
                inputContentInfo.mImpl.requestPermission()
            } catch (e: Exception) {
                return false
            }
            // The platform's own content info object is put into the extras, so it travels with
            // the payload to the receiving view.
            val frameworkInfo = inputContentInfo.mImpl.getInputContentInfo() as Parcelable
            // A null opts gives a fresh empty Bundle, and otherwise its entries are copied.
            resolvedOpts = if (opts == null) Bundle() else Bundle(opts)
            resolvedOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", frameworkInfo)
        }

        val implementation = inputContentInfo.mImpl
        // The commit is rewrapped as a single-item ClipData holding the content URI and its
        // description, which is the form ContentInfoCompat carries.
        val clipData = ClipData(
            implementation.getDescription(),
            ClipData.Item(implementation.getContentUri())
        )

        // SOURCE_INPUT_METHOD marks the payload as coming from a keyboard commit.
        val builder = ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(implementation.getLinkUri())
        // When no grant flag was set, this is still the caller's opts and may be null.
        builder.setExtras(resolvedOpts)

        // performReceiveContent returns whatever part of the payload was not consumed. Null means
        // the view took all of it, which is reported as true, and any leftover is reported as
        // false.
        return ViewCompat.performReceiveContent(targetView, builder.build()) == null
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Every fragment result goes to the same handler whatever branch is, with requestKey
        // passed through unchanged.
        SHBPDentalFragment.onFilterResult(receiver as SHBPDentalFragment, requestKey, bundle)
    }

    /**
     * This body runs under the SynchronizationGuard lock. Branches 11 and 12 call the store
     * directly and return its result, and 13 and the fallback delegate to static helpers.
     */
    override fun execute(): Any? {
        return when (branch) {
            11 -> (receiver as ClientHealthMetricsStore).loadClientMetrics()
            12 -> (receiver as EventStore).cleanUp()
            13 -> Uploader.executeCriticalSection(receiver as Uploader)
            else -> WorkInitializer.executeCriticalSection(receiver as WorkInitializer)
        }
    }

    /**
     * Cancelling the signal cancels the operation held as receiver, whatever branch is.
     */
    override fun onCancel() {
        (receiver as SpecialEffectsController.Operation).cancel()
    }

    /**
     * Branch 21 configures tabs for OutOfPocketFragment, and every other value sets titles on
     * ViewIDCardFragment.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (branch) {
            21 -> OutOfPocketFragment.configureTab(receiver as OutOfPocketFragment, tab, position)
            else -> ViewIDCardFragment.setTabTitle(receiver as ViewIDCardFragment, tab, position)
        }
    }

    /**
     * The fragment helper's Boolean is returned as is, telling the toolbar whether the click was
     * handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (branch) {
            4 -> InviteGuestDialog.onToolbarMenuItemClick(receiver as InviteGuestDialog, item)
            19 -> ClaimsDetailsFragment.onMenuItemSelected(receiver as ClaimsDetailsFragment, item)
            20 -> FilterOutOfPocketExpensesFragment.onApplyMenuItemClick(receiver as FilterOutOfPocketExpensesFragment, item)
            else -> NotificationPreferenceFragment.onSendMenuItemSelected(receiver as NotificationPreferenceFragment, item)
        }
    }

    /**
     * This navigates to the destination whose id equals the menu item id. Single-top keeps
     * reselection from stacking a second copy, and restoreState brings back state saved when that
     * item was left.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = receiver as NavController
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        // Both non-null assertions throw if there is no current destination yet or it has no
        // parent graph.
        val firstDestination = navController.currentDestination!!

        // findNode with searchParents true searches the current graph and its ancestors. Activity
        // destinations get view animations from R.anim, and all others get animators from
        // R.animator, because the two transition systems take different resource types.
        if (firstDestination.parent!!.findNode(item.itemId, true) is ActivityNavigator.Destination) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim)
            builder.setExitAnim(R.anim.nav_default_exit_anim)
            builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        } else {
            builder.setEnterAnim(R.animator.nav_default_enter_anim)
            builder.setExitAnim(R.animator.nav_default_exit_anim)
            builder.setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            builder.setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        }

        // Items outside the secondary menu category pop back to the graph's start destination
        if ((item.order and 196608) == 0) {
            // This pops up to the start destination, not inclusive, with saveState true, so the
            // entries above it are removed but their state is kept for restoreState. For example,
            // an item with order 0 gives 0 AND 196608 = 0, so this pop is applied.
            builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
        }

        val navOptions = builder.build()
        return try {
            // navigate throws IllegalArgumentException when the id is not reachable from the
            // current graph, and the catch below handles that.
            navController.navigate(item.itemId, null, navOptions)
            val currentDestination = navController.currentDestination
            // Success means the new current destination, or one of its parent graphs, has the
            // item's id. The bar uses this result to decide whether to show the item as selected.
            currentDestination != null && with(NavigationUI) { currentDestination.matchDestination(item.itemId) }
        } catch (e: IllegalArgumentException) {
            NavDestination.getDisplayName(navController.context, item.itemId)
            Objects.toString(navController.currentDestination)
            // A failed navigation reports false, so the item is not marked as selected.
            false
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The accessibility action is forwarded with the view and its arguments, and the handle
        // view's result is returned.
        return BottomSheetDragHandleView.performAccessibilityCommand(receiver as BottomSheetDragHandleView, view, arguments)
    }

    /**
     * Branch 16 draws through MaskableFrameLayout, and every other value draws through
     * NavigationView.
     */
    override fun run(canvas: Canvas) {
        when (branch) {
            16 -> MaskableFrameLayout.runCanvasOperation(receiver as MaskableFrameLayout, canvas)
            else -> NavigationView.runCanvasOperation(receiver as NavigationView, canvas)
        }
    }

    override fun sanitize(incoming: JsonAttribute): JsonAttribute? {
        // The receiver must be an array of retention rules. applyRetentionRules turns incoming
        // into the returned attribute or null, and any other receiver type throws.
        return applyRetentionRules(receiver as Array<AttributeRetentionRule>, incoming)
    }
}

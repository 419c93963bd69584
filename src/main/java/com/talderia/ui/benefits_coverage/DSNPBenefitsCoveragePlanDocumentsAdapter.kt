/*
 * Shows a list of plan documents as tappable rows and opens the chosen one outside the app. Each
 * row's title is built from a string resource around the item's title and passed through fromHtml.
 * A tap first logs a PDF-view analytics event, whose entity name comes from matching the title
 * against three fixed texts. It then starts an ACTION_VIEW intent for the item's URL. If that
 * launch throws, the error is reported to Dynatrace.
 */
package com.talderia.ui.benefits_coverage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.analytics.AnalyticsEnums
import com.talderia.analytics.AnalyticsManager
import com.talderia.databinding.LayoutBenefitsAndCoveragesPlanDocumentsBinding
import com.talderia.dynatrace.DynatraceEnums
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.digital_content_list.DsnpBenefitsAndCoveragePlanDocuments
import com.talderia.utils.fromHtml

class DSNPBenefitsCoveragePlanDocumentsAdapter(
    val context: Context, private var items: List<DsnpBenefitsAndCoveragePlanDocuments>,
) : RecyclerView.Adapter<DSNPBenefitsCoveragePlanDocumentsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutBenefitsAndCoveragesPlanDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            LayoutBenefitsAndCoveragesPlanDocumentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding = viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the row unbound rather than throwing.
        val item = items.getOrNull(position) ?: return
        // The row's own context is used to resolve the string resource, not the adapter's context
        // property.
        val context = holder.itemView.context
        holder.binding.tvTitlePlanDocument.text = fromHtml(context.getString(
            R.string.dsnp_benefits_coverage_plan_document_title,
            item.title,
        ))
        // The listener is set again on every bind, so a recycled row always opens the item it now
        // shows.
        holder.itemView.setOnClickListener {
            handlePlanDocumentClick(item, context, it)
        }
    }

    fun handlePlanDocumentClick(
        item: DsnpBenefitsAndCoveragePlanDocuments,
        context: Context,
        view: View,
    ) {
        // Analytics is sent before the URL is opened, so the event is logged even when no activity
        // can open the link.
        AnalyticsManager.analyticsTrackingForPdfViewWithScreenName(
            getAnalyticsSpecificEntityName(item),
            AnalyticsManager.getStaticScreenPageName(AnalyticsEnums.ScreenType.BENEFIT_AND_COVERAGE),
        )
        openUrlInBrowser(item.url, context)
    }

    /**
     * The match is exact and case-sensitive: "Summary of Benefits" gives "SummaryOfBenefits", but
     * "Summary of benefits" or any other title gives an empty string.
     */
    private fun getAnalyticsSpecificEntityName(item: DsnpBenefitsAndCoveragePlanDocuments): String =
        when (item.title) {
            EVIDENCE_OF_COVERAGE -> "EvidenceOfCoverage"
            SUMMARY_OF_BENEFITS -> "SummaryOfBenefits"
            COVERED_DRUGS -> "CoveredDrugsList"
            else -> ""
        }

    /**
     * A Dynatrace action is entered on every call, even when the URL or context is null. In that
     * case nothing is opened and nothing is reported.
     */
    private fun openUrlInBrowser(url: String?, context: Context?) {
        val actionGeneralTracking =
            DynatraceManager.dynatraceEnterAction(
                DynatraceEnums.ActionType.DYNATRACE_ACTION_GENERAL_WEB_VIEW_REDIRECTION.toString(),
            )
        if (url != null && context != null) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url),
                )
                // Throws when no installed activity can handle the URI. The catch reports that
                // case under the action entered above.
                context.startActivity(intent)
            } catch (e: Exception) {
                // The message names this method and class so the report can be traced back here.
                DynatraceManager.dynatraceEventReport(
                    action = actionGeneralTracking,
                    actionName = DynatraceEnums.ActionType.DYNATRACE_ACTION_ACTIVTY_NOT_FOUND_EXCEPTION.toString(),
                    message = DynatraceManager.getFormattedErrorMessage(
                        e.message.toString(),
                        "openUrlInBrowser",
                        DSNPBenefitsCoveragePlanDocumentsAdapter::class.simpleName.toString(),
                    ),
                )
                DynatraceManager.dynatraceLeaveAction(actionGeneralTracking)
            }
        }
    }

    /**
     * The count covers the whole list, including items whose URL is null, and those rows are still
     * shown.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * These must equal the item titles exactly for the analytics name lookup to match.
     */
    companion object {
        private const val EVIDENCE_OF_COVERAGE = "Evidence of Coverage"
        private const val COVERED_DRUGS = "Covered Drugs"
        private const val SUMMARY_OF_BENEFITS = "Summary of Benefits"
    }
}

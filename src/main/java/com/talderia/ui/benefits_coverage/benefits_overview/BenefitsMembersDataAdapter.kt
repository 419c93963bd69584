/*
 * Binds each Member to a row showing name, relationship, age and the status of one coverage,
 * chosen by the line of business and subgroup that getCoverage stores. Until getCoverage runs,
 * subGroup is null, no coverage matches and every row collapses to zero size. The chosen coverage
 * is the first active match, or else the first match. Comparing today with its dates picks a
 * covered, future or terminated label and color through setCoverageStatusStyle. The PCP button
 * appears only when the feature, access and medical-line checks pass, and it sends the row's bound
 * values to AdapterItemClickListener.onClick.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.LayoutBenefitsOverviewMembersBinding
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.Subgroup
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.Helper.displayDate
import com.talderia.utils.setSingleClickListener
import java.util.ArrayList
import java.util.Date

class BenefitsMembersDataAdapter(
    private var items: List<Member>,
    private val itemClickListener: AdapterItemClickListener,
    val context: Context
) :
    RecyclerView.Adapter<BenefitsMembersDataAdapter.ViewHolder>() {
    /**
     * Filter key compared with each coverage's lineOfBusiness; "Medical" also enables the PCP
     * button.
     */
    var lineOfBusiness: String = ""
    var subGroup: Subgroup? = null

    inner class ViewHolder(val binding: LayoutBenefitsOverviewMembersBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        var age = ""
        var pcpIndicator = false
        val member = items[position]
        holder.binding.memberName.text = Helper.toTitleCase(member.firstName)
            .plus(" ").plus(Helper.toTitleCase(member.lastName))
        holder.binding.memberName.contentDescription =
            Helper.toTitleCase(member.firstName).plus(" ")
                .plus(Helper.toTitleCase(member.lastName))

        val relationship = member.relationship
        /**
         * Maps the stored relationship to the label shown and passed to the listener, e.g. "Self"
         * becomes "Subscriber", while any unlisted value passes through.
         */
        val rel = when (relationship) {
            "Self" -> "Subscriber"
            "Child" -> "Dependent"
            else -> member.relationship
        }
        /**
         * Below API 26 the age stays empty, the relationship line is not set, and the listener
         * receives age as an empty string.
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            age = Helper.calculateAge(member.dob)
            holder.binding.relationship.text =
                rel + " | " + context.getString(R.string.age) + " " + age
        }
        val coverages = items[position].coverages
        var coverageList: ArrayList<Coverage> = ArrayList()
        for (item in coverages) {
            // A coverage matches only when its line of business equals the stored one and both its
            // subgroup and main group numbers equal those of the stored subGroup.
            if (item.lineOfBusiness == lineOfBusiness && subGroup != null && item.subgroup.subGroupNumber == subGroup?.subGroupNumber && item.subgroup.mainGroupNumber == subGroup?.mainGroupNumber) {
                coverageList.add(item)
            }
        }
        /**
         * The feature key for VisibilityManager is read from the PCP view's tag.
         */
        if (checkFeatureVisibility(holder.binding.viewPCP.tag.toString()) && coverageList.isNotEmpty()
            && items[position].allowedAccess.contains("ViewPHI") && lineOfBusiness == "Medical"
        ) {
            holder.binding.viewPCP.visibility = View.VISIBLE
        } else {
            holder.binding.viewPCP.visibility = View.GONE
        }

        /**
         * Active coverages are preferred, but if none is active all matches are kept so the row
         * can still show a future or terminated coverage; e.g. matches [ended, active] become
         * [active], while [ended] stays as is.
         */
        val list = ArrayList<Coverage>()
        coverageList.forEach { element ->
            if (Helper.getActiveStatus(element.effectiveDate, element.terminationDate)) {
                list.add(element)
            }
        }
        if (list.isNotEmpty()){
            coverageList = list
        }
        var coverageId = ""
        var coverageStatus = false
        if (coverageList.isNotEmpty()) {
            val effectiveDate = coverageList[0].effectiveDate
            val terminationDate = coverageList[0].terminationDate
            val effDate = effectiveDate.displayDate()
            val terDate = terminationDate.displayDate()
            val current = Date()
            // Today goes through the same OUTPUTPATTERN format and parse as the two bounds, so all
            // three dates compare at that pattern's precision.
            val curDate = Constants.OUTPUTPATTERN.format(current)
            val effectiveDateFormat: Date? = Constants.OUTPUTPATTERN.parse(effDate)
            val terminationDateFormat: Date? = Constants.OUTPUTPATTERN.parse(terDate)
            val current1: Date? = Constants.OUTPUTPATTERN.parse(curDate)
            holder.binding.coverageDate.text = effDate
            // Both bounds count as covered, as in Helper.getActiveStatus: the effective date and
            // the termination date themselves are covered days.
            if (current1 != null && !current1.before(effectiveDateFormat) && !current1.after(terminationDateFormat)) {
                coverageStatus = true
                setCoverageStatusStyle(holder, R.string.covered, R.color.color_138146)
            } else if (current1 != null && current1.before(effectiveDateFormat) && current1.before(terminationDateFormat)) {
                coverageStatus = false
                setCoverageStatusStyle(holder, R.string.future_coverage, R.color.color_d52c15)
            } else {
                // Every other case counts as terminated, and the date shown switches to the
                // termination date, which is also what the listener receives as coverageDate.
                holder.binding.coverageDate.text = coverageList[0].terminationDate.displayDate()
                coverageStatus = false
                setCoverageStatusStyle(holder, R.string.coverage_terminated, R.color.color_d52c15)
            }
            coverageId = coverageList[0].coverageId
            pcpIndicator = coverageList[0].pcpRequiredIndicator
            holder.binding.clMain.visibility = View.VISIBLE
            // Rows without a matching coverage stay in items but get 0x0 layout params, so
            // full-size params must be set back here for recycled holders.
            holder.itemView.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        } else {
            holder.binding.clMain.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)

        }
        /**
         * The lambda captures this bind's values, and rebinding the holder replaces it.
         */
        holder.binding.viewPCP.setSingleClickListener {
            itemClickListener.onClick(
                (Helper.toTitleCase(member.firstName) + " " + Helper.toTitleCase(member.lastName)),
                rel,
                age,
                coverageStatus,
                holder.binding.coverageDate.text.toString(),
                coverageId,
                member.memberId,
                pcpIndicator,
                member.allowedAccess
            )
        }
        holder.binding.divider.visibility =
            if (position == items.size - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutBenefitsOverviewMembersBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    private fun checkFeatureVisibility(featureName: String): Boolean {
        return VisibilityManager.checkVisibilityForFeature(featureName)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Status text, its content description and the date all take the same string and color.
     */
    private fun setCoverageStatusStyle(holder: ViewHolder, string: Int, color: Int) {
        holder.binding.coverageStatus.text = context.getString(string)
        holder.binding.coverageStatus.contentDescription = context.getString(string)
        holder.binding.coverageStatus.setTextColor(ContextCompat.getColor(context, color))
        holder.binding.coverageDate.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Stores both filters and rebinds every row, since they decide which coverage each row shows
     * and whether it is visible.
     */
    fun getCoverage(lineOfBusiness: String, subGroup: Subgroup) {
        this.lineOfBusiness = lineOfBusiness
        this.subGroup = subGroup
        notifyDataSetChanged()
    }

}

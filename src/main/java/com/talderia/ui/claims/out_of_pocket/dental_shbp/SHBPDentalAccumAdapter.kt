/*
 * Binds each dental accumulation record to one list row, setting a title, a spent or plan-paid
 * sentence, an optional deductible-met banner and a network label from the record's benefit type,
 * time period, maximum amount, comment and network fields. onBindViewHolder works out the title
 * first, because both the spent sentence and the network label reuse it. The familyDeductibleMet
 * flag is fixed for the whole list and only affects individual-level deductible rows.
 * onCreateViewHolder inflates ItemShbpDentalAccumBinding rows, and getItemCount follows the size
 * of the list passed in.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talderia.R
import com.talderia.databinding.ItemShbpDentalAccumBinding
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.claims.out_of_pocket.dental_shbp.model.AccumulationsDental
import com.talderia.utils.Constants
import com.talderia.utils.OutOfPocketHelper

import java.util.ArrayList
import java.util.Locale

/**
 * Keeps the caller's list and reads it by position, and never changes it or calls a notify method
 * itself.
 */
class SHBPDentalAccumAdapter(
    private val context: Context,
    private val accumulationList: ArrayList<AccumulationsDental>,
    private val familyDeductibleMet: Boolean
) : RecyclerView.Adapter<SHBPDentalAccumAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dentalAccumObj = accumulationList[position]
        // All benefitTypeCode checks compare lowercased text, so "DEDUCTIBLE" and "deductible"
        // both give "Deductible". A "Maximum" code gives the annual maximum string only when
        // timePeriodQualifierCode equals "Annual" ignoring case. Any other period, including null,
        // gives the orthodontics lifetime string.
        val txtBenefitTitle: String = if (dentalAccumObj.benefitTypeCode?.lowercase(Locale.ROOT) ==
                "Deductible".lowercase(Locale.ROOT)
        ) {
            "Deductible"
        } else if (dentalAccumObj.benefitTypeCode?.lowercase(Locale.ROOT) ==
                "Maximum".lowercase(Locale.ROOT)
        ) {
            if (dentalAccumObj.timePeriodQualifierCode.equals("Annual", true)) {
                context.getString(R.string.annual_maximum)
            } else {
                context.getString(R.string.orthodontics_lifetime)
            }
        } else {
            // Any other benefit type is shown as a deductible
            "Deductible"
        }

        if (dentalAccumObj.benefitTypeCode?.lowercase(Locale.ROOT) ==
                "Deductible".lowercase(Locale.ROOT)
        ) {
            // A null maximum counts as 0 here, so only a positive maximum shows the spent
            // sentence. For example, usedAmount 150 and maximumAmount 500 fill spent_of_benefit
            // with the two formatted amounts and the word "deductible". An exact 0.00 maximum
            // shows the no-dental-data message instead.
            if ((dentalAccumObj.maximumAmount ?: 0.00) > 0.0) {
                holder.binding.textPlanDetail.text = context.getString(R.string.spent_of_benefit,
                    OutOfPocketHelper.getFormattedString(dentalAccumObj.usedAmount ?: 0.00),
                    OutOfPocketHelper.getFormattedString(dentalAccumObj.maximumAmount ?: 0.00),
                    txtBenefitTitle.lowercase(Locale.ROOT)
                )
            } else if (dentalAccumObj.maximumAmount == 0.00) {
                holder.binding.textPlanDetail.text =
                    context.getString(R.string.no_dental_data)
            }
        } else {
            if ((dentalAccumObj.maximumAmount ?: 0.00) > 0.00) {
                holder.binding.textPlanDetail.text =
                    if (dentalAccumObj.benefitAmountDescription.equals("SAME", true)) {
                        context.getString(R.string.plan_paid_combined_amount,
                            OutOfPocketHelper.getFormattedString(dentalAccumObj.usedAmount ?: 0.00),
                            OutOfPocketHelper.getFormattedString(dentalAccumObj.maximumAmount ?: 0.00)
                        )
                    } else {
                        context.getString(
                            R.string.plan_paid_amount,
                            OutOfPocketHelper.getFormattedString(dentalAccumObj.networkAccumulation ?: 0.00)
                        )
                    }
            } else if (dentalAccumObj.maximumAmount == 0.00) {

                // With a zero maximum, an annual maximum row shows benefitComment as it is. A
                // lifetime maximum row shows plan_paid_amount with the literal "0.0" rather than a
                // formatted amount. Codes other than "Maximum" that reach this branch get no text
                // here.
                if (dentalAccumObj.benefitTypeCode?.lowercase(Locale.ROOT) ==
                        "Maximum".lowercase(Locale.ROOT) &&
                    dentalAccumObj.timePeriodQualifierCode?.lowercase(Locale.ROOT) ==
                        "Annual".lowercase(Locale.ROOT)
                ) {
                    holder.binding.textPlanDetail.text =
                        dentalAccumObj.benefitComment
                } else if (dentalAccumObj.benefitTypeCode?.lowercase(Locale.ROOT) ==
                        "Maximum".lowercase(Locale.ROOT) &&
                    dentalAccumObj.timePeriodQualifierCode?.lowercase(Locale.ROOT) ==
                        "Lifetime".lowercase(Locale.ROOT)
                ) {
                    holder.binding.textPlanDetail.text =
                        context.getString(R.string.plan_paid_amount, "0.0")
                }
            }
        }


        if (dentalAccumObj.benefitTypeCode?.lowercase(Locale.ROOT) ==
                "Deductible".lowercase(Locale.ROOT)
        ) {
            // The banner is shown only for a deductible row whose coverageLevelCode is
            // "Individual" in any case, when familyDeductibleMet is true, benefitComment is
            // non-empty and maximumAmount is not 0.00. Every branch sets visibility explicitly, so
            // a recycled row cannot keep a banner from an earlier binding.
            if (dentalAccumObj.coverageLevelCode?.lowercase(Locale.ROOT) ==
                    "Individual".lowercase(Locale.ROOT) && familyDeductibleMet
            ) {
                if (!dentalAccumObj.benefitComment.isNullOrEmpty() && dentalAccumObj.maximumAmount != 0.00) {
                    holder.binding.layoutDeductibleMet.visibility = View.VISIBLE
                    holder.binding.textDeductibleMet.text =
                        dentalAccumObj.benefitComment
                } else {
                    holder.binding.layoutDeductibleMet.visibility = View.GONE
                }
            } else {
                holder.binding.layoutDeductibleMet.visibility = View.GONE
            }
        } else {
            holder.binding.layoutDeductibleMet.visibility = View.GONE
        }

        // A "SAME" description always gets the combined in-network and out-of-network label,
        // whatever networkIndicatorCode holds.
        if (dentalAccumObj.benefitAmountDescription.equals("SAME", true)) {
            holder.binding.textNetworkDetail.text = context.getString(
                R.string.user_network_indicator_label,
                Constants.DentalMemberName,
                context.getString(R.string.combined_in_network_amp_out_of_network),
                txtBenefitTitle
            )
        } else {
            // Unlike the benefit-type checks, this match on networkIndicatorCode is exact and
            // case-sensitive against the enum values.
            when (dentalAccumObj.networkIndicatorCode) {
                OOPEnums.NetworkIndicator.Yes.value -> {
                    holder.binding.textNetworkDetail.text = context.getString(
                        R.string.user_network_indicator_label,
                        Constants.DentalMemberName,
                        context.getString(R.string.in_network),
                        txtBenefitTitle
                    )
                }
                OOPEnums.NetworkIndicator.No.value -> {
                    holder.binding.textNetworkDetail.text = context.getString(
                        R.string.user_network_indicator_label,
                        Constants.DentalMemberName,
                        context.getString(R.string.out_of_network),
                        txtBenefitTitle
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemDentalAccumBinding =
            ItemShbpDentalAccumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemDentalAccumBinding)
    }

    override fun getItemCount(): Int {
        return accumulationList.size
    }

    class ViewHolder(val binding: ItemShbpDentalAccumBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows one member's claims as cards and decides, per card, whether the claim number is masked and
 * whether tapping opens the detail page. The list arrives through updateClaimList,
 * onBindViewHolder fills dates and amounts, and setClaimText sets the claim number text and
 * returns a true/false access result built from the member id and the allowedAccess strings. Taps
 * go to the ClaimNumberClickListener with a flag that is set when the first claim line's provider
 * name, uppercased, equals primeTherapeutic.
 */
package com.talderia.ui.claims.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderia.R
import com.talderia.databinding.ItemExpenseDetailsBinding
import com.talderia.model.out_of_pocket.ClaimExpenseModel.ClaimNetworkDetails.Members.Claims
import com.talderia.ui.claims.out_of_pocket.ClaimNumberClickListener
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import java.util.Locale

class OOPClaimDetailAdapter(
    private val context: Context,
    private val memberId: String,
    private var allowedAccess: List<String>,
    private val onClickListener: ClaimNumberClickListener
): RecyclerView.Adapter<OOPClaimDetailAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by updateClaimList; it starts empty, so the list shows no rows until the
     * first update.
     */
    private var claimsList: List<Claims> = listOf()
    private val primeProvider = "PRIME THERAPEUTICS INN"
    private val primeTherapeutic = "PRIME THERAPEUTIC"


    class ViewHolder(val binding: ItemExpenseDetailsBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExpenseDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = claimsList.size


    /**
     * notifyDataSetChanged redraws every row because the whole list is swapped with no diffing.
     */
    fun updateClaimList(chunkClaimsList: List<Claims>) {
        claimsList = chunkClaimsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position : Int) {
        val claims = claimsList[position]
        holder.binding.tvServiceProvider.text = claims.billingProvider?.providerName
        // Both service dates must be non-null here; the !! operators throw otherwise.
        holder.binding.tvStartDate.text = Helper.getFormattedClaimDate(claims.firstDateOfService!!)
        holder.binding.tvEndDate.text = Helper.getFormattedClaimDate(claims.lastDateOfService!!)
        holder.binding.tvTotalAmount.text = claims.amounts?.providerChargedAmount?.let { it1 -> "$" + Helper.formatAmount(it1) } ?: ""
        holder.binding.tvCopay.text = claims.amounts?.copayAmount?.let { it1 -> "$" + Helper.formatAmount(it1) } ?: ""
        holder.binding.tvCoInsurance.text = claims.amounts?.coinsuranceAmount?.let { it1 -> "$" + Helper.formatAmount(it1) } ?: ""
        holder.binding.tvDeductible.text = claims.amounts?.deductibleAmount?.let { it1 -> "$" + Helper.formatAmount(it1) } ?: ""
        // setClaimText runs here, again on the next line and once more at the end of the method;
        // each run rewrites the claim number text and the copy label, and its result drives arrow
        // visibility and whether the card can be tapped.
        holder.binding.ivArrow.visibility = if (setClaimText(claims, holder, position)) View.VISIBLE else View.GONE
        holder.binding.cardViewClaim.isEnabled = setClaimText(claims, holder, position)
        holder.binding.cardViewClaim.setOnClickListener {
            var isPrimeTherapistClaim = false
            if (claims.claimLines.isNotEmpty()) {
                if (claims.claimLines.first().provider?.providerName?.uppercase(Locale.ROOT) == primeTherapeutic) {
                    isPrimeTherapistClaim = true
                }
            }
            onClickListener.onClaimDetailPress(claims, isPrimeTherapistClaim)
        }
        setClaimText(claims, holder, position)
    }

    private fun setClaimText(claims: Claims, holder: ViewHolder, position:Int): Boolean{
        // A leading "00" is stripped once, so "00123" shows as "123"; claimNumber must be non-null
        // or the !! throws.
        holder.binding.tvClaimNumber.text = if (claims.claimNumber?.startsWith("00")!!) claims.claimNumber?.removePrefix("00") else claims.claimNumber
        if (claims.claimLines.isNotEmpty()) {
            if (claims.claimLines.first().provider?.providerName?.uppercase(Locale.ROOT) == primeTherapeutic) {
                var claimNumber = claims.documentControlNumber
                if (!claimNumber.isNullOrEmpty()) {
                    // Drop the last three characters and mask the rest
                    claimNumber = claimNumber.substring(0, claimNumber.length - 3)
                    holder.binding.tvClaimNumber.text = "XXXXX$claimNumber"
                }
                holder.binding.textClaimCopy.visibility = View.VISIBLE
                // && binds tighter than ||, so the logged-in member needs SelfService and any
                // other member needs ViewSensitive.
                return if (memberId == Constants.LOGIN_MEMBER_ID && allowedAccess.contains("SelfService")
                    || memberId != Constants.LOGIN_MEMBER_ID && allowedAccess.contains("ViewSensitive")) {
                    holder.binding.ivArrow.visibility = View.VISIBLE
                    holder.binding.textClaimCopy.text = context.getString(R.string.rx_claim_prime_self)
                    true
                } else {
                    holder.binding.ivArrow.visibility = View.GONE
                    holder.binding.textClaimCopy.text = context.getString(R.string.rx_claim_prime_other)
                    false
                }
            }
        }
        holder.binding.textClaimCopy.visibility = View.GONE
        return accessDetailPage(position)
    }

    private fun accessDetailPage(position: Int): Boolean {
        val claim = claimsList[position]
        // Detail opens only when the billing provider is not primeProvider and either the
        // logged-in member has SelfService or ViewPHI is granted; for example, another member with
        // only SelfService gets false.
        val showDetail =
        (claim.billingProvider?.providerName != primeProvider) &&
                (
                        (Constants.LOGIN_MEMBER_ID == memberId && allowedAccess.contains("SelfService"))
                                || allowedAccess.contains("ViewPHI")
                        )
        return showDetail

    }
}
